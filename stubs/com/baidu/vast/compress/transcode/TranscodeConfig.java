/*
 * Stand-in for the in-tree video SDK's transcode target (com.baidu.vast.compress.transcode.TranscodeConfig):
 * the output size, codec and rate settings VideoCompress fills from its ICompressOpt.
 */
package com.baidu.vast.compress.transcode;

import com.baidu.vast.ISettingConstant;

public class TranscodeConfig {
    public int outWidth;
    public int outHeight;
    public ISettingConstant.VideoCodecType codecType;
    public int bitrate;
    public int fps;
    public int iFrameInterval;
    /** MediaCodecInfo.CodecProfileLevel profile constant for the codec. */
    public int profile;
    /** MediaCodecInfo.CodecProfileLevel level constant for the codec. */
    public int profileLevel;
    public boolean h265;
}
