/*
 * Holds the settings for one video compression job behind ICompressOpt: each setter stores its
 * argument unchanged and each plain getter returns it, with no validation or cross-checks between
 * fields. Apart from the two file paths, which stay null until set, every field starts with a
 * default. The only getters that compute anything are the codec profile and level getters. They
 * translate the stored enum into an integer constant, and the caller's isAvc flag, not the stored
 * enum, decides which table is used.
 */
package com.baidu.vast.compress;

import com.baidu.vast.ISettingConstant;

public class CompressVideoOpt implements ICompressOpt{
    private static final String TAG = "CompressVideoOpt";
    private ISettingConstant.OutputFileType mOutputFileType = ISettingConstant.OutputFileType.FILETYPE_MPEG4;
    /**
     * Default output frame is 1280 wide by 720 high at 30 frames per second; the setters accept
     * any int, including zero or negative values.
     */
    private int mVideoHeight = 720;
    private int mVideoWidth = 1280;
    private int mFramePreSecond = 30;
    private int mBitRate = 2500000;
    /**
     * Defaults to 400 and is kept apart from mBitRate; setCompressBitRate and setVideoBitRate each
     * write only their own field.
     */
    private int mComBitRate = 400;
    /**
     * The estimation factor and its bounds are only stored and returned here; nothing in this
     * class applies the factor or clamps a value to the 1,500,000 to 5,000,000 range, and the
     * setters do not check that the minimum stays below the maximum.
     */
    private double mBitrateEstimateK = 0.524;
    private int mMinEstimateBitrate = 1500000;
    private int mMaxEstimateBitrate = 5000000;
    /**
     * With these defaults, getVideoProfile-style lookups give getVideoCodecProfile(true) = 8 and
     * getVideoCodecLevel(true) = 2048.
     */
    private ISettingConstant.VideoCodecType mVideoCodecType = ISettingConstant.VideoCodecType.VIDEOCODEC_H264;
    private ISettingConstant.VideoCodecProfile mVideoCodecProfile = ISettingConstant.VideoCodecProfile.PROFILE_HIGH;
    private ISettingConstant.VideoCodecLevel mVideoCodecLevel = ISettingConstant.VideoCodecLevel.LEVEL4;
    /**
     * Passed through unchanged by getEncodeMode and setEncodeMode; this class never interprets the
     * value.
     */
    private int mEncodeMode = 0x000065;
    /**
     * The compress-judge flag starts on and the clear-file flag starts off; both are only reported
     * back through their is-getters.
     */
    private boolean mEnableCompressJudge = true;
    private boolean mEnableClearFile = false;
    private ISettingConstant.LogLevel mLogLevel = ISettingConstant.LogLevel.LT_ERROR;
    /**
     * Null until setFileUrl runs, so getInputFilePath and getOutputFilePath return null before
     * that call.
     */
    private String mSourcePath;
    private String mDestinationPath;
    private int mIFrameInterval = 2;
    private boolean mEnableDetectCompressFile = true;
    /**
     * Detection settings default to zero and are stored as given, with no range check on any
     * level.
     */
    private int mDetectFrequencyLevel = 0;
    private int mDetectSeverityLevel = 0;
    private int mDetectStrategyLevel = 0;
    private int mDetectStrategyMinuend = 0;
    private int mDetectStrategyMultiplier = 0;

    @Override
    public double getBitrateEstimateK() {
        return mBitrateEstimateK;
    }

    @Override
    public int getCompressBitRate() {
        return mComBitRate;
    }

    @Override
    public int getDetectFrequencyLevel() {
        return mDetectFrequencyLevel;
    }

    @Override
    public int getDetectSeverityLevel() {
        return mDetectSeverityLevel;
    }

    @Override
    public int getDetectStrategyLevel() {
        return mDetectStrategyLevel;
    }

    @Override
    public int getDetectStrategyMinuend() {
        return mDetectStrategyMinuend;
    }

    @Override
    public int getDetectStrategyMultiplier() {
        return mDetectStrategyMultiplier;
    }

    @Override
    public boolean getEnableDetectCompressFile() {
        return mEnableDetectCompressFile;
    }

    @Override
    public int getEncodeMode() {
        return mEncodeMode;
    }

    @Override
    public int getIFrameInterval() {
        return mIFrameInterval;
    }

    @Override
    public String getInputFilePath() {
        return mSourcePath;
    }

    @Override
    public ISettingConstant.LogLevel getLogLevel() {
        return mLogLevel;
    }

    @Override
    public int getMaxEstimateBitrate() {
        return mMaxEstimateBitrate;
    }

    @Override
    public int getMinEstimateBitrate() {
        return mMinEstimateBitrate;
    }

    @Override
    public String getOutputFilePath() {
        return mDestinationPath;
    }

    @Override
    public int getVideoBitRate() {
        return mBitRate;
    }

    // Maps the configured level to MediaCodecInfo.CodecProfileLevel values (AVC or HEVC)
    @Override
    public int getVideoCodecLevel(boolean isAvc) {
        // Within the AVC table, LEVEL31 returns 512, and any HEVC level reaches the default branch
        // and yields 2048, the same as LEVEL4.
        if (isAvc) {
            switch (mVideoCodecLevel) {
                case LEVEL2:
                    return 32;
                case LEVEL21:
                    return 64;
                case LEVEL22:
                    return 128;
                case LEVEL3:
                    return 256;
                case LEVEL31:
                    return 512;
                case LEVEL32:
                    return 1024;
                case LEVEL4:
                    return 2048;
                case LEVEL41:
                    return 4096;
                case LEVEL42:
                    return 8192;
                case LEVEL5:
                    return 16384;
                case LEVEL51:
                    return 32768;
                case LEVEL52:
                    return 65536;
                default:
                    return 2048;
            }
        } else {
            // This switch has no default, so every AVC level falls through to the fallback below.
            // Switching on a null enum throws NullPointerException, so a null passed to
            // setVideoCodecLevel makes this method throw on either path.
            switch (mVideoCodecLevel) {
                case HEVCMainTierLevel3:
                    return 64;
                case HEVCMainTierLevel4:
                    return 1024;
                case HEVCMainTierLevel41:
                    return 4096;
                case HEVCHighTierLevel3:
                    return 128;
                case HEVCHighTierLevel31:
                    return 512;
                case HEVCHighTierLevel4:
                    return 2048;
                case HEVCHighTierLevel41:
                    return 8192;
            }
            // Fallback for unmatched levels: for example, the default LEVEL4 with isAvc false
            // returns 256.
            return 256;
        }
    }

    // Maps the configured profile to MediaCodecInfo.CodecProfileLevel values (AVC or HEVC)
    @Override
    public int getVideoCodecProfile(boolean isAvc) {
        if (isAvc) {
            // Any profile other than baseline or main yields 8, including HEVC profiles and the
            // default PROFILE_HIGH. The comparisons use ==, so a null profile also yields 8
            // instead of throwing.
            return mVideoCodecProfile == ISettingConstant.VideoCodecProfile.PROFILE_BASELINE ? 1 :
                    mVideoCodecProfile == ISettingConstant.VideoCodecProfile.PROFILE_MAIN ? 2 : 8;
        } else {
            // Main and every unlisted profile both give 1, so only HEVCProfileMain10 produces 2;
            // the default PROFILE_HIGH with isAvc false therefore returns 1.
            return mVideoCodecProfile == ISettingConstant.VideoCodecProfile.HEVCProfileMain ? 1 :
                    (mVideoCodecProfile == ISettingConstant.VideoCodecProfile.HEVCProfileMain10) ? 2 : 1;
        }
    }

    @Override
    public ISettingConstant.VideoCodecType getVideoCodecType() {
        return mVideoCodecType;
    }

    @Override
    public int getVideoFramePreSecond() {
        return mFramePreSecond;
    }

    @Override
    public int getVideoHeight() {
        return mVideoHeight;
    }

    @Override
    public int getVideoWidth() {
        return mVideoWidth;
    }

    @Override
    public boolean isEnableClearFile() {
        return mEnableClearFile;
    }

    @Override
    public boolean isEnableCompressJudge() {
        return mEnableCompressJudge;
    }

    @Override
    public void setBitrateEstimateK(double bitrateEstimateK) {
        mBitrateEstimateK = bitrateEstimateK;
    }

    @Override
    public void setCompressBitRate(int bitRate) {
        // Changes mComBitRate only; getVideoBitRate still returns whatever setVideoBitRate last
        // stored.
        mComBitRate = bitRate;
    }

    @Override
    public void setDetectFrequencyLevel(int level) {
        mDetectFrequencyLevel = level;
    }

    @Override
    public void setDetectSeverityLevel(int level) {
        mDetectSeverityLevel = level;
    }

    @Override
    public void setDetectStrategyLevel(int level) {
        mDetectStrategyLevel = level;
    }

    @Override
    public void setDetectStrategyParameter(int minuend, int multiplier) {
        // The minuend and multiplier are always written as a pair, since no setter takes just one
        // of them.
        mDetectStrategyMinuend = minuend;
        mDetectStrategyMultiplier = multiplier;
    }

    @Override
    public void setEnableClearFile(boolean enableClearFile) {
        mEnableClearFile = enableClearFile;
    }

    @Override
    public void setEnableCompressJudge(boolean enableCompressJudge) {
        mEnableCompressJudge = enableCompressJudge;
    }

    @Override
    public void setEnableDetectCompressFile(boolean enable) {
        mEnableDetectCompressFile = enable;
    }

    @Override
    public void setEncodeMode(int mode) {
        mEncodeMode = mode;
    }

    @Override
    public void setFileUrl(String sourcePath, String destionPath) {
        // Both paths are replaced together, so a null argument overwrites a path that was set
        // earlier.
        mSourcePath = sourcePath;
        mDestinationPath = destionPath;
    }

    @Override
    public void setIFrameInterval(int frequency) {
        this.mIFrameInterval = frequency;
    }

    @Override
    public void setLogLevel(ISettingConstant.LogLevel logLevel) {
        mLogLevel = logLevel;
    }

    @Override
    public void setMaxEstimateBitrate(int bitrateEstimate) {
         mMaxEstimateBitrate=bitrateEstimate;
    }

    @Override
    public void setMinEstimateBitrate(int bitrateEstimate) {
        mMinEstimateBitrate=bitrateEstimate;
    }

    @Override
    public void setOutputFileType(ISettingConstant.OutputFileType outputFileType) {
        this.mOutputFileType = outputFileType;
    }

    @Override
    public void setVideoBitRate(int bitRate) {
        mBitRate = bitRate;
    }

    @Override
    public void setVideoCodecLevel(ISettingConstant.VideoCodecLevel level) {
        mVideoCodecLevel = level;
    }

    @Override
    public void setVideoCodecProfile(ISettingConstant.VideoCodecProfile profile) {
        mVideoCodecProfile = profile;
    }

    @Override
    public void setVideoCodecType(ISettingConstant.VideoCodecType videoCodecType) {
        mVideoCodecType = videoCodecType;
    }

    @Override
    public void setVideoFramePreSecond(int framePersecond) {
        mFramePreSecond = framePersecond;
    }

    @Override
    public void setVideoHeight(int height) {
        mVideoHeight = height;
    }

    @Override
    public void setVideoWidth(int width) {
        mVideoWidth = width;
    }


}
