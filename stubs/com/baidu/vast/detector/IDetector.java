/*
 * Stand-in for the in-tree video SDK's detector interface (com.baidu.vast.detector.IDetector), written
 * from its implementation Detector (a front end over the native detector).
 */
package com.baidu.vast.detector;

public interface IDetector {
    int init();
    void setLimitBitRate(int bps);
    void setDetectSeverity(int severity);
    void setDetectFrequency(int frequency);
    void setDetectCompressBitRate(int bps);
    void setDetectStrategy(int strategy);
    void setDetectStrategyParameter(int id, int level);
    void setFilename(String oriFilePath, String tmpFilePath);
    int startDetect();
    int stopDetect();
    int release();
    int reset();
}
