/*
 * Runs a video compression job through the editor base class and, when detection is on, checks the
 * output with a VastDetector before reporting success. initCompressVideo copies encoder settings
 * from the option object into the editor and must run before startCompressVideo; stopCompressVideo
 * and destroyCompressVideo end or tear down a run. Editor callbacks hand off to the detector, and
 * one of the editor, detector or no-need-compress callbacks ends the run by writing mStatus,
 * mExitType and the shared CompressStats record. Stats and stop notices reach the listener through
 * Handler messages, while progress, success and failure are forwarded directly.
 */
package com.baidu.vast.compress.ffmpeg;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.baidu.vast.ISettingConstant;
import com.baidu.vast.compress.CompressStats;
import com.baidu.vast.compress.ICompressListener;
import com.baidu.vast.compress.ICompressOpt;
import com.baidu.vast.compress.IVideoCompress;
import com.baidu.vast.detector.IDetectorListener;
import com.baidu.vast.detector.VastDetector;
import com.baidu.vast.edit.BaseEditor;
import com.baidu.vast.edit.IEditorListener;
import com.baidu.vast.edit.IVastEditor;
import com.baidu.vast.utils.VastLog;

import java.lang.ref.WeakReference;

public class FFmpegCompress extends BaseEditor implements IVideoCompress {

    private static final String TAG = "FFmpegCompress";

    /**
     * Lifecycle values for mStatus: init sets INITED, start sets STARTED, stop sets STOPPED, the
     * success paths set FINISHED, the failure paths set ERROR, and destroy returns to IDLE.
     */
    private static final int COMPRESS_STATS_ERROR = -1;
    private static final int COMPRESS_STATS_IDLE = 0;
    private static final int COMPRESS_STATS_INITED = 1;
    private static final int COMPRESS_STATS_STARTED = 2;
    private static final int COMPRESS_STATS_STOPPED = 3;
    private static final int COMPRESS_STATS_FINISHED = 4;

    /**
     * 默认为AVC编码
     */
    private static final String COMPRESS_AVC = "avc";
    /**
     * Default for compressVersion; the value is only written into the stats record, never passed
     * to the editor.
     */
    private static final String COMPRESS_VERSION_35 = "3.5";

    /**
     * Set by initCompressVideo; the start, success and detector paths read it, so they need init
     * to have run first.
     */
    private ICompressOpt mOption;
    private ICompressListener mListener;
    // 是否开启文件检测
    private boolean mEnableDetectCompressFile = true;
    /**
     * Created once by the first init and reused by later inits until destroyCompressVideo releases
     * it and sets it to null.
     */
    private VastDetector mDetector = null;

    /**
     * Outcome code written to stats as exitType: 0 after init or a user stop, 1 after any failure,
     * 2 after success or a no-need-compress result.
     */
    private int mExitType = 0;
    /**
     * Both come from the options in initCompressVideo: limitRate is the configured video bitrate,
     * compressRate the option's compress bitrate, and both are handed to the detector.
     */
    private int limitRate;
    private int compressRate;

    // 预估码率，大于0时作为上报的压缩码率
    private int estimateBitrate = 0;
    /**
     * 压缩格式，区分avc和hevc
     */
    private String compressFormat = COMPRESS_AVC;
    /**
     * Like compressFormat, only read when a terminal path writes the stats, so a setter call takes
     * effect if made before the run ends.
     */
    private String compressVersion = COMPRESS_VERSION_35;
    
    // 无需压缩监听器
    private final IVastEditor.INoNeedCompressListener mNoNeedCompressListener = new IVastEditor.INoNeedCompressListener() {
        @Override
        public void onNoNeedCompress(IVastEditor arg, int reason) {
            // Ends the run without encoding: notifies the listener, then records exitType 2 and
            // noNeedCompress in the stats and posts them through the handler.
            VastLog.d(TAG, "INoNeedCompressListener reason is" + reason);
            if (mListener != null) {
                mListener.onNoNeedCompress();
            }
            // Unlike the other terminal paths, this one leaves mStatus as it is and writes no
            // compressBitRate key.
            changeState(2);
            mExitType = 2;
            mCompressStats.setKeyStr("noNeedCompress", "true");
            mCompressStats.setKeyStr("exitType", String.valueOf(mExitType));
            mCompressStats.setKeyStr("compressStop", String.valueOf(System.currentTimeMillis()));
            mCompressStats.setKeyStr("compressVersion", compressVersion);
            mCompressStats.setKeyStr("compressFormat", compressFormat);

            mCompressStats.setKeyStr("sourceBitRate", String.valueOf(mBitrate));
            postEvent(COMPRESS_STATS, 0 , 0, mCompressStats.getContent());
        }
    };
    
    /**
     * Receives the editor's callbacks and either finishes the run itself or, on success, starts
     * output detection.
     */
    private final IEditorListener mEditorListener = new IEditorListener() {
        @Override
        public void onProgress(int progress) {
            if (mListener != null) {
                // Detection is active only when the option enables it and a detector exists; then
                // encoding fills only 0 to 95 of the reported progress.
                if (!mEnableDetectCompressFile || mDetector == null) {
                    mListener.onProgress(progress);
                } else {
                    // Scaled and truncated toward zero, so editor progress 50 gives 47 and 100
                    // gives 95, leaving the top 5 for the detector.
                    mListener.onProgress((int)(progress * 0.95));
                }
            }
        }
        
        // The listener's onStop is sent from stopCompressVideo through the handler, so nothing is
        // forwarded here.
        @Override
        public void onStop() {
        }
        
        @Override
        public void onStart() {
            if (mListener != null) {
                mListener.onStart();
            }
        }
        
        @Override
        public void onSuccess() {
            // With detection active, success is held back: the detector checks input against
            // output and its listener reports the final result.
            if (mEnableDetectCompressFile && mDetector != null) {
                mDetector.setFilename(mOption.getInputFilePath(), mOption.getOutputFilePath());
                mDetector.setDetectFrequency(5);
                mDetector.setDetectSeverity(5);
                mDetector.setDetectStrategy(1);
                mDetector.setDetectStrategyParameter(45, 29);
                mDetector.setDetectCompressBitRate(compressRate);//设置待压缩码率
                mDetector.setLimitBitRate(limitRate); //设置用户配置的码率
                // mStatus stays STARTED while the detector runs, so stopCompressVideo can still
                // stop it.
                mDetector.startDetect();
                mCompressStats.setKeyStr("compressDetectStart", String.valueOf(System.currentTimeMillis()));
            } else if (mListener != null) {
                mStatus = COMPRESS_STATS_FINISHED;
                mListener.onSuccess();
                mExitType = 2;
                mCompressStats.setKeyStr("exitType", String.valueOf(mExitType));
                mCompressStats.setKeyStr("compressStop", String.valueOf(System.currentTimeMillis()));
                mCompressStats.setKeyStr("compressVersion", compressVersion);
                mCompressStats.setKeyStr("compressFormat", compressFormat);
                
                mCompressStats.setKeyStr("sourceBitRate", String.valueOf(mBitrate));
                // A positive estimate wins: estimate 0 with a configured 2000000 reports 2000000,
                // while an estimate of 1500000 reports 1500000.
                int compressBitrate = estimateBitrate > 0 ? estimateBitrate : mOption.getVideoBitRate();
                mCompressStats.setKeyStr("compressBitRate", String.valueOf(compressBitrate));
                postEvent(COMPRESS_STATS, 0 , 0, mCompressStats.getContent());
            }
        }
        
        @Override
        public void onFail(int code) {
            // Stats are posted to the handler before the listener's onFail runs directly, so
            // onFail reaches the listener first and onReportStats on a later handler turn.
            mStatus = COMPRESS_STATS_ERROR;
            mExitType = 1;
            mCompressStats.setKeyStr("exitType", String.valueOf(mExitType));
            mCompressStats.setKeyStr("compressError", String.valueOf(code));
            mCompressStats.setKeyStr("compressStop", String.valueOf(System.currentTimeMillis()));
            mCompressStats.setKeyStr("compressVersion", compressVersion);
            mCompressStats.setKeyStr("compressFormat", compressFormat);
            mCompressStats.setKeyStr("sourceBitRate", String.valueOf(mBitrate));
            postEvent(COMPRESS_STATS, 0 , 0, mCompressStats.getContent());
            
            if (mListener != null) {
                mListener.onFail(code);
            }
        }
        
        /**
         * 转发上报信息
         */
        @Override
        public void onReportStats(String arg) {
            // Forwarded at once on the calling thread, unlike the stats this class builds, which
            // go through the handler.
            if (mListener != null) {
                mListener.onReportStats(arg);
            }
        }
    };
    
    // 检测进度映射到总进度的95%到100%
    private final IDetectorListener mDetectorListener = new IDetectorListener() {
        // 检测的结果
        private static final int DETECT_QUALIFIED = 0;
        // Result codes from the detector; 1 to 4 are turned into 2101 to 2104 in onFinished.
        private static final int DETECT_TRACK_ABNORMAL = 1;
        private static final int DETECT_META_ABNORMAL = 2;
        private static final int DETECT_NOT_SIMILAR = 3;
        private static final int DETECT_PURE_COLOR = 4;

        // Detailed metadata results that onFinished passes through unchanged as the error code.
        private static final int DELECT_META_WH_ABNORMAL = 2201;
        private static final int DELECT_META_FRAME_RATE_ABNORMAL = 2202;
        private static final int DELECT_META_DURATION_ABNORMAL = 2203;
        private static final int DELECT_META_O_BITRATE_ABNORMAL = 2204;
        private static final int DELECT_META_C_BITRATE_ABNORMAL = 2205;
        
        // A detector error ends the run as a failure and hands the listener the detector's own
        // code.
        @Override
        public void onError(int error) {
            mStatus = COMPRESS_STATS_ERROR;
            mExitType = 1;
            mCompressStats.setKeyStr("exitType", String.valueOf(mExitType));
            mCompressStats.setKeyStr("compressError", String.valueOf(error));
            mCompressStats.setKeyStr("compressStop", String.valueOf(System.currentTimeMillis()));
            mCompressStats.setKeyStr("compressVersion", compressVersion);
            mCompressStats.setKeyStr("compressFormat", compressFormat);
            mCompressStats.setKeyStr("compressDetectStop", String.valueOf(System.currentTimeMillis()));
            mCompressStats.setKeyStr("sourceBitRate", String.valueOf(mBitrate));
            postEvent(COMPRESS_STATS, 0 , 0, mCompressStats.getContent());
            if (mListener != null) {
                mListener.onFail(error);
            }
        }

        @Override
        public void onFinished(int result) {
            // Mapping example: result 3 becomes 2103, result 2203 stays 2203, and any code not
            // listed, such as 7, becomes 1.
            if (result != DETECT_QUALIFIED) {
                int errorCode;
                switch (result) {
                case DETECT_TRACK_ABNORMAL:
                    errorCode = 2101;
                    break;
                case DETECT_META_ABNORMAL:
                    errorCode = 2102;
                    break;
                case DETECT_NOT_SIMILAR:
                    errorCode = 2103;
                    break;
                case DETECT_PURE_COLOR:
                    errorCode = 2104;
                    break;
                case DELECT_META_WH_ABNORMAL:
                    errorCode = DELECT_META_WH_ABNORMAL;
                    break;
                case DELECT_META_FRAME_RATE_ABNORMAL:
                    errorCode = DELECT_META_FRAME_RATE_ABNORMAL;
                    break;
                case DELECT_META_DURATION_ABNORMAL:
                    errorCode = DELECT_META_DURATION_ABNORMAL;
                    break;
                case DELECT_META_O_BITRATE_ABNORMAL:
                    errorCode = DELECT_META_O_BITRATE_ABNORMAL;
                    break;
                case DELECT_META_C_BITRATE_ABNORMAL:
                    errorCode = DELECT_META_C_BITRATE_ABNORMAL;
                    break;
                default:
                    errorCode = 1;
                    break;
                }
                mStatus = COMPRESS_STATS_ERROR;
                mExitType = 1;
                mCompressStats.setKeyStr("exitType", String.valueOf(mExitType));
                mCompressStats.setKeyStr("compressError", String.valueOf(errorCode));
                mCompressStats.setKeyStr("compressStop", String.valueOf(System.currentTimeMillis()));
                mCompressStats.setKeyStr("compressVersion", compressVersion);
                mCompressStats.setKeyStr("compressFormat", compressFormat);
                mCompressStats.setKeyStr("compressDetectStop", String.valueOf(System.currentTimeMillis()));
                mCompressStats.setKeyStr("sourceBitRate", String.valueOf(mBitrate));
                postEvent(COMPRESS_STATS, 0 , 0, mCompressStats.getContent());
                if (mListener != null) {
                    mListener.onFail(errorCode);
                }
            } else {
                // Only a qualified result marks the run FINISHED and reports success, with the
                // same bitrate choice as the editor's success path.
                mStatus = COMPRESS_STATS_FINISHED;
                mExitType = 2;
                mCompressStats.setKeyStr("exitType", String.valueOf(mExitType));
                mCompressStats.setKeyStr("compressStop", String.valueOf(System.currentTimeMillis()));
                mCompressStats.setKeyStr("compressVersion", compressVersion);
                mCompressStats.setKeyStr("compressFormat", compressFormat);
                mCompressStats.setKeyStr("compressDetectStop", String.valueOf(System.currentTimeMillis()));
                mCompressStats.setKeyStr("sourceBitRate", String.valueOf(mBitrate));
                int compressBitrate = estimateBitrate > 0 ? estimateBitrate : mOption.getVideoBitRate();
                mCompressStats.setKeyStr("compressBitRate", String.valueOf(compressBitrate));
                postEvent(COMPRESS_STATS, 0 , 0, mCompressStats.getContent());

                if (mListener != null) {
                    mListener.onSuccess();
                }
            }
        }

        @Override
        public void onProgress(int progress) {
            if (mListener != null) {
                // Maps detector progress onto 95 to 100: progress 60 gives (int)3.0 + 95 = 98 and
                // 100 gives 100.
                mListener.onProgress((int)(progress * 0.05) + 95);
            }
        }
    };

    /**
     * Null only when neither the current thread nor the main thread has a Looper; then postEvent
     * drops every message.
     */
    private final EventHandler mEventHandler;

    /**
     * Message codes for the handler: stop notices and serialized stats strings.
     */
    private static final int COMPRESS_STOP = 2;
    private static final int COMPRESS_STATS = 3;

    /**
     * One record per run, cleared in initCompressVideo; each terminal path adds keys and posts its
     * content.
     */
    private final CompressStats mCompressStats = new CompressStats();

    /**
     * Holds the compressor weakly, so queued messages do not keep it alive; messages arriving
     * after it has been collected are ignored.
     */
    public static class EventHandler extends Handler {
        private final WeakReference<FFmpegCompress> mWeakCompress;

        public EventHandler(FFmpegCompress compress, Looper looper) {
            super(looper);
            mWeakCompress = new WeakReference<FFmpegCompress>(compress);
        }

        @Override
        public void handleMessage(Message msg) {
            FFmpegCompress compress = mWeakCompress.get();
            if (compress == null) {
                return;
            }
            switch (msg.what) {
                case COMPRESS_STATS:
                    if (compress.mListener != null) {
                        // Listener calls from here run on the handler's looper thread, not on the
                        // thread that posted them.
                        compress.mListener.onReportStats((String) msg.obj);
                    }
                    break;
                case COMPRESS_STOP:
                    if (compress.mListener != null) {
                        compress.mListener.onStop();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Messages go out in the order posted on one handler, so in stopCompressVideo the stats arrive
     * before the stop notice.
     */
    private void postEvent(int what, int arg1, int arg2, Object obj) {
        if (mEventHandler != null) {
            Message msg = mEventHandler.obtainMessage(what, arg1, arg2, obj);
            mEventHandler.sendMessage(msg);
        }
    }

    /**
     * Guards start and stop through checkCompressStart and checkCompressStop.
     */
    private int mStatus = COMPRESS_STATS_IDLE;

    public FFmpegCompress () {
        Looper looper;
        // Prefers the creating thread's looper so handler callbacks return on that thread, and
        // falls back to the main looper.
        if ((looper = Looper.myLooper()) != null) {
            mEventHandler = new EventHandler(this, looper);
        } else if ((looper = Looper.getMainLooper()) != null) {
            mEventHandler = new EventHandler(this, looper);
        } else {
            mEventHandler = null;
        }
    }
    
    /**
     * After this, mStatus is IDLE, so start is refused until initCompressVideo runs again, and the
     * next init builds a new detector.
     */
    @Override
    public void destroyCompressVideo() {
        mStatus = COMPRESS_STATS_IDLE;
        destroyEditor();
        if (mDetector != null) {
            mDetector.unInitDetector();
            mDetector = null;
        }
    }
    
    /**
     * Start is allowed from INITED, STOPPED, FINISHED and ERROR; it is refused while running or
     * before init.
     */
    private boolean checkCompressStart() {
        return mStatus != COMPRESS_STATS_STARTED && mStatus != COMPRESS_STATS_IDLE;
    }
    
    /**
     * Only a running job can be stopped; every other state returns -1 from stopCompressVideo.
     */
    private boolean checkCompressStop() {
        return mStatus == COMPRESS_STATS_STARTED;
    }
    
    @Override
    public int initCompressVideo(ICompressOpt option, ICompressListener listener) {
        // A non-zero result is returned before any field is touched, so the earlier option,
        // listener and status stay as they were.
        int ret = initEditor();
        if (ret != 0) {
            return ret;
        }
        mExitType = 0;

        // Status stays IDLE until the end of init, so start is refused if setup throws part way
        // through.
        mStatus = COMPRESS_STATS_IDLE;
        mOption = option;
        mListener = listener;
        // 设置编辑器监听
        setEditorListener(mEditorListener);

        // With no editor, the no-need-compress callback is never registered and such runs produce
        // no notice.
        IVastEditor editor = getVastEditor();
        if (editor != null) {
            // 监听无需压缩的回调
            editor.addListener(mNoNeedCompressListener);
        }
        // Read here and used by the editor and detector callbacks on each run.
        mEnableDetectCompressFile = mOption.getEnableDetectCompressFile();
        addInputFile(option.getInputFilePath());
        addOutputFile(option.getOutputFilePath());
        // Size is sent as "width*height", for example 720 and 1280 become "720*1280", and each
        // setting is tied to the output path.
        setFrameSize(option.getVideoWidth() + "*"
                + option.getVideoHeight(), option.getOutputFilePath());
        setFrameRate(option.getVideoFramePreSecond(), option.getOutputFilePath());
        setVideoBitrate(option.getVideoBitRate(), option.getOutputFilePath());
        // Saved for the detector, which is set up only after the editor reports success.
        limitRate = option.getVideoBitRate();
        compressRate = option.getCompressBitRate();
        boolean isAvc = true;
        String codecName = "vast264";
        // The HEVC codec type selects the 265 encoder and switches the profile and level mappings;
        // every other type uses AVC.
        if (option.getVideoCodecType() == ISettingConstant.VideoCodecType.VIDEOCODEC_HEVC) {
            isAvc = false;
            codecName = "vast265";
        }
        setVideoCodecName(codecName, option.getOutputFilePath());
        setProfile(getProfileString(option, isAvc), option.getOutputFilePath());
        setLevel(getProfileLevelFloat(option, isAvc), option.getOutputFilePath());

        setLogLevel(option.getLogLevel());

        setEncodeMode(option.getEncodeMode());
        setEnableCompressJudge(option.isEnableCompressJudge());
        setEnableClearFile(option.isEnableClearFile());
        setEditorMode(ISettingConstant.EditorMode.COMPRESS_MODE);
        // Kept across repeated inits, so the detector listener is registered only once per
        // detector.
        if (mDetector == null) {
            mDetector = new VastDetector();
            mDetector.initDetector(mDetectorListener);
        }
        // Clears the previous run's keys before status becomes INITED.
        mCompressStats.resetContent();
        mStatus = COMPRESS_STATS_INITED;

        return 0;
    }

    /**
     * AVC: 1 gives baseline, 2 gives main, anything else high. HEVC: 2 gives hevcMain10, anything
     * else hevcMain.
     */
    private static String getProfileString(ICompressOpt option, boolean isAvc) {
        String profile = "high";
        int profileInt = option.getVideoCodecProfile(isAvc);
        if (isAvc) {
            if (profileInt == 1) {
                profile = "baseline";
            } else if (profileInt == 2) {
                profile = "main";
            }
        } else {
            if (profileInt == 2) {
                profile = "hevcMain10";
            } else {
                profile = "hevcMain";
            }
        }
        return profile;
    }

    /**
     * Exact-match table from the option's level to a float; AVC 512 gives 3.1 and unmatched values
     * give 4.0, HEVC 128 gives 5.0 and unmatched values give 3.1.
     */
    private static float getProfileLevelFloat(ICompressOpt option, boolean isAvc) {
        float levelFloat;
        int profileLevel = option.getVideoCodecLevel(isAvc);
        if (isAvc) {
            levelFloat = 4.0f;
            if (profileLevel == 32) {
                levelFloat = 2.0f;
            } else if (profileLevel == 64) {
                levelFloat = 2.1f;
            } else if (profileLevel == 128) {
                levelFloat = 2.2f;
            } else if (profileLevel == 256) {
                levelFloat = 3.0f;
            } else if (profileLevel == 512) {
                levelFloat = 3.1f;
            } else if (profileLevel == 1024) {
                levelFloat = 3.2f;
            } else if (profileLevel == 2048) {
                levelFloat = 4.0f;
            } else if (profileLevel == 4096) {
                levelFloat = 4.1f;
            } else if (profileLevel == 8192) {
                levelFloat = 4.2f;
            } else if (profileLevel == 16384) {
                levelFloat = 5.0f;
            } else if (profileLevel == 32768) {
                levelFloat = 5.1f;
            } else if (profileLevel == 65536) {
                levelFloat = 5.2f;
            }
        } else {
            levelFloat = 3.1f;
            if (profileLevel == 64) {
                levelFloat = 3.0f;
            } else if (profileLevel == 256) {
                levelFloat = 3.1f;
            } else if (profileLevel == 1024) {
                levelFloat = 4.0f;
            } else if (profileLevel == 4096) {
                levelFloat = 4.1f;
            } else if (profileLevel == 128) {
                levelFloat = 5.0f;
            } else if (profileLevel == 512) {
                levelFloat = 5.1f;
            } else if (profileLevel == 2048) {
                levelFloat = 6.0f;
            } else if (profileLevel == 8192) {
                levelFloat = 6.1f;
            }
        }

        return levelFloat;
    }


    public void setCompressFormat(String compressFormat) {
        this.compressFormat = compressFormat;
    }

    public void setCompressVersion(String compressVersion) {
        this.compressVersion = compressVersion;
    }

    public void setEstimateBitrate(int estimateBitrate) {
        this.estimateBitrate = estimateBitrate;
    }
    
    /**
     * 开始压缩，空闲态和已开始态不能开始
     * @return 状态不允许时返回-1，否则返回startEditor的结果
     */
    @Override
    public int startCompressVideo() {
        if (!checkCompressStart()) {
            return -1;
        }
        mStatus = COMPRESS_STATS_STARTED;
        // Start time and input path go into stats here; the stop time is added by whichever path
        // ends the run.
        mCompressStats.setKeyStr("compressPath", mOption.getInputFilePath());
        mCompressStats.setKeyStr("compressStart", String.valueOf(System.currentTimeMillis()));
        // The editor's return value is passed back unchanged, and mStatus is already STARTED even
        // if it is non-zero.
        return startEditor();
    }
    
    @Override
    public int stopCompressVideo() {
        if (!checkCompressStop()) {
            return -1;
        }
        // Stats record exitType 0 and are posted before the editor and detector are stopped.
        mStatus = COMPRESS_STATS_STOPPED;
        mExitType = 0;
        mCompressStats.setKeyStr("exitType", String.valueOf(mExitType));
        mCompressStats.setKeyStr("compressStop", String.valueOf(System.currentTimeMillis()));
        mCompressStats.setKeyStr("compressVersion", compressVersion);
        mCompressStats.setKeyStr("compressFormat", compressFormat);
        mCompressStats.setKeyStr("sourceBitRate", String.valueOf(mBitrate));

        postEvent(COMPRESS_STATS, 0 , 0, mCompressStats.getContent());
        stopEditor();
        if (mDetector != null) {
            mDetector.stopDetect();
        }
        // Queued after the stats message, so the listener sees onReportStats and then onStop.
        postEvent(COMPRESS_STOP, 0 , 0, null);
        return 0;
    }
}
