/*
 * Stand-in for the in-tree video SDK's encoder output state (com.baidu.vast.compress.transcode.VideoOutputConfig):
 * how much of the requested format is still asked for (outputLevel, lowered by VideoCompress on each
 * encoder refusal), whether the output is HDR (set by MediaCodecUtils.createOutputFormat), and the
 * EGL colour space TranscodeInputSurface ended up with.
 */
package com.baidu.vast.compress.transcode;

public class VideoOutputConfig {
    public MediaCodecUtils.OutputLevel outputLevel;
    public MediaCodecUtils.EGLColorSpace eglColorSpace = MediaCodecUtils.EGLColorSpace.RGB888;
    public boolean isHDR;
    public boolean isDolby;
    public boolean isHDRVivid;

    public VideoOutputConfig(MediaCodecUtils.OutputLevel outputLevel) {
        this.outputLevel = outputLevel;
    }
}
