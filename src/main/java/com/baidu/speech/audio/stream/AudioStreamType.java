package com.baidu.speech.audio.stream;

/**
 * 音频流类型
 */
public final class AudioStreamType {
    /**
     * 自定义音频流
     */
    public static final int STREAM = 21;

    /**
     * 文件音频流
     */
    public static final int FILE = 20;

    /**
     * 系统音频流(麦克风)
     */
    public static final int SYSTEM = 10;

    /**
     * 回录音频流
     */
    public static final int PLAYBACK = 11;
}
