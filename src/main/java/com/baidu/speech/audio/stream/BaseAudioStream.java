/*
 * Defines the open, read and close lifecycle shared by the audio sources, plus a factory that
 * picks the implementation from an AudioStreamType value. Callers open a stream, read into byte
 * buffers, then close it. getType, getSampleRate and getAudioSource report what the stream is
 * using.
 */
package com.baidu.speech.audio.stream;

import android.os.Build;

import com.baidu.speech.utils.LogUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseAudioStream {
    protected static final String TAG = BaseAudioStream.class.getSimpleName();

    /**
     * The map is not kept here; each subclass reads its own keys from it.
     */
    public BaseAudioStream(Map<String, Object> properties) {
    }

    public abstract void open() throws IOException;
    public abstract int read(byte[] buffer) throws IOException;
    public abstract void close() throws IOException;
    public abstract int getType();
    public abstract int getSampleRate();
    public abstract int getAudioSource();

    public static BaseAudioStream createAudioStream(int audioStreamType, Map<String, Object> properties) {
        BaseAudioStream audioStream;
        LogUtil.d(TAG, "Creating stream object with audioStreamType: " + audioStreamType);

        // A null map becomes an empty one, so subclasses such as StreamAudioStream, which calls
        // containsKey directly, fall back to their defaults.
        if (properties == null) {
            properties = new HashMap<>();
        }

        switch (audioStreamType) {
            case AudioStreamType.FILE:
                audioStream = new FileAudioStream(properties);
                break;

            case AudioStreamType.STREAM:
                audioStream = new StreamAudioStream(properties);
                break;

            case AudioStreamType.SYSTEM:
                audioStream = new SystemAudioStream(properties);
                break;

            case AudioStreamType.PLAYBACK:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    audioStream = new PlaybackAudioStream(properties);
                } else {
                    LogUtil.e(TAG, "Current API version: " + Build.VERSION.SDK_INT + ", requires 29+");
                    // Playback capture needs API 29, so older devices get null here and callers
                    // must check for it.
                    audioStream = null;
                }
                break;

            default:
                LogUtil.e(TAG, "Unsupported audio stream type, return system audio stream by default");
                audioStream = new SystemAudioStream(properties);
                break;
        }

        return audioStream;
    }
}
