/*
 * Reads audio from an InputStream that the caller puts in the properties map under
 * STREAM_AUDIO_STREAM. open only logs, and close closes the caller's stream, so the stream is
 * spent afterwards.
 */
package com.baidu.speech.audio.stream;

import com.baidu.speech.utils.LogUtil;
import com.baidu.speech.utils.MapUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public class StreamAudioStream extends BaseAudioStream {
    /**
     * This instance TAG hides the static one from BaseAudioStream and holds this class's simple
     * name.
     */
    protected final String TAG = getClass().getSimpleName();
    private InputStream inputStream;
    private int sampleRate = -1;

    public StreamAudioStream(Map<String, Object> properties) {
        super(properties);
        // The rate is taken from the map rather than from the stream's data, and defaults to
        // 16000.
        sampleRate = MapUtil.getInt(properties, AudioConstants.SAMPLE_RATE, 16000);
        if (properties.containsKey(AudioConstants.STREAM_AUDIO_STREAM)) {
            // A value that is not an InputStream throws ClassCastException here.
            inputStream = (InputStream) properties.get(AudioConstants.STREAM_AUDIO_STREAM);
            LogUtil.d(TAG, "Input stream: " + inputStream);
        }
    }

    /**
     * 打开Stream的音频流
     */
    @Override
    public void open() {
        LogUtil.d(TAG, "Stream audio stream opened");
    }

    /**
     * 从Stream音频流中读取数据
     *
     * @param buffer 存放音频数据
     * @return 读取到的音频数据长度
     */
    @Override
    public int read(byte[] buffer) throws IOException {
        if (inputStream == null) {
            // With no stream this returns -1, the same value InputStream.read gives at end of
            // stream.
            return -1;
        }
        return inputStream.read(buffer);
    }


    /**
     * 关闭Stream音频流
     */
    @Override
    public void close() throws IOException {
        if (inputStream != null) {
            inputStream.close();
        }
        LogUtil.d(TAG, "Stream audio stream closed");
    }

    @Override
    public int getType() {
        return AudioStreamType.STREAM;
    }

    /**
     * 返回采样率
     */
    @Override
    public int getSampleRate() {
        return sampleRate;
    }

    /**
     * 返回音频源ID
     */
    @Override
    public int getAudioSource() {
        return -2;
    }
}
