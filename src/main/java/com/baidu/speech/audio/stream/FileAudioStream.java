/*
 * FILE-type stream whose open and close only log; it holds no data source.
 */
package com.baidu.speech.audio.stream;

import com.baidu.speech.utils.LogUtil;

import java.io.IOException;
import java.util.Map;

public class FileAudioStream extends BaseAudioStream {

    public FileAudioStream(Map<String, Object> properties) {
        super(properties);
    }

    /**
     * 打开File的音频流
     */
    @Override
    public void open() throws IOException {
        LogUtil.d(TAG, "File audio stream opened");
    }

    /**
     * 从File音频流中读取数据
     *
     * @param buffer 存放音频数据
     * @return 读取到的音频数据长度
     */
    @Override
    public int read(byte[] buffer) throws IOException {
        // Reports -1 at once, the same end-of-stream value StreamAudioStream returns when it has
        // no input, so no audio is produced.
        return -1;
    }


    /**
     * 关闭File音频流
     */
    @Override
    public void close() {
        LogUtil.d(TAG, "File stream closed");
    }

    @Override
    public int getType() {
        return AudioStreamType.FILE;
    }

    /**
     * 返回采样率
     */
    @Override
    public int getSampleRate() {
        // Returns -3 here, whereas StreamAudioStream returns -2 for its source and the device
        // streams return -1 or -11 before opening.
        return -3;
    }

    /**
     * 返回音频源ID
     */
    @Override
    public int getAudioSource() {
        return -3;
    }
}
