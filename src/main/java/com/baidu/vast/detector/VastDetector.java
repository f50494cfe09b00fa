/*
 * Guards a single Detector behind lifecycle checks. initDetector creates and initializes it only
 * after the player's native libraries load and only if none exists. The setters forward only while
 * it exists, and unInitDetector releases it so that a new one can be created. The F_LEVEL_ and
 * S_LEVEL_ constants give levels 0 to 5 for callers.
 */
package com.baidu.vast.detector;

import com.baidu.vast.VastMediaSetting;

public class VastDetector {
    public static final int F_LEVEL_0 = 0;
    public static final int F_LEVEL_1 = 1;
    public static final int F_LEVEL_2 = 2;
    public static final int F_LEVEL_3 = 3;
    public static final int F_LEVEL_4 = 4;
    public static final int F_LEVEL_5 = 5;

    public static final int S_LEVEL_0 = 0;
    public static final int S_LEVEL_1 = 1;
    public static final int S_LEVEL_2 = 2;
    public static final int S_LEVEL_3 = 3;
    public static final int S_LEVEL_4 = 4;
    public static final int S_LEVEL_5 = 5;

    private IDetector mDetector;

    private static final String TAG = "VastDetector";

    /**
     * Returns -1 if the libraries fail to load or a detector already exists, the negative native
     * code if init fails, else 0. After a native failure mDetector stays set, so a retry also
     * returns -1 until unInitDetector clears it.
     */
    public int initDetector(IDetectorListener listener) {
        if (!VastMediaSetting.getInstance().loadPlayerDependSo()) {
            return -1;
        }
        if (mDetector != null) {
            return -1;
        }
        mDetector = new Detector(listener);
        int ret = mDetector.init();
        if (ret < 0) {
            return ret;
        }
        return 0;
    }

    public void setDetectCompressBitRate(int bps) {
        if (mDetector != null) {
            mDetector.setDetectCompressBitRate(bps);
        }
    }

    public void setDetectFrequency(int frequency) {
        if (mDetector != null) {
            mDetector.setDetectFrequency(frequency);
        }
    }

    public void setDetectSeverity(int severity) {
        if (mDetector != null) {
            mDetector.setDetectSeverity(severity);
        }
    }

    public void setDetectStrategy(int strategy) {
        if (mDetector != null) {
            mDetector.setDetectStrategy(strategy);
        }
    }

    public void setDetectStrategyParameter(int id, int level) {
        if (mDetector != null) {
            mDetector.setDetectStrategyParameter(id, level);
        }
    }

    public void setFilename(String oriFilePath, String tmpFilePath) {
        if (mDetector != null) {
            mDetector.setFilename(oriFilePath, tmpFilePath);
        }
    }

    public void setLimitBitRate(int bps) {
        if (mDetector != null) {
            mDetector.setLimitBitRate(bps);
        }
    }

    /**
     * Returns 0 whether or not a detector exists; the native start result is discarded.
     */
    public int startDetect() {
        if (mDetector != null) {
            mDetector.startDetect();
        }
        return 0;
    }

    /**
     * Returns 0 in every case; the native stop result is discarded.
     */
    public int stopDetect() {
        if (mDetector != null) {
            mDetector.stopDetect();
        }
        return 0;
    }

    /**
     * Returns -1 if nothing was initialized; otherwise the native release result is ignored and
     * the reference is dropped.
     */
    public int unInitDetector() {
        if (mDetector == null) {
            return -1;
        }
        mDetector.release();
        mDetector = null;
        return 0;
    }

}
