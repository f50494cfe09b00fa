/*
 * Property-map keys read by the stream classes, plus the AudioRecord buffer size in bytes used by
 * the system and playback streams.
 */
package com.baidu.speech.audio.stream;

public interface AudioConstants {

    int BUFFER_SIZE = 163840;

    String STREAM_AUDIO_STREAM = "stream_audio_stream";
    String SYSTEM_AUDIO_SOURCE = "system_audio_source";
    String SAMPLE_RATE = "sample_rate";
    String CHANNEL_CONFIG = "channel_config";
    String AUDIO_FORMAT = "audio_format";
    String PLAYBACK_SERVICE_CONTEXT = "playback_service_context";
}
