/*
 * Runs a hardware VideoCompress transcode behind the IVideoCompress lifecycle of init, start, stop
 * and destroy. It hands the job to an FFmpegCompress instance when the hardware path reports one
 * of eight fixed status codes or when the device runs API 28 or lower. Callers must call
 * initCompressVideo before startCompressVideo, and the mStatus field decides whether start and
 * stop are accepted. Hardware callbacks arrive through mEditorListener and
 * transcodeStatusListener. After a hardware success, an optional VastDetector pass runs, and its
 * listener decides the final success or failure. Hardware-path outcomes write keys into the shared
 * CompressStats object and post its content, like stop events, through EventHandler to the
 * listener.
 */
package com.baidu.vast.compress.transcode;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.baidu.vast.compress.CompressStats;
import com.baidu.vast.compress.ICompressListener;
import com.baidu.vast.compress.ICompressOpt;
import com.baidu.vast.compress.IVideoCompress;
import com.baidu.vast.compress.ffmpeg.FFmpegCompress;
import com.baidu.vast.detector.IDetectorListener;
import com.baidu.vast.detector.VastDetector;
import com.baidu.vast.edit.BaseEditor;
import com.baidu.vast.edit.IEditorListener;
import com.baidu.vast.utils.VastLog;

import java.lang.ref.WeakReference;

/**
 * 使用MediaCodec进行硬件编码的视频处理器
 *
 * 核心功能：
 * 1. 视频转码/压缩：分辨率调整、码率控制
 * 2. 硬件编码支持：使用系统MediaCodec API
 * 3. 自动降级策略：当硬件不支持或出错时，自动降级到FFmpeg软件编码
 * 4. 质量检测：编码完成后可选进行输出视频质量检测
 *
 * 作为{@link VideoCompress}的包装器，增加降级兜底机制
 *
 * 降级场景（切换到FFmpegCompress）：
 * - 硬件编解码器不支持（TRANSCODE_ENCODER_UN_SUPPORT / TRANSCODE_DECODER_UN_SUPPORT）
 * - 硬件编解码器配置异常（TRANSCODE_ENCODER_CONFIG_EXCEPTION / TRANSCODE_DECODER_CONFIG_EXCEPTION）
 * - EGL异常（TRANSCODE_EGL_EXCEPTION）
 * - 元数据错误（TRANSCODE_RESULT_ADD_METADATA_ERROR / TRANSCODE_RESULT_WRITE_METADATA_ERROR）
 * - Android版本 <= API 28（P） 使用FFmpeg软编码
 *
 * 注意：降级时由FFmpegCompress重新完整执行转码
 */
public class MediaCodecTranscode extends BaseEditor implements IVideoCompress {

    /** 日志标签 */
    private static final String TAG = "MediaCodecTranscode";

    /** 压缩版本号：MediaCodec路径 */
    private static final String COMPRESS_VERSION_40 = "4.0";

    /** 压缩版本号：FFmpeg降级路径 */
    private static final String COMPRESS_VERSION_45 = "4.5";

    /** 编码格式类型：HEVC（H.265高效视频编码） */
    private static final String COMPRESS_HEVC = "hevc";

    /** 转码状态：空闲（初始状态） */
    private static final int COMPRESS_STATS_IDLE = 0;

    /** 转码状态：已初始化（完成initCompressVideo调用） */
    private static final int COMPRESS_STATS_INITED = 1;

    /** 转码状态：正在执行（已调用startCompressVideo） */
    private static final int COMPRESS_STATS_STARTED = 2;

    /** 转码状态：已停止（已调用stopCompressVideo） */
    private static final int COMPRESS_STATS_STOPPED = 3;

    /** 转码状态：错误 */
    private static final int COMPRESS_STATS_ERROR = -1;

    /** 转码状态：完成 */
    private static final int COMPRESS_STATS_FINISHED = 4;

    /**
     * 转码状态码
     * 3002 ~ 3006 将自动切换到FFmpegCompress进行软件编码，3001 表示无需压缩
     */
    private static final int TRANSCODE_NO_NEED_COMPRESS = 3001;        // 无需压缩
    /**
     * The lambda in the constructor matches the incoming code against these values, so they must
     * equal the codes VideoCompress passes to ITranscode.
     */
    private static final int TRANSCODE_DECODER_UN_SUPPORT = 3002;      // 解码器不支持
    private static final int TRANSCODE_ENCODER_UN_SUPPORT = 3003;      // 硬编码器不支持
    private static final int TRANSCODE_ENCODER_CONFIG_EXCEPTION = 3004;// 编码器配置异常
    private static final int TRANSCODE_DECODER_CONFIG_EXCEPTION = 3005;// 解码器配置异常
    private static final int TRANSCODE_EGL_EXCEPTION = 3006;           // EGL异常

    /** 转码结果：元数据添加失败 */
    private static final int TRANSCODE_RESULT_ADD_METADATA_ERROR = 2515;

    /** 转码结果：元数据写入失败 */
    private static final int TRANSCODE_RESULT_WRITE_METADATA_ERROR = 2516;

    /** 底层视频编码器（使用MediaCodec硬件编码） */
    private VideoCompress videoCompress;

    /** 事件处理器：在创建线程的Looper（或主线程）上处理回调通知 */
    private final EventHandler mEventHandler;

    /** 转码编辑器事件监听器：接收VideoCompress的回调 */
    private final IEditorListener mEditorListener;

    /** 转码状态监听器：处理降级触发和错误码 */
    private final ITranscode transcodeStatusListener;

    /** 质量检测监听器：接收VastDetector的回调 */
    private final IDetectorListener mDetectorListener;

    /** 压缩统计信息：记录转码过程的关键指标（耗时、源码率、目标码率等） */
    private CompressStats mCompressStats;

    /** 当前转码状态：使用COMPRESS_STATS_*常量表示 */
    private int mStatus;

    /** 降级标志：已切换到FFmpegCompress */
    private volatile boolean mFallbackActive = false;

    /** 防重复标志：确保onStart()回调只触发一次（避免从降级和原始路径重复触发） */
    private volatile boolean mStartEmitted = false;

    /** 是否启用转码后的质量检测 */
    private boolean mEnableDetectCompressFile = true;

    /** 转码配置选项 */
    private ICompressOpt mOption;

    /** 回调监听器：向上层应用报告转码状态 */
    private ICompressListener mListener;

    /** 降级时的监听器包装器：转发FFmpegCompress的回调到上层应用 */
    private ICompressListener mFallbackListener;

    /** 降级引擎：FFmpegCompress软件编码器 */
    private FFmpegCompress mFFmpegCompress;

    /** 质量检测器：检测转码后的视频质量 */
    private VastDetector mDetector = null;

    /** 限制码率：来自配置的视频码率 */
    private int limitRate;

    /** 目标码率：配置的压缩码率 */
    private int compressRate;

    /** 退出类型：0=停止，1=错误退出，2=成功完成 */
    private int mExitType = 0;

    /** 是否使用MediaCodec硬编码器（true=硬编，false=FFmpeg软编降级） */
    private boolean useMediaCodec = true;

    /**
     * 构造函数
     * 初始化事件处理器、监听器和统计对象
     */
    public MediaCodecTranscode() {
        // 转码状态监听器 - 核心降级逻辑实现
        transcodeStatusListener = code -> {
            // Codes arrive from VideoCompress through ITranscode. Any code other than the eight
            // fallback codes and 3001 reaches default and changes nothing.
            switch (code) {
                // 解码器不支持 / 编码器不支持 / 硬件配置异常 - 需要降级到FFmpeg
                case TRANSCODE_DECODER_UN_SUPPORT:
                case TRANSCODE_ENCODER_UN_SUPPORT:
                case TRANSCODE_ENCODER_CONFIG_EXCEPTION:
                case TRANSCODE_DECODER_CONFIG_EXCEPTION:
                case TRANSCODE_EGL_EXCEPTION:
                // 添加元数据失败 / 写入元数据失败 - 同样降级到FFmpeg
                case TRANSCODE_RESULT_ADD_METADATA_ERROR:
                case TRANSCODE_RESULT_WRITE_METADATA_ERROR:
                    // useMediaCodec is cleared first, so a later stopCompressVideo skips the
                    // hardware-path stats keys. startFFmpegFallback then moves to the main thread
                    // and starts FFmpeg at most once per init.
                    VastLog.w(TAG, "MediaCodec unsupported or error, fallback to FFmpegCompress");
                    useMediaCodec = false;
                    startFFmpegFallback();
                    break;
                // 无需压缩 - 通知上层并上报统计
                case TRANSCODE_NO_NEED_COMPRESS:
                    if (mListener != null) {
                        mListener.onNoNeedCompress();
                    }
                    // Exit type 2 is the same value a successful finish records. The stats content
                    // is queued to the handler thread, while onNoNeedCompress above was called
                    // directly on the current thread.
                    changeState(2);
                    mExitType = 2;
                    mCompressStats.setKeyStr("noNeedCompress", "true");
                    mCompressStats.setKeyStr("exitType", String.valueOf(mExitType));
                    mCompressStats.setKeyStr("compressStop", String.valueOf(System.currentTimeMillis()));
                    mCompressStats.setKeyStr("compressVersion", COMPRESS_VERSION_40);
                    mCompressStats.setKeyStr("compressFormat", COMPRESS_HEVC);
                    // videoCompress is the instance built in initCompressVideo, so its input
                    // bitrate describes the source of the current job.
                    mCompressStats.setKeyStr("sourceBitRate", String.valueOf(videoCompress.getInputBitrate()));
                    // Event 3 is EventHandler.COMPRESS_STATS, so the content string reaches
                    // mListener.onReportStats on the handler's looper thread, not inline.
                    postEvent(3, 0, 0, mCompressStats.getContent());
                    break;
                default:
                    break;
            }
        };

        // 转码编辑器事件监听器 - 实现进度映射和质量检测串联
        mEditorListener = new IEditorListener() {
            /**
             * 转码失败回调
             * @param errorcode 错误码
             */
            @Override
            public void onFail(int errorcode) {
                VastLog.d(TAG, "editorListener onFail error=" + errorcode);
                // Once fallback has started, failures from the hardware path are dropped, so the
                // listener hears only the outcome FFmpegCompress reports through
                // mFallbackListener.
                if (mFallbackActive) {
                    VastLog.w(TAG, "Fail received but fallback is active, suppressing fail event");
                    return;
                }
                // Exit type 1 marks an error exit and the failing code is stored under
                // compressError. The stats report is queued, while onFail below is called directly
                // on the current thread.
                mStatus = COMPRESS_STATS_ERROR;
                mExitType = 1;
                mCompressStats.setKeyStr("exitType", String.valueOf(mExitType));
                mCompressStats.setKeyStr("compressError", String.valueOf(errorcode));
                mCompressStats.setKeyStr("compressStop", String.valueOf(System.currentTimeMillis()));
                mCompressStats.setKeyStr("compressVersion", COMPRESS_VERSION_40);
                mCompressStats.setKeyStr("compressFormat", COMPRESS_HEVC);
                mCompressStats.setKeyStr("sourceBitRate", String.valueOf(videoCompress.getInputBitrate()));
                postEvent(3, 0, 0, mCompressStats.getContent());
                if (mListener != null) {
                    mListener.onFail(errorcode);
                }
            }

            /**
             * 转码进度回调
             * 当质量检测启用时，转码进度占比为0-95%（剩余5%留给检测）
             * @param percent 进度百分比
             */
            @Override
            public void onProgress(int percent) {
                if (mListener != null) {
                    // 质量检测启用时：转码占95%进度，检测占5%
                    if (mEnableDetectCompressFile && mDetector != null) {
                        // Scaling keeps transcode progress within 0 to 95 when a detection pass
                        // will follow, for example 60 becomes (int) 57.0 = 57 and 100 becomes 95.
                        // The condition matches the one onSuccess uses to decide whether detection
                        // runs.
                        percent = (int) (percent * 0.95);
                    }
                    VastLog.d(TAG, "editorListener onProgress percent=" + percent);
                    mListener.onProgress(percent);
                }
            }

            /**
             * 报告统计信息回调
             * @param message 统计信息
             */
            @Override
            public void onReportStats(String message) {
                // Stats strings from VideoCompress are forwarded at once on the calling thread,
                // unlike the stats content this class queues through postEvent.
                if (mListener != null) {
                    mListener.onReportStats(message);
                }
            }

            /**
             * 转码开始回调
             */
            @Override
            public void onStart() {
                VastLog.d(TAG, "editorListener onStart");
                // mStartEmitted is shared with mFallbackListener.onStart, so only the first start
                // from either path is forwarded. initCompressVideo clears the flag for the next
                // job.
                if (mListener != null && !mStartEmitted) {
                    mStartEmitted = true;
                    mListener.onStart();
                }
            }

            /**
             * 转码停止回调
             */
            @Override
            public void onStop() {
                VastLog.d(TAG, "editorListener onStop");
                // Forwards a stop that VideoCompress reports, directly on the calling thread.
                if (mListener != null) {
                    mListener.onStop();
                }
            }

            /**
             * 转码成功回调
             * 当转码完成后：
             * - 如果质量检测启用，启动VastDetector进行质量检测
             * - 如果质量检测禁用，直接报告成功
             */
            @Override
            public void onSuccess() {
                VastLog.d(TAG, "editorListener onSuccess");

                // 质量检测启用时：启动质量检测器
                if (mEnableDetectCompressFile && mDetector != null) {
                    // Detection runs on its own. The final onSuccess or onFail for this job then
                    // comes from mDetectorListener.onFinished or onError, and mStatus stays
                    // STARTED until then.
                    VastLog.d(TAG, "editorListener onSuccess startDetect");
                    // 设置输入输出文件路径
                    mDetector.setFilename(mOption.getInputFilePath(), mOption.getOutputFilePath());
                    // 设置检测频率和严格度
                    mDetector.setDetectFrequency(5);
                    mDetector.setDetectSeverity(5);
                    // 设置检测策略
                    mDetector.setDetectStrategy(1);
                    mDetector.setDetectStrategyParameter(45, 29);
                    // 设置目标压缩码率和限制码率
                    mDetector.setDetectCompressBitRate(compressRate);
                    mDetector.setLimitBitRate(limitRate);
                    // 启动质量检测
                    mDetector.startDetect();
                    mCompressStats.setKeyStr("compressDetectStart", String.valueOf(System.currentTimeMillis()));
                } else {
                    // 质量检测禁用：直接报告成功
                    mStatus = COMPRESS_STATS_FINISHED;
                    if (mListener != null) {
                        mListener.onSuccess();
                        mExitType = 2;
                        mCompressStats.setKeyStr("exitType", String.valueOf(mExitType));
                        mCompressStats.setKeyStr("compressStop", String.valueOf(System.currentTimeMillis()));
                        mCompressStats.setKeyStr("compressVersion", COMPRESS_VERSION_40);
                        mCompressStats.setKeyStr("compressFormat", COMPRESS_HEVC);
                        mCompressStats.setKeyStr("sourceBitRate", String.valueOf(videoCompress.getInputBitrate()));
                        // The reported output bitrate prefers the hardware estimate. When the
                        // estimate is zero or negative it uses the configured video bitrate, so an
                        // estimate of 0 with a configured 2000000 reports 2000000.
                        int outputBitRate = videoCompress.getEstimatedBitrate() > 0
                                ? videoCompress.getEstimatedBitrate()
                                : mOption.getVideoBitRate();
                        mCompressStats.setKeyStr("compressBitRate", String.valueOf(outputBitRate));
                        postEvent(3, 0, 0, mCompressStats.getContent());
                    }
                }
            }
        };

        // 质量检测监听器 - 处理检测进度和结果
        mDetectorListener = new IDetectorListener() {
            // 检测结果：元数据异常
            private static final int DELECT_META_WH_ABNORMAL = 2201;          // 宽高异常
            // These five result values equal the error codes they map to in onFinished, so such a
            // result is reported unchanged as compressErrorCode.
            private static final int DELECT_META_FRAME_RATE_ABNORMAL = 2202; // 帧率异常
            private static final int DELECT_META_DURATION_ABNORMAL = 2203;   // 时长异常
            private static final int DELECT_META_O_BITRATE_ABNORMAL = 2204;  // 原始码率异常
            private static final int DELECT_META_C_BITRATE_ABNORMAL = 2205;  // 压缩码率异常

            // 检测结果类型
            private static final int DETECT_QUALIFIED = 0;       // 检测通过，质量合格
            // Result types 0 to 4 are the basic outcomes. Only 0 means success, and each other
            // value is translated to a 21xx error code.
            private static final int DETECT_TRACK_ABNORMAL = 1;  // 轨道异常
            private static final int DETECT_META_ABNORMAL = 2;   // 元数据异常
            private static final int DETECT_NOT_SIMILAR = 3;     // 画面与原视频不相似
            private static final int DETECT_PURE_COLOR = 4;      // 纯色画面

            /**
             * 检测错误回调
             * @param errorCode 错误码
             */
            @Override
            public void onError(int errorCode) {
                // A detector error ends the job as an error exit with the detector's own code, and
                // records compressDetectStop alongside compressStop.
                mStatus = COMPRESS_STATS_ERROR;
                mExitType = 1;
                mCompressStats.setKeyStr("exitType", String.valueOf(mExitType));
                mCompressStats.setKeyStr("compressError", String.valueOf(errorCode));
                mCompressStats.setKeyStr("compressStop", String.valueOf(System.currentTimeMillis()));
                mCompressStats.setKeyStr("compressVersion", COMPRESS_VERSION_40);
                mCompressStats.setKeyStr("compressFormat", COMPRESS_HEVC);
                mCompressStats.setKeyStr("compressDetectStop", String.valueOf(System.currentTimeMillis()));
                mCompressStats.setKeyStr("sourceBitRate", String.valueOf(videoCompress.getInputBitrate()));
                postEvent(3, 0, 0, mCompressStats.getContent());
                if (mListener != null) {
                    mListener.onFail(errorCode);
                }
            }

            /**
             * 检测完成回调 - 根据检测结果返回最终成败
             * @param resultType 检测结果类型
             */
            @Override
            public void onFinished(int resultType) {
                VastLog.d(TAG, "mDetectorListener onFinished resultType=" + resultType);
                // compressErrorCode starts at 1, so a resultType not matched by any case still
                // fails the job and reports code 1.
                int compressErrorCode = 1;
                switch (resultType) {
                    // 检测通过：视频质量合格
                    case DETECT_QUALIFIED:
                        // Only DETECT_QUALIFIED returns early as success. Every other value leaves
                        // the switch and reaches the shared failure block below.
                        mStatus = COMPRESS_STATS_FINISHED;
                        mExitType = 2;
                        mCompressStats.setKeyStr("exitType", String.valueOf(mExitType));
                        mCompressStats.setKeyStr("compressStop", String.valueOf(System.currentTimeMillis()));
                        mCompressStats.setKeyStr("compressVersion", COMPRESS_VERSION_40);
                        mCompressStats.setKeyStr("compressFormat", COMPRESS_HEVC);
                        mCompressStats.setKeyStr("compressDetectStop", String.valueOf(System.currentTimeMillis()));
                        mCompressStats.setKeyStr("sourceBitRate", String.valueOf(videoCompress.getInputBitrate()));
                        // Uses the same estimate-or-configured bitrate choice as the success path
                        // without detection in mEditorListener.onSuccess.
                        int outputBitRate = videoCompress.getEstimatedBitrate() > 0
                                ? videoCompress.getEstimatedBitrate()
                                : mOption.getVideoBitRate();
                        mCompressStats.setKeyStr("compressBitRate", String.valueOf(outputBitRate));
                        postEvent(3, 0, 0, mCompressStats.getContent());
                        if (mListener != null) {
                            mListener.onSuccess();
                        }
                        return;

                    // 轨道异常
                    case DETECT_TRACK_ABNORMAL:
                        // Result type 1 becomes 2101, and types 2, 3 and 4 become 2102, 2103 and
                        // 2104 in the same way.
                        compressErrorCode = 2101;
                        break;

                    // 元数据异常
                    case DETECT_META_ABNORMAL:
                        compressErrorCode = 2102;
                        break;

                    // 画面不相似
                    case DETECT_NOT_SIMILAR:
                        compressErrorCode = 2103;
                        break;

                    // 纯色画面
                    case DETECT_PURE_COLOR:
                        compressErrorCode = 2104;
                        break;

                    // 宽高异常
                    case DELECT_META_WH_ABNORMAL:
                        // Metadata-specific results 2201 to 2205 keep their own value as the
                        // reported code.
                        compressErrorCode = 2201;
                        break;

                    // 帧率异常
                    case DELECT_META_FRAME_RATE_ABNORMAL:
                        compressErrorCode = 2202;
                        break;

                    // 时长异常
                    case DELECT_META_DURATION_ABNORMAL:
                        compressErrorCode = 2203;
                        break;

                    // 原始码率异常
                    case DELECT_META_O_BITRATE_ABNORMAL:
                        compressErrorCode = 2204;
                        break;

                    // 压缩码率异常
                    case DELECT_META_C_BITRATE_ABNORMAL:
                        compressErrorCode = 2205;
                        break;

                    default:
                        break;
                }
                // 报告失败
                mStatus = COMPRESS_STATS_ERROR;
                mExitType = 1;
                mCompressStats.setKeyStr("exitType", String.valueOf(mExitType));
                mCompressStats.setKeyStr("compressError", String.valueOf(compressErrorCode));
                mCompressStats.setKeyStr("compressStop", String.valueOf(System.currentTimeMillis()));
                mCompressStats.setKeyStr("compressVersion", COMPRESS_VERSION_40);
                mCompressStats.setKeyStr("compressFormat", COMPRESS_HEVC);
                mCompressStats.setKeyStr("compressDetectStop", String.valueOf(System.currentTimeMillis()));
                mCompressStats.setKeyStr("sourceBitRate", String.valueOf(videoCompress.getInputBitrate()));
                postEvent(3, 0, 0, mCompressStats.getContent());
                if (mListener != null) {
                    mListener.onFail(compressErrorCode);
                }
            }

            /**
             * 检测进度回调
             * 转码占进度的95%，检测占剩余5%
             * @param percent 检测进度百分比
             */
            @Override
            public void onProgress(int percent) {
                if (mListener != null) {
                    // 检测进度映射到95%-100%区间
                    int mappedPercent = (int) (percent * 0.05) + 95;
                    VastLog.d(TAG, "mDetectorListener onProgress=" + mappedPercent);
                    mListener.onProgress(mappedPercent);
                }
            }
        };

        // 初始化事件处理器
        this.mCompressStats = new CompressStats();
        // mCompressStats is created once per instance and reset in each initCompressVideo, so
        // every job writes into the same object.
        this.mStatus = COMPRESS_STATS_IDLE;
        Looper looper;
        // Events go to the constructing thread's looper when it has one, and otherwise to the main
        // looper. mEventHandler stays null only if neither exists, and postEvent then drops every
        // event.
        if ((looper = Looper.myLooper()) != null) {
            mEventHandler = new EventHandler(this, looper);
        } else if ((looper = Looper.getMainLooper()) != null) {
            mEventHandler = new EventHandler(this, looper);
        } else {
            mEventHandler = null;
        }
    }

    /**
     * 启动FFmpeg降级流程
     * 以下情况调用此方法：
     * - 硬件编码器返回错误码 3002-3006、2515、2516
     * - Android版本 <= API 28（P），改用FFmpeg
     * 只执行一次（由mFallbackActive标志控制）
     *
     * 执行步骤：
     * 1. 在主线程中执行（通过Handler posting）
     * 2. 创建FFmpegCompress实例并配置为HEVC格式
     * 3. 设置目标码率为估计比特率
     * 4. 初始化FFmpeg编码器
     * 5. 启动编码流程
     * 6. 降级失败时向上层报告错误
     */
    private void startFFmpegFallback() {
        // 确保在主线程中执行降级流程
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // FFmpeg setup and all fallback state changes run on the main thread. A call from
            // another thread re-posts itself and returns, so the checks below run only when the
            // posted call executes.
            new Handler(Looper.getMainLooper()).post(this::startFFmpegFallback);
            return;
        }
        // 防止重复降级
        if (mFallbackActive) {
            // mFallbackActive is set only here and cleared only in initCompressVideo. Several
            // fallback codes, or a forced fallback plus a code, therefore start FFmpeg only once
            // per job.
            return;
        }
        // 已停止则不再降级
        if (mStatus == COMPRESS_STATS_STOPPED) {
            // A stop that arrives between the re-post and this run takes priority, and no fallback
            // is started.
            return;
        }
        // The flag is raised before setup, so hardware onFail callbacks that arrive while FFmpeg
        // starts are already suppressed.
        mFallbackActive = true;
        try {
            // 创建FFmpeg编码器实例
            if (mFFmpegCompress == null) {
                mFFmpegCompress = new FFmpegCompress();
                // 配置FFmpeg为HEVC格式转码
                mFFmpegCompress.setCompressVersion(COMPRESS_VERSION_45);
                mFFmpegCompress.setCompressFormat(COMPRESS_HEVC);
                // 使用硬编码器的估计码率作为目标码率
                if (videoCompress != null && videoCompress.getEstimatedBitrate() > 0) {
                    mOption.setVideoBitRate(videoCompress.getEstimatedBitrate());
                    mFFmpegCompress.setEstimateBitrate(videoCompress.getEstimatedBitrate());
                }
            }
            // 创建降级监听器包装器 - 转发FFmpeg的回调到上层
            if (mFallbackListener == null) {
                // The wrapper is built once and reused across jobs. It reads the mListener field
                // at call time, so it reports to whichever listener the latest init stored.
                mFallbackListener = new ICompressListener() {
                    @Override
                    public void onStart() {
                        if (!mStartEmitted && mListener != null) {
                            mStartEmitted = true;
                            mListener.onStart();
                        }
                    }

                    @Override
                    public void onProgress(int progress) {
                        if (mListener != null) {
                            mListener.onProgress(progress);
                        }
                    }

                    @Override
                    public void onStop() {
                        if (mListener != null) {
                            mListener.onStop();
                        }
                    }

                    @Override
                    public void onReportStats(String stats) {
                        if (mListener != null) {
                            mListener.onReportStats(stats);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        // Fallback success and failure update mStatus but write no stats keys
                        // here. Stats on this path reach the listener only through onReportStats
                        // above.
                        mStatus = COMPRESS_STATS_FINISHED;
                        if (mListener != null) {
                            mListener.onSuccess();
                        }
                    }

                    @Override
                    public void onNoNeedCompress() {
                        if (mListener != null) {
                            mListener.onNoNeedCompress();
                        }
                    }

                    @Override
                    public void onFail(int errorcode) {
                        mStatus = COMPRESS_STATS_ERROR;
                        if (mListener != null) {
                            mListener.onFail(errorcode);
                        }
                    }
                };
            }
            // 初始化FFmpeg编码器
            int result = mFFmpegCompress.initCompressVideo(mOption, mFallbackListener);
            // 启动编码流程
            if (result == 0) {
                result = mFFmpegCompress.startCompressVideo();
            }
            if (result != 0) {
                VastLog.e(TAG, "FFmpegCompress fallback failed ret: " + result);
                mStatus = COMPRESS_STATS_ERROR;
                if (mListener != null) {
                    mListener.onFail(result);
                }
            }
        } catch (Exception e) {
            // Any exception during setup is reported with code 3004, the same value used for an
            // encoder config exception.
            VastLog.e(TAG, "FFmpeg fallback exception: " + e.getMessage());
            mStatus = COMPRESS_STATS_ERROR;
            if (mListener != null) {
                mListener.onFail(TRANSCODE_ENCODER_CONFIG_EXCEPTION);
            }
        }
    }

    /**
     * 清理所有资源：释放降级编码器、底层编码器和检测器
     */
    @Override
    public void destroyCompressVideo() {
        // Resetting to IDLE makes both startCompressVideo and stopCompressVideo return -1 until
        // initCompressVideo runs again.
        mStatus = COMPRESS_STATS_IDLE;
        // 释放降级编码器
        if (mFallbackActive && mFFmpegCompress != null) {
            mFFmpegCompress.destroyCompressVideo();
            mFFmpegCompress = null;
        }
        // 释放硬编码器
        if (videoCompress != null) {
            videoCompress.destroyCompress();
            videoCompress = null;
        }
        // 释放质量检测器
        if (mDetector != null) {
            // Clearing mDetector lets the next initCompressVideo create and initialise a new
            // detector.
            mDetector.unInitDetector();
            mDetector = null;
        }
    }

    /**
     * 初始化转码参数和编码器
     * 执行流程：
     * 1. 创建VideoCompress实例（硬件编码器）
     * 2. 初始化各状态变量
     * 3. 保存配置参数和监听器引用
     * 4. 创建VastDetector用于质量检测
     * 5. 准备统计跟踪对象
     */
    @Override
    public int initCompressVideo(ICompressOpt option, ICompressListener listener) {
        // 创建硬件编码器
        VideoCompress vc = new VideoCompress(option, mEditorListener, transcodeStatusListener);
        // A new VideoCompress is built on every init and wired to this instance's editor and
        // status listeners, with the option passed to it directly.
        videoCompress = vc;
        // 初始化状态标志
        this.mFFmpegCompress = null;
        // Per-job flags are reset, so a reused instance can fall back again and emit onStart
        // again.
        this.mFallbackActive = false;
        this.mStartEmitted = false;
        this.mExitType = 0;
        this.useMediaCodec = true;
        mStatus = COMPRESS_STATS_IDLE;
        // 保存配置和监听器
        this.mOption = option;
        mListener = listener;
        // 读取质量检测开关
        mEnableDetectCompressFile = option.getEnableDetectCompressFile();
        // 保存码率参数供检测器使用
        limitRate = option.getVideoBitRate();
        compressRate = option.getCompressBitRate();
        // 创建质量检测器
        if (this.mDetector == null) {
            this.mDetector = new VastDetector();
            this.mDetector.initDetector(this.mDetectorListener);
        }
        // 准备统计对象
        this.mCompressStats.resetContent();
        mStatus = COMPRESS_STATS_INITED;
        return 0;
    }

    /**
     * 检查当前状态是否允许启动转码
     *
     * 实现逻辑：
     * - 禁止: 状态为COMPRESS_STATS_STARTED（已在转码中）或COMPRESS_STATS_IDLE（未初始化）
     * - 允许: 其他状态
     *
     * @return true: 允许启动; false: 不允许启动
     */
    private boolean checkCompressStart() {
        // 检查状态是否允许开始转码
        if (mStatus == COMPRESS_STATS_STARTED || mStatus == COMPRESS_STATS_IDLE) {
            // Start is refused only in STARTED and IDLE, so it is allowed from INITED and also
            // from STOPPED, ERROR or FINISHED without a new init.
            return false;
        }
        return true;
    }

    /**
     * 检查当前状态是否允许停止转码
     *
     * 实现逻辑：
     * - 允许: 状态为COMPRESS_STATS_STARTED（正在转码）
     * - 禁止: 其他所有状态
     *
     * @return false: 不允许停止; true: 允许停止
     */
    private boolean checkCompressStop() {
        // 检查状态是否允许停止转码
        if (mStatus == COMPRESS_STATS_STARTED) {
            // Only a running job can be stopped, so a second stop returns -1.
            return true;
        }
        return false;
    }

    /**
     * 启动转码流程
     *
     * 启动流程：
     * 1. 验证当前状态是否允许启动（防重复启动）
     * 2. 记录开始时间戳和输入文件路径到统计对象
     * 3. 检查Android版本：API >= 29（Android 10+）才使用硬编码
     * 4. 如果版本不支持，则立即降级到FFmpeg
     * 5. 如果版本支持，委托给VideoCompress.transcode()执行转码
     *
     * 注意：start 操作是异步的，onStart() 回调在 mEditorListener 中触发
     *
     * @return 0: 启动成功; -1: 已启动或未初始化
     */
    @Override
    public int startCompressVideo() {
        // 状态检查 - 防止重复启动
        if (!checkCompressStart()) {
            // STARTED is set before any work begins, so a repeated call returns -1 even while the
            // job is still being set up.
            return -1;
        }
        mStatus = COMPRESS_STATS_STARTED;
        // 记录开始时间和输入文件
        mCompressStats.setKeyStr("compressPath", mOption.getInputFilePath());
        mCompressStats.setKeyStr("compressStart", String.valueOf(System.currentTimeMillis()));
        // 版本检查 - 判断是否使用硬编码
        if (Build.VERSION.SDK_INT > 28) {
            // Android版本 > API 28 - 启动硬编码
            videoCompress.transcode();
        } else {
            // Android版本 <= API 28 - 降级到FFmpeg
            VastLog.w(TAG, "Android <= P, force fallback to FFmpegCompress");
            // On API 28 and lower the hardware transcode is never called. If this runs off the
            // main thread the fallback starts later, but the method still returns 0 at once.
            useMediaCodec = false;
            startFFmpegFallback();
        }
        return 0;
    }

    /**
     * 停止转码和质量检测
     *
     * 执行步骤：
     * 1. 验证当前是否允许停止操作
     * 2. 更新状态为COMPRESS_STATS_STOPPED
     * 3. 记录停止时间戳、退出类型等信息到统计对象
     * 4. 停止所有处理组件（降级编码器、硬编码器、质量检测器）
     * 5. 向上层报告onStop()回调
     *
     * @return 0: 停止成功; -1: 不在转码状态
     */
    @Override
    public int stopCompressVideo() {
        // 状态检查 - 确保在转码中
        if (!checkCompressStop()) {
            return -1;
        }
        // Exit type 0 marks a stop. The hardware-path keys are written only while useMediaCodec is
        // true, so after a fallback the posted content holds only the keys written at start.
        mStatus = COMPRESS_STATS_STOPPED;
        mExitType = 0;
        // 记录停止统计信息
        if (useMediaCodec) {
            mCompressStats.setKeyStr("exitType", String.valueOf(mExitType));
            mCompressStats.setKeyStr("compressStop", String.valueOf(System.currentTimeMillis()));
            mCompressStats.setKeyStr("compressVersion", COMPRESS_VERSION_40);
            mCompressStats.setKeyStr("compressFormat", COMPRESS_HEVC);
            mCompressStats.setKeyStr("sourceBitRate", String.valueOf(videoCompress.getInputBitrate()));
        }
        // 发送统计信息到上层
        postEvent(3, 0, 0, mCompressStats.getContent());
        // 停止所有处理组件
        if (mFallbackActive && mFFmpegCompress != null) {
            // Each component is stopped only if it exists. The detector stop is issued even when
            // no detection pass was started.
            mFFmpegCompress.stopCompressVideo();
        }
        if (videoCompress != null) {
            videoCompress.stopCompress();
        }
        if (mDetector != null) {
            mDetector.stopDetect();
        }
        // 向上层报告停止完成
        postEvent(2, 0, 0, null);
        // Returns before the queued onStop (event 2) is delivered. That event follows the stats
        // event 3 on the same handler, so the listener receives the stats first.
        return 0;
    }

    /**
     * 事件处理器 - 在其Looper所在线程上处理事件分发
     *
     * 支持的事件类型：
     * - COMPRESS_STOP (2): 转码已停止，调用 onStop()
     * - COMPRESS_STATS (3): 接收到统计信息，调用 onReportStats()
     */
    public static class EventHandler extends Handler {
        /**
         * The handler holds the transcoder weakly, so queued messages do not keep it reachable.
         * Once the instance is collected, pending events do nothing.
         */
        private final WeakReference<MediaCodecTranscode> mWeakCompress;

        /**
         * These values match the what argument used by postEvent callers: 2 for stop and 3 for
         * stats.
         */
        private static final int COMPRESS_STOP = 2;
        private static final int COMPRESS_STATS = 3;

        public EventHandler(MediaCodecTranscode compress, Looper looper) {
            super(looper);
            mWeakCompress = new WeakReference<>(compress);
        }

        @Override
        public void handleMessage(Message msg) {
            MediaCodecTranscode compress = mWeakCompress.get();
            if (compress == null) {
                return;
            }
            // Listener calls run on the handler's looper thread and read mListener when the
            // message is delivered, not when it was posted.
            switch (msg.what) {
                case COMPRESS_STATS:
                    if (compress.mListener != null) {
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
     * 发送事件消息
     *
     * 机制：
     * - 检查事件处理器是否存在（无可用Looper时为null）
     * - 通过Handler.obtainMessage()获取消息对象
     * - 发送到事件处理器所在线程，由EventHandler.handleMessage()处理
     *
     * @param what 事件类型（用于标识消息）
     * @param arg1 第一个参数
     * @param arg2 第二个参数
     * @param obj 消息内容（可为null或String等）
     */
    private void postEvent(int what, int arg1, int arg2, Object obj) {
        // Events are dropped when no looper was available at construction. obtainMessage takes a
        // Message from Android's shared pool instead of allocating a new one.
        if (mEventHandler != null) {
            Message msg = mEventHandler.obtainMessage(what, arg1, arg2, obj);
            mEventHandler.sendMessage(msg);
        }
    }
}
