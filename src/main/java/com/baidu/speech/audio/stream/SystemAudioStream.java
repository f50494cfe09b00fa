/*
 * Records from a device input through AudioRecord, using the microphone by default. The
 * constructor only reads the source, rate, channel mask and encoding from the properties. open
 * creates and starts the recorder and throws an IOException if it is not recording afterwards.
 * read returns raw PCM bytes, and close stops and releases the recorder, after which the query
 * methods go back to -1.
 */
package com.baidu.speech.audio.stream;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.baidu.speech.utils.LogUtil;
import com.baidu.speech.utils.MapUtil;

import java.io.IOException;
import java.util.Map;

public class SystemAudioStream extends BaseAudioStream {

    private AudioRecord audioRecord;
    private int sampleRate = -1;
    private int audioSource = -1;
    private int channelConfig = -1;
    private int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
    private int bufferSize = AudioConstants.BUFFER_SIZE;

    public SystemAudioStream(Map<String, Object> properties) {
        super(properties);
        sampleRate = MapUtil.getInt(properties, AudioConstants.SAMPLE_RATE, 16000);
        // Defaults are the MIC source, 16000 Hz, mono and 16-bit PCM.
        audioSource = MapUtil.getInt(properties, AudioConstants.SYSTEM_AUDIO_SOURCE, MediaRecorder.AudioSource.MIC);
        channelConfig = MapUtil.getInt(properties, AudioConstants.CHANNEL_CONFIG, AudioFormat.CHANNEL_IN_MONO);
        audioFormat = MapUtil.getInt(properties, AudioConstants.AUDIO_FORMAT, AudioFormat.ENCODING_PCM_16BIT);

        LogUtil.d(TAG, "Constructing sampleRate: " + sampleRate + ", audioSource: " + audioSource + ", channelConfig: " + channelConfig + ", audioFormat: " + audioFormat);
    }

    /**
     * 打开麦克风的音频流
     */
    @Override
    public void open() throws IOException {
        // The recorder's internal buffer is AudioConstants.BUFFER_SIZE bytes, independent of the
        // buffer size callers pass to read.
        audioRecord = new AudioRecord(audioSource, sampleRate, channelConfig, audioFormat, bufferSize);
        if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_STOPPED) {
            audioRecord.startRecording();
        }
        // A recorder that did not reach the recording state is released at once, and open throws.
        if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            LogUtil.d(TAG, "recorder start failed and release");
            audioRecord.release();
            throw new IOException("recorder start failed, RecordingState=" + audioRecord.getRecordingState());
        }
        LogUtil.d(TAG, "System stream opened with audio source: " + audioSource);
    }

    /**
     * 从麦克风音频流中读取数据
     *
     * @param buffer 存放音频数据
     * @return 读取到的音频数据长度
     */
    @Override
    public int read(byte[] buffer) throws IOException {
        int ret;
        try {
            // Reads up to buffer.length bytes; AudioRecord errors, whether thrown or returned as
            // negative codes, become IOExceptions.
            ret = audioRecord.read(buffer, 0, buffer.length);
        } catch (Exception e) {
            throw new IOException("recorder error #" + e.getMessage());
        }

        if (ret < 0) {
            throw new IOException("recorder error #" + ret);
        }
        return ret;
    }


    /**
     * 关闭麦克风音频流
     */
    @Override
    public void close() {
        if (audioRecord != null) {
            try {
                // stop throws IllegalStateException on a recorder that never initialized; the
                // finally block still releases it and clears the field.
                audioRecord.stop();
            } catch (Exception e) {
                LogUtil.e(TAG, "AudioRecord closing exception");
                e.printStackTrace();
            } finally {
                audioRecord.release();
                audioRecord = null;
            }
        }
        LogUtil.d(TAG, "System stream closed");
    }

    @Override
    public int getType() {
        return AudioStreamType.SYSTEM;
    }

    /**
     * 返回采样率
     */
    @Override
    public int getSampleRate() {
        if (audioRecord == null) {
            // Returns -1 before open or after close; otherwise it returns the rate the recorder
            // reports.
            return -1;
        }
        return audioRecord.getSampleRate();
    }

    /**
     * 返回音频源ID
     */
    @Override
    public int getAudioSource() {
        if (audioRecord == null) {
            return -1;
        } else {
            return audioRecord.getAudioSource();
        }
    }
}
