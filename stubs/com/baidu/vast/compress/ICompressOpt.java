/*
 * Stand-in for the in-tree video SDK's compression options (com.baidu.vast.compress.ICompressOpt),
 * written from its implementation CompressVideoOpt.
 */
package com.baidu.vast.compress;

import com.baidu.vast.ISettingConstant;

public interface ICompressOpt {
    double getBitrateEstimateK();
    int getCompressBitRate();
    int getDetectFrequencyLevel();
    int getDetectSeverityLevel();
    int getDetectStrategyLevel();
    int getDetectStrategyMinuend();
    int getDetectStrategyMultiplier();
    boolean getEnableDetectCompressFile();
    int getEncodeMode();
    int getIFrameInterval();
    String getInputFilePath();
    ISettingConstant.LogLevel getLogLevel();
    int getMaxEstimateBitrate();
    int getMinEstimateBitrate();
    String getOutputFilePath();
    int getVideoBitRate();
    int getVideoCodecLevel(boolean isAvc);
    int getVideoCodecProfile(boolean isAvc);
    ISettingConstant.VideoCodecType getVideoCodecType();
    int getVideoFramePreSecond();
    int getVideoHeight();
    int getVideoWidth();
    boolean isEnableClearFile();
    boolean isEnableCompressJudge();
    void setBitrateEstimateK(double bitrateEstimateK);
    void setCompressBitRate(int bitRate);
    void setDetectFrequencyLevel(int level);
    void setDetectSeverityLevel(int level);
    void setDetectStrategyLevel(int level);
    void setDetectStrategyParameter(int minuend, int multiplier);
    void setEnableClearFile(boolean enableClearFile);
    void setEnableCompressJudge(boolean enableCompressJudge);
    void setEnableDetectCompressFile(boolean enable);
    void setEncodeMode(int mode);
    void setFileUrl(String sourcePath, String destionPath);
    void setIFrameInterval(int frequency);
    void setLogLevel(ISettingConstant.LogLevel logLevel);
    void setMaxEstimateBitrate(int bitrateEstimate);
    void setMinEstimateBitrate(int bitrateEstimate);
    void setOutputFileType(ISettingConstant.OutputFileType outputFileType);
    void setVideoBitRate(int bitRate);
    void setVideoCodecLevel(ISettingConstant.VideoCodecLevel level);
    void setVideoCodecProfile(ISettingConstant.VideoCodecProfile profile);
    void setVideoCodecType(ISettingConstant.VideoCodecType videoCodecType);
    void setVideoFramePreSecond(int framePersecond);
    void setVideoHeight(int height);
    void setVideoWidth(int width);
}
