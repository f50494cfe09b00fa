/*
 * Takes an incoming H.264 byte stream and decodes it on a private HandlerThread. Each decoded
 * frame is drawn to an optional renderer. While publishing to a call is enabled, throttled frames
 * are re-encoded with a hardware H.264 encoder, and the output goes to SpeechSpilVoip and the
 * event listener. openStreamShare must run first: it creates the worker thread and handler, and
 * most public calls post their work there, where mRunning gates it until closeStreamShare clears
 * the flag and synchronously tears down renderer, decoder and encoder. Decoder and encoder are
 * created lazily, sized from the first SPS that arrives. mHandlerLock guards the thread lifecycle,
 * mRenderLock the renderer, and mEncodeWinInfo the viewport rectangle shared by updateViewport and
 * the encode path.
 */
package com.baidu.speech.spil.sdk.plugin.streamshare;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.RequiresApi;

import com.baidu.speech.spil.sdk.comm.IPhoneInnerVideoShareEvent;
import com.baidu.speech.spil.sdk.comm.InnerEvent;
import com.baidu.speech.spil.sdk.comm.SpeechSpilVoip;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import newhome.EncodeInfo;
import newhome.EncodeSettings;
import newhome.EncodedFrameInfo;
import newhome.FrameRateLimiter;
import newhome.FrameRenderer;
import newhome.MediaCodecFactory;
import newhome.MimeTypeRegistry;
import newhome.EncoderMetrics;
import newhome.ThreadUtils2;
import newhome.ViewportMatrix;
import newhome.VideoEncoderWrapper;

import org.webrtc.Logging;
import org.webrtc.utils.H264Parse;
import org.webrtc.video.codec.HardwareVideoEncoder;
import org.webrtc.video.codec.VideoCodecMimeType;
import org.webrtc.video.codec.VideoCodecStatus;
import org.webrtc.video.frame.EncodedImage;
import org.webrtc.video.frame.VideoFrame;
import org.webrtc.video.gles.GlUtil;
import org.webrtc.video.gles.RendererCommon;
import org.webrtc.video.gles.a;
import org.webrtc.video.gles.c;
import org.webrtc.video.render.AndroidVideoRenderer;
import org.webrtc.videoengine.VideoDecoder;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;

public class StreamShareManager {

    private final  static String TAG = "StreamShareManager";
    /**
     * Lazily created singleton; volatile so the double-checked locking in getInstance publishes a
     * fully constructed object.
     */
    private static volatile StreamShareManager sInst;

    /**
     * Created once when the class loads and passed to initDecoderFrom; the value from its c() goes
     * to the renderer and the encoder, and openStreamShare refuses to start unless that value is a
     * c.a.
     */
    private static a sEglBase = GlUtil.b();

    /**
     * Bits per second; getBitrateBps picks the first when the longer side exceeds 1280, otherwise
     * the second, and initEncodeSettings divides the result by 1000.
     */
    private static final int DEFAULT_BITRATE_1920x1080_10fps_bps = 1_500_000;
    private static final int DEFAULT_BITRATE_1280x720_10fps_bps = 1_200_000;

    /**
     * Period in milliseconds between TimeTask runs.
     */
    private static final int TIME_TASK_CAP = 1000;

    /**
     * Minimum spacing between honoured key-frame requests; a request inside this window stays
     * pending and frames go out as delta frames meanwhile.
     */
    private static final int KEY_FRAME_GAP_MS = 1000;

    /**
     * Fatal encoder errors rebuild the encoder up to this many times per open; the next one
     * reports the failure once and later ones are only counted.
     */
    private static final int ENCODER_RESET_MAX_TIME = 3;
    private static final int MAX_MEDIACODEC_SUPPORT_RESOLUTION_LONG = 1920;
    private static final int MAX_MEDIACODEC_SUPPORT_RESOLUTION_SHORT = 1080;

    /**
     * Fallback encoder size and rate for a reset that finds no previous settings;
     * mTargetEncodeFrameRate also starts at this rate.
     */
    private static final int DEFAULT_DECODE_WIDTH = 1280;
    private static final int DEFAULT_DECODE_HEIGHT = 720;
    private static final int DEFAULT_TARGET_FRAMERATE = 10;


    /**
     * Handler that runs a callback when handling a message throws, then rethrows so the exception
     * still propagates; openStreamShare installs it with an empty callback.
     */
    public static class HandlerWithExceptionCallback extends Handler {
        private final Runnable exceptionCallback;
        public HandlerWithExceptionCallback(Looper looper, Runnable exceptionCallback) {
            super(looper);
            this.exceptionCallback = exceptionCallback;
        }

        /**
         * The callback runs before the rethrow, so it gets a chance to react while the failure
         * stays visible to the looper's caller.
         */
        @Override
        public void dispatchMessage(Message msg) {
            try {
                super.dispatchMessage(msg);
            } catch (Exception e) {
                Logging.d(TAG, "Exception on EglRenderer thread", e);
                exceptionCallback.run();
                throw e;
            }
        }
    }

    /**
     * Created on the worker thread when an SPS arrives and released by closeStreamShare; the
     * encoder is also replaced in place after fatal errors.
     */
    private VideoDecoder mDecoder = null;
    private VideoEncoderWrapper mEncoderWrapper;

    /**
     * Guards creation and teardown of mWorkThread and mWorkHandler so public calls never post to a
     * handler that is being dismantled.
     */
    private final Object mHandlerLock = new Object();
    private HandlerThread mWorkThread;
    /**
     * Null while the share is closed; posting code checks it under mHandlerLock.
     */
    Handler mWorkHandler;
    private TimeTask mTimeTask;
    /**
     * Frames reach it from the decoder callback under mRenderLock; it may be set while closed and
     * initialised later by openStreamShare.
     */
    FrameRenderer mRenderer;
    final Object mRenderLock = new Object();

    /**
     * Receives encoded bytes and the one-time encoder failure notice; may be null, and every use
     * checks for that.
     */
    StreamShareEventListener mEventListener;

    /**
     * Set true by the first task openStreamShare posts and false by a front-of-queue task in
     * closeStreamShare; posted tasks check it so work queued around open and close is dropped.
     */
    boolean mRunning = false;

    /**
     * Start at 0; values under 80 make startPublishToCall announce 1280x720 instead.
     */
    private int mStreamWidth = 0;
    private int mStreamHeight = 0;
    private final Object mPassResolutionLock = new Object();

    /**
     * Created fresh on each open; shouldStep(mTargetEncodeFrameRate) returning true drops a
     * decoded frame before encoding.
     */
    FrameRateLimiter mEncodeInputDroper;
    /**
     * Used for encode throttling, for encoder creation after an SPS, and as the rate passed to
     * setBitrate by updateEncodeRate.
     */
    int mTargetEncodeFrameRate = DEFAULT_TARGET_FRAMERATE;
    /**
     * Set from the SpeechSpilVoip key-frame callback and consumed in the decoder callback, which
     * may run on different threads, hence atomic.
     */
    final AtomicBoolean mRequestKeyFrame = new AtomicBoolean();;
    /**
     * True between startPublishToCall and stopPublishToCall or close; while false, decoded frames
     * are only rendered.
     */
    final AtomicBoolean mPublishEnable = new AtomicBoolean();;
    private boolean mFitScissorEnable = false;
    /**
     * Call index passed to sdkVideoStopContent; -1 while not publishing.
     */
    private int mCallIndex = -1;
    /**
     * Wall-clock time of the last decoded frame; 0 means no frame yet and disables the stall check
     * in TimeTask.
     */
    long mLastDecodeTs = 0;
    /**
     * Time the last key-frame request was honoured; starting at 0 means the first request is
     * honoured immediately.
     */
    long mLastRequestKeyFrameTime = 0;
    /**
     * Counts fatal encoder errors since the last open; a successful encode does not reset it.
     */
    int mEncoderResetTimeCnt = 0;
    /**
     * Consecutive NO_OUTPUT statuses; exceeding NO_ENCODE_OUTPUT_MAX, that is more than 10 in a
     * row, is treated as a fatal error.
     */
    int mContinueNoEncodeOutput = 0;
    int NO_ENCODE_OUTPUT_MAX = 10;

    /**
     * Per-window counters that TimeTask logs and zeroes every fifth run.
     */
    private int statistic_incoming_frame = 0;
    int statistic_decode_frame = 0;
    int statistic_encode_frame = 0;
    private int statistic_encode_frame_out = 0;
    private float statistic_renderer_fps = 0.f;
    /**
     * Atomic because it is incremented from the encoder output callback.
     */
    private final AtomicInteger statistic_encode_frame_out_keyframe = new AtomicInteger(0);

    // 视图在编码窗口的位置大小配置，在可见视图发生变化时配置，在解码宽高发生变化时同样配置
    ViewportMatrix.WinInfo mEncodeWinInfo = new ViewportMatrix.WinInfo(0, 0, 0, 0);
    // 视图在初始化编码视图时的窗口宽高
    float mViewOriginWinWidth;
    float mViewOriginWinHeight;
    // 渲染器为空时请求的重置，在设置渲染器绘制属性时执行
    private boolean mNeedToResetRenderer = false;

    public void checkAndUpdateVideoStreamResolution() {
    }

    /**
     * Zeroes every counter; called when TimeTask starts, on every fifth TimeTask run and at the
     * end of closeStreamShare.
     */
    private void clearStatisticInfo() {
        statistic_incoming_frame = 0;
        statistic_decode_frame = 0;
        statistic_encode_frame = 0;
        statistic_encode_frame_out = 0;
        statistic_renderer_fps = 0.f;
        statistic_encode_frame_out_keyframe.set(0);
    }

    /**
     * Builds the model matrix attached to each encoded frame. The decoded size is padded out to a
     * window with the view's aspect ratio, keeping the relatively wider or taller decoded side at
     * full size, and scale factors from the decoded size to that window are recorded.
     * mEncodeWinInfo is then mapped from view units into that window. Example: view 1000x1000,
     * decode 1280x720 gives decodeRatio 1.78 > 1, so a 1280x1280 window, scaleX 1, scaleY 1280/720
     * ≈ 1.78, and both matrix scales 1000/1280 = 0.78125. Callers hold the mEncodeWinInfo lock.
     */
    final float[] computeEncodeModelMat4x4(float viewW, float viewH, float decW, float decH) {
        double vodSplitRenderWinWidth    = 0;
        double vodSplitRenderWinHeight   = 0;
        double vodSplitRenderScaleX      = 0;
        double vodSplitRenderScaleY      = 0;

        // A zero view size, as after resetStreamViewport or before any updateViewport, makes the
        // whole decoded frame the encode rectangle; both ratios then match, so both scales become
        // 1.
        if (viewW == 0 || viewH == 0) {
            mEncodeWinInfo.set(0, 0, decW, decH);
            viewW = decW;
            viewH = decH;
        }

        double decodeRatio      = decW / decH;
        double vieweRatio     = viewW / viewH;

        // The result depends only on decodeRatio versus vieweRatio; both orientation branches
        // compute the same values.
        boolean wider_decode = false;
        if (viewW > viewH) {
            wider_decode = true;
        } else {
            wider_decode = false;
        }


        if (wider_decode) {
            if (decodeRatio > vieweRatio) {
                // 解码的视频比上屏视频实际渲染区域宽
                vodSplitRenderWinWidth = decW;
                vodSplitRenderWinHeight = decW / vieweRatio;
                vodSplitRenderScaleX = 1.0;
                vodSplitRenderScaleY = vodSplitRenderWinHeight / decH;
            } else {
                // 解码的视频比上屏视频实际渲染区域高
                vodSplitRenderWinHeight = decH;
                vodSplitRenderWinWidth = vieweRatio * decH;
                vodSplitRenderScaleX = vodSplitRenderWinWidth / decW;
                vodSplitRenderScaleY = 1.0;
            }
        } else {
            if (decodeRatio > vieweRatio) {
                // 解码的视频比上屏视频实际渲染区域宽
                vodSplitRenderWinWidth = decW;
                vodSplitRenderWinHeight = decW / vieweRatio;
                vodSplitRenderScaleX = 1.0;
                vodSplitRenderScaleY = vodSplitRenderWinHeight / decH;
            } else {
                // 解码的视频比上屏视频实际渲染区域高
                vodSplitRenderWinHeight = decH;
                vodSplitRenderWinWidth = vieweRatio * decH;
                vodSplitRenderScaleX = vodSplitRenderWinWidth / decW;
                vodSplitRenderScaleY = 1.0;
            }
        }

        // Factors from the padded window to view units; dividing the mEncodeWinInfo coordinates by
        // them converts the view-space rectangle into window space.
        double vodSplitRenderWinMatrixScaleX = viewW / vodSplitRenderWinWidth;
        double vodSplitRenderWinMatrixScaleY = viewH / vodSplitRenderWinHeight;

        ViewportMatrix.WinInfo recordWinInfo = mEncodeWinInfo;
        return ViewportMatrix.computeViewportMatrixWithScale(0, 0,
                vodSplitRenderWinWidth, vodSplitRenderWinHeight,
                recordWinInfo.startX / vodSplitRenderWinMatrixScaleX, recordWinInfo.startY / vodSplitRenderWinMatrixScaleY,
                recordWinInfo.endX / vodSplitRenderWinMatrixScaleX, recordWinInfo.endY / vodSplitRenderWinMatrixScaleY,
                vodSplitRenderScaleX, vodSplitRenderScaleY);
    }

    /**
     * Idempotent; dropping the decoder lets the next SPS after a reopen trigger a fresh
     * initDecoder.
     */
    private void deinitDecoder() {
        Logging.f(TAG, "deinitDecoder enter");
        if (mDecoder != null) {
            mDecoder.closeDecoder();
            mDecoder = null;
        }
        Logging.f(TAG, "deinitDecoder leave");
    }

    /**
     * Idempotent; the fatal-error reset reads the wrapper's settings before calling it, because it
     * nulls the field.
     */
    final void deinitEncoder() {
        Logging.f(TAG, "deinitEncoder enter");
        if (mEncoderWrapper != null) {
            mEncoderWrapper.release();
            mEncoderWrapper = null;
        }
        Logging.f(TAG, "deinitEncoder leave");
    }

    /**
     * Only AndroidVideoRenderer instances are released; any other renderer is just dropped.
     */
    private void deinitRenderer() {
        synchronized (mRenderLock) {
            Logging.f(TAG, "deinitRenderer render stop renderer=" + mRenderer);
            if (mRenderer != null) {
                if (mRenderer instanceof AndroidVideoRenderer) {
                    ((AndroidVideoRenderer) mRenderer).release();
                }
                mRenderer = null;
            }
        }
    }

    /**
     * Only the longer side selects the rate: 1920x1080 gives 1,500,000, while 1280x720 or 720x1280
     * give 1,200,000; the framerate argument does not change the result.
     */
    private int getBitrateBps(int width, int height, int framerate) {
        int px = Math.max(width, height);

        int bps = 0;

        if (px > 1280) {
            bps = DEFAULT_BITRATE_1920x1080_10fps_bps;
        } else {
            bps = DEFAULT_BITRATE_1280x720_10fps_bps;
        }

        return bps;
    }

    /**
     * With the volatile field, concurrent first calls still create exactly one instance.
     */
    public static StreamShareManager getInstance() {
        if (sInst == null) {
            synchronized (StreamShareManager.class) {
                if (sInst == null) {
                    sInst = new StreamShareManager();
                }
            }
        }
        return sInst;
    }

    /**
     * Last dimensions seen by onFrame, used only to log changes; zeroed when a decoder is created
     * so the first decoded frame always logs.
     */
    int mDecodedWidthRec;
    int mDecodedHeightRec;

    /**
     * Runs on the worker thread. It creates a VideoDecoder whose onFrame callback drives rendering
     * and encoding, initialises it at the SPS size, forces that frame size and returns the
     * initDecoderFrom result.
     */
    private int initDecoder(int width, int height) {
        Logging.f(TAG, "initDecoder enter width=" + width + " height=" + height);

        mDecodedWidthRec = 0;
        mDecodedHeightRec = 0;

        int ret = (mDecoder = new VideoDecoder(new VideoDecoder.DecoderListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onError(MediaCodec codec, MediaCodec.CodecException cause) {
                Logging.d(TAG, "Encoder onError ", cause);
            }

            // Decoded-frame callback: renders every frame, then, if publishing, throttles, chooses
            // a key or delta frame type, supervises encoder health and encodes with the current
            // viewport matrix.
            @Override
            public void onFrame(VideoFrame frame, boolean isLowlessFrame) {
                mLastDecodeTs = System.currentTimeMillis();
                statistic_decode_frame++;

                if (frame.e() != mDecodedWidthRec || frame.d() != mDecodedHeightRec) {
                    mDecodedWidthRec = frame.e();
                    mDecodedHeightRec = frame.d();
                    Logging.f(TAG, "decode resolution change width=" + mDecodedWidthRec + " height=" + mDecodedHeightRec);
                }

                // Rendering comes before the publish check so local display continues when nothing
                // is being published.
                synchronized (mRenderLock) {
                    if (mRenderer != null) {
                        mRenderer.onFrame(frame, isLowlessFrame);
                    }
                }
                if (!mPublishEnable.get()) {
                    return;
                }

                // A true result drops this frame from encoding only; it has already been rendered.
                if (mEncodeInputDroper.shouldStep(mTargetEncodeFrameRate)) {
                    return;
                }

                EncodedImage.FrameType[] frameTypes = new EncodedImage.FrameType[1];
                long currentTimeMillis = 0;

                // Example: requests at t=0 and t=400 ms. The first turns the next frame into a key
                // frame. The second leaves the flag set, so frames stay delta until 1000 ms after
                // the first, and then the next frame becomes a key frame.
                if (mRequestKeyFrame.get()) {
                    currentTimeMillis = System.currentTimeMillis();
                    // key frame gap 1000ms
                    if (currentTimeMillis - mLastRequestKeyFrameTime >= KEY_FRAME_GAP_MS) {
                        frameTypes[0] = EncodedImage.FrameType.VideoFrameKey;
                        mRequestKeyFrame.set(false);
                        mLastRequestKeyFrameTime = currentTimeMillis;
                    } else {
                        frameTypes[0] = EncodedImage.FrameType.VideoFrameDelta;
                        Logging.j(TAG, "request key frame too frequent");
                    }
                } else {
                    frameTypes[0] = EncodedImage.FrameType.VideoFrameDelta;
                }

                VideoCodecStatus status = VideoCodecStatus.REQUEST_SLI;
                if (mEncoderWrapper != null) {
                    status = mEncoderWrapper.getEncodeStatus();
                    // Any status other than NO_OUTPUT restarts the consecutive count.
                    if (status == VideoCodecStatus.NO_OUTPUT) {
                        mContinueNoEncodeOutput++;
                    } else {
                        mContinueNoEncodeOutput = 0;
                    }

                    // Example: the eleventh consecutive NO_OUTPUT makes the counter 11 > 10, which
                    // is handled as FATAL_ERROR and restarts the count.
                    if (mContinueNoEncodeOutput > NO_ENCODE_OUTPUT_MAX) {
                        // treat as VideoCodecStatus.FATAL_ERROR;
                        status = VideoCodecStatus.FATAL_ERROR;
                        mContinueNoEncodeOutput = 0;
                    }

                    // The first three fatal errors each rebuild the encoder with its previous
                    // settings and drop the current frame. The fourth reports the failure once
                    // through InnerEvent and the listener. From the fifth on the error is only
                    // counted, and encoding carries on with the existing wrapper.
                    if (status == VideoCodecStatus.FATAL_ERROR) {
                        mEncoderResetTimeCnt++;
                        if (mEncoderResetTimeCnt <= ENCODER_RESET_MAX_TIME) {
                            Logging.c(TAG, "reset encoder deinitEncoder start");
                            // Waits until the rebuild task on mWorkHandler completes; the mRunning
                            // check skips the rebuild when close has already run.
                            ThreadUtils2.runOnHandlerAndWait(mWorkHandler, () -> {
                                if (!mRunning) {
                                    return;
                                }
                                Logging.c(TAG, "reset encoder deinitEncoder enter");
                                // Settings must be read before deinitEncoder nulls the wrapper.
                                VideoEncoderWrapper.EncodeParams params = null;
                                if (mEncoderWrapper != null) {
                                    params = mEncoderWrapper.getSettings();
                                }
                                deinitEncoder();
                                if (params != null) {
                                    Logging.c(TAG, "reinit encoder width=" + params.width + " height=" + params.height);
                                    initEncoder(params.width, params.height, params.fps);
                                } else {
                                    Logging.c(TAG, "should not run here, mEncoderWrapper is released, reinit encoder with default value");
                                    initEncoder(DEFAULT_DECODE_WIDTH, DEFAULT_DECODE_HEIGHT, DEFAULT_TARGET_FRAMERATE);
                                }

                            });
                            return;
                        } else if (mEncoderResetTimeCnt == ENCODER_RESET_MAX_TIME + 1){
                            Logging.c(TAG, "too many encoder error, reset encoder stop");
                            InnerEvent.uploadEvent(InnerEvent.EventCode.EVENT_VIDEO_ANDROID_SCREENCAST_ENCODE_FAILED,
                                    "this=" + hashCode());

                            if (mEventListener != null) {
                                mEventListener.onEncoderError();
                            }
                        }
                    }

                    // The matrix is computed under the mEncodeWinInfo lock so updateViewport
                    // cannot change the rectangle or the original view size midway.
                    EncodeInfo info = new EncodeInfo(frameTypes);
                    float[] matrix = null;
                    synchronized (mEncodeWinInfo) {
                        matrix = computeEncodeModelMat4x4(mViewOriginWinWidth, mViewOriginWinHeight, frame.e(), frame.d());
                    }
                    info.setModelMat4x4(matrix);
                    mEncoderWrapper.encode(frame, info);
                    statistic_encode_frame++;
                } else {
                    Logging.c(TAG, "encoder is null before encode, code should not be executed here.");
                }
            }
        }, null)).initDecoderFrom(width, height, 0, sEglBase);

        mDecoder.setForcedFrameSize(width, height);

        Logging.f(TAG, "initDecoder leave ret=" + ret);
        return ret;
    }

    /**
     * Returns null when the shorter side is under 80 pixels and raises fps below 1 to 1. The
     * bitrate is converted to kbps, so 1920x1080 gives 1500, and the other constructor arguments
     * are fixed.
     */
    private EncodeSettings initEncodeSettings(int width, int height, int fps) {

        if (Math.min(width, height) < 80) {
            Logging.c(TAG, "initEncodeSettings size too small width=" + width + " heigth=" + height);
            return null;
        }

        if (fps < 1) {
            Logging.c(TAG, "initEncodeSettings fps too small");
            fps = 1;
        }

        int bitrate = getBitrateBps(width, height, fps) / 1000;

        Logging.f(TAG, "initEncodeSettings width=" + width + " height=" + height + "  startBitrate=" + bitrate + " fps=" + fps);

        return new EncodeSettings(1, width, height, bitrate, fps, 0, false, null);
    }

    /**
     * Returns -1 when the settings are rejected, for example 64x480, leaving mEncoderWrapper null;
     * otherwise returns 0.
     */
    final int initEncoder(int width, int height, int framerate) {
        EncodeSettings encodeSettings = initEncodeSettings(width, height, framerate);
        if (encodeSettings == null) {
            Logging.c(TAG, "initEncodeSettings EncodeParam error");
            return -1;
        }

        initEncoder(encodeSettings);
        return 0;
    }

    /**
     * Runs on the worker thread. It releases the previous AndroidVideoRenderer and installs the
     * new one, initialising an AndroidVideoRenderer with the shared EGL value and callbacks that
     * log the first frame and record the renderer fps. openStreamShare passes the current
     * renderer, so that same object is released and then re-initialised.
     */
    private void initRenderer(FrameRenderer renderer) {

        synchronized (mRenderLock) {
            Logging.f(TAG, "initRenderer renderer=" + renderer);
            if (mRenderer != null) {
                // windows has been created, destroy the renderer
                if (mRenderer instanceof AndroidVideoRenderer) {
                    ((AndroidVideoRenderer) mRenderer).release();
                }
            }

            mRenderer = renderer;

            if (mRenderer instanceof AndroidVideoRenderer) {
                RendererCommon.c events = new RendererCommon.c() {
                    @Override
                    public void onFirstFrameRendered() {
                        Logging.f(TAG, "render start");
                    }

                    @Override
                    public void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation) {

                    }

                    @Override
                    public void onRendererStatistic(RendererCommon.RendererStatistic statistic)
                    {
                        // fps
                        statistic_renderer_fps = statistic.a;
                    }
                };
                ((AndroidVideoRenderer) mRenderer).init(sEglBase.c(), events);
            }
        }
    }

    /**
     * Applies the scissor flag and any identity-matrix reset that resetStreamViewport deferred
     * because no renderer existed; expects mRenderer to be an AndroidVideoRenderer.
     */
    private void initRendererDrawProperty() {
        ((AndroidVideoRenderer)mRenderer).setFitScissorEnable(mFitScissorEnable);
        if (mNeedToResetRenderer) {
            float[] matrix = ViewportMatrix.identity();
            ((AndroidVideoRenderer)mRenderer).configureRendererWithModelMat4x4(matrix);
            mNeedToResetRenderer = false;
        }
    }

    /**
     * Only sets the flag; onFrame turns it into a key frame, subject to KEY_FRAME_GAP_MS.
     */
    private void requestEncodeKeyFrame() {
        mRequestKeyFrame.set(true);
    }

    /**
     * Flag and index change together; closeStreamShare relies on the flag to decide whether to
     * stop content for mCallIndex.
     */
    private void setPublishingFlagDisable() {
        mPublishEnable.set(false);
        mCallIndex = -1;
    }

    private void setPublishingFlagEnable(int callIndex) {
        mPublishEnable.set(true);
        mCallIndex = callIndex;
    }

    /**
     * Posted to the worker thread; passes the requested bitrate together with
     * mTargetEncodeFrameRate, not the requested frame rate. Dropped with a log when no share is
     * open.
     */
    private void updateEncodeRate(int bitRate, int frameRate) {
        synchronized (mHandlerLock) {
            if (mWorkThread != null) {
                mWorkHandler.post(() -> {
                    if (mRunning) {
                        if (mEncoderWrapper != null) {
                            int ret = mEncoderWrapper.setBitrate(bitRate, mTargetEncodeFrameRate);
                            if (ret == 0) {
                                Logging.f(TAG, "updateEncodeRate bitrate=" + bitRate);
                            }
                        }
                    }
                });
            } else {
                Logging.c(TAG, "updateEncodeRate workThread null");
            }
        }
    }

    /**
     * When closed, simply forgets the renderer; when open, posts deinitRenderer so the release
     * happens on the worker thread, skipped if close has already run. Always returns 0.
     */
    public int clearStreamRenderer() {
        synchronized (mRenderLock) {
            Logging.f(TAG, "clearStreamRenderer renderer=" + mRenderer);
        }

        synchronized (mHandlerLock) {
            if (mWorkHandler == null) {
                // handler doesn't exist
                mRenderer = null;
                return 0;
            }

            mWorkHandler.post(() -> {
                if (!mRunning) {
                    // not open run or close has run before this
                    return;
                }
                deinitRenderer();
            });
        }

        return 0;
    }

    /**
     * Synchronous teardown that returns -1 if the share is already closed. Otherwise it stops
     * tasks, releases everything on the worker thread, quits the thread and returns 0.
     */
    public int closeStreamShare() {
        synchronized (mHandlerLock) {
            Logging.f(TAG, "closeStreamShare enter");

            if (mWorkHandler != null) {
                // Placed at the front so tasks already queued see mRunning false and exit early
                // instead of decoding or encoding.
                mWorkHandler.postAtFrontOfQueue(() -> {
                    mRunning = false;
                });

                // Removes the pending tick; a tick that still runs sees mRunning false and does
                // not reschedule.
                mWorkHandler.removeCallbacks(mTimeTask);

                // wait for encoder release should run on worker thread
                ThreadUtils2.runOnHandlerAndWait(mWorkHandler, () -> {
                    deinitRenderer();
                    deinitDecoder();
                    deinitEncoder();

                    // Content is stopped only if publishing was active, and before the flag and
                    // index are cleared.
                    if (mPublishEnable.get()) {
                        SpeechSpilVoip.sdkVideoStopContent(mCallIndex);
                    }
                    setPublishingFlagDisable();
                    mRequestKeyFrame.set(false);

                });

                // Cleared while mHandlerLock is still held, so later callers see the closed state.
                mWorkHandler = null;

                mWorkThread.quit();
                mWorkThread = null;

                clearStatisticInfo();
            } else {
                Logging.j(TAG, "closeStreamShare leave ... closeStreamShare already close");
                return -1;
            }
            Logging.f(TAG, "closeStreamShare leave");
        }
        return 0;
    }

    /**
     * Installs the static callback through which SpeechSpilVoip asks for key frames and rate
     * changes, replacing any earlier one; call-state changes are ignored.
     */
    public void init() {
        SpeechSpilVoip.videoShareHandler = new IPhoneInnerVideoShareEvent() {
            @Override
            public void onH264EncodeRequestKeyFrame() {
                requestEncodeKeyFrame();
            }

            @Override
            public void onH264EncodeSetRate(int bitrate, int framerate) {
                updateEncodeRate(bitrate, framerate);
            }

            @Override
            public void onCallState(int state, int callIndex) {

            }
        };
    }

    /**
     * Builds a hardware H.264 encoder that shares the EGL value with the decoder and wraps it. Its
     * output callback copies each encoded image into a new array, counts it, and hands it to the
     * listener and to SpeechSpilVoip.
     */
    private void initEncoder(EncodeSettings encodeSettings) {
        Logging.f(TAG, "initEncoder enter");
        Map map = HardwareVideoEncoder.k();
        MediaCodecFactory factory = new MediaCodecFactory();
        EncoderMetrics encoderMetrics = new EncoderMetrics();
        VideoCodecMimeType videoCodecMimeType = VideoCodecMimeType.H264;
        String codeName = MimeTypeRegistry.get(videoCodecMimeType).getName();

        HardwareVideoEncoder hwEncoder = new HardwareVideoEncoder(
                factory,
                codeName,
                videoCodecMimeType,
                MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface,
                MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar,
                map,
                240,
                240_000,
                encoderMetrics,
                (c.a) sEglBase.c());

        mEncoderWrapper = new VideoEncoderWrapper();
        mEncoderWrapper.init(hwEncoder, encodeSettings, new VideoEncoderWrapper.IVideoEncoderCallback() {
            @Override
            public void onEncoded(EncodedImage frame, EncodedFrameInfo frameInfo) {
                byte[] data = null;
                // The length is the buffer's capacity, and the relative get advances the buffer's
                // position.
                int len = frame.b.capacity();
                data = new byte[len];
                frame.b.get(data, 0, len);

                long  timeMillis =  System.currentTimeMillis();
                statistic_encode_frame_out++;
                if (frame.g == EncodedImage.FrameType.VideoFrameKey) {
                    statistic_encode_frame_out_keyframe.incrementAndGet();
                }
                if (mEventListener != null) {
                    mEventListener.onStreamEncoded(data, len);
                }
                // Both timestamps are the same wall-clock millisecond value.
                SpeechSpilVoip.sdkVideoSendContent(data, len, timeMillis, timeMillis);
            }
        });

        Logging.f(TAG, "initEncoder leave");
    }

    private static int align16(int value) {
        return value + 15 & ~0xf;
    }

    /**
     * Runs on the caller's thread. It clears the encode rectangle and original view size, so
     * computeEncodeModelMat4x4 falls back to the full decoded frame. The renderer's matrix is
     * reset to identity now, or, without a renderer, on the next initRendererDrawProperty.
     */
    public void resetStreamViewport() {
        synchronized (mHandlerLock) {
            synchronized (mEncodeWinInfo) {
                mEncodeWinInfo.reset();
                mViewOriginWinWidth = mViewOriginWinHeight = 0;
            }
            if (mRenderer != null) {
                float[] matrix = ViewportMatrix.identity();
                ((AndroidVideoRenderer)mRenderer).configureRendererWithModelMat4x4(matrix);
            } else {
                Logging.c(TAG, "resetViewport renderer is null, can't reset model matrix");
                mNeedToResetRenderer = true;
            }
        }
    }

    /**
     * Self-rescheduling one-second tick on the worker handler that stops once mRunning is false.
     * It flushes the decoder's renderer after 500 ms without a decoded frame, and logs then clears
     * the counters every fifth tick, roughly every five seconds.
     */
    public class TimeTask implements Runnable {
        private final Handler workHandler;
        private int cnt;
        public TimeTask(Handler workHandler) {
            this.workHandler = workHandler;
            cnt = 0;
        }
        @Override
        public void run() {
            if (!mRunning) {
                // not running
                return;
            }
            long currentTimeMillis = System.currentTimeMillis();
            // Once frames stop, every tick flushes again until a new frame updates mLastDecodeTs.
            if (mLastDecodeTs != 0) {
                if (currentTimeMillis - mLastDecodeTs >= 500 && mDecoder != null) {
                    // out time and need flush
                    mDecoder.flushRenderer();
                }
            }

            // Example: ticks 1 to 4 only count; tick 5 logs, resets cnt to 0 and zeroes the
            // statistics.
            cnt++;
            if (cnt % 5 == 0) {
                Logging.f(TAG, "frame statistic in=" + statistic_incoming_frame + " decoded=" + statistic_decode_frame + " encode=" + statistic_encode_frame
                        + " encoded=" + statistic_encode_frame_out + " keyframe=" + statistic_encode_frame_out_keyframe.get() + " renderer_fps=" + statistic_renderer_fps);
                cnt = 0;
                clearStatisticInfo();
            }
            workHandler.postDelayed(this, TIME_TASK_CAP);
        }

        /**
         * The first run is queued one period after the open task, so mRunning is already true by
         * then.
         */
        public void start() {
            clearStatisticInfo();
            workHandler.postDelayed(this, TIME_TASK_CAP);
        }
    }

    /**
     * Returns -1 if already open or if the shared EGL value is not a c.a. Otherwise it resets
     * per-session state, starts the worker thread and returns 0, before the worker task has set
     * mRunning.
     */
    public int openStreamShare() {
        synchronized (mHandlerLock) {
            Logging.f(TAG, "openStreamShare enter");
            if (mWorkThread == null) {
                mEncoderResetTimeCnt = 0;
                mRequestKeyFrame.set(false);
                mEncodeInputDroper = new FrameRateLimiter();
                if (!(sEglBase.c() instanceof c.a)) {
                    Logging.c(TAG, "openStreamShare leave ... openStreamShare error, system doesn't support Egl14");
                    return -1;
                }
            } else {
                Logging.j(TAG, "openStreamShare leave ... already running");
                return -1;
            }

            mWorkThread = new HandlerThread("" + TAG);
            mWorkThread.start();
            // With the empty callback, exceptions on the worker thread are only logged and
            // rethrown.
            mWorkHandler = new StreamShareManager.HandlerWithExceptionCallback(mWorkThread.getLooper(), () -> {});
            mWorkHandler.post(() -> {

                // A renderer registered while closed is initialised here, on the worker thread.
                if (mRenderer != null) {
                    initRenderer(mRenderer);
                }

                mRunning = true;
            });

            mTimeTask = new TimeTask(mWorkHandler);
            mTimeTask.start();
            Logging.f(TAG, "openStreamShare leave");
        }
        return 0;
    }


    /**
     * Accepts one Annex B buffer with a 4-byte start code. If its first NAL unit is an SPS, the
     * parsed size is used to queue decoder and encoder creation ahead of the data task. Returns -1
     * when closed or on an invalid length, otherwise 0, even if the worker later drops the buffer.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public int pushVideoStream(byte[] buf, int len) {
        synchronized (mHandlerLock) {
            statistic_incoming_frame++;

            if (mWorkHandler == null) {
                return -1;
            }

            if (buf == null || len < 5 || len > buf.length) {
                return -1;
            }

            // By the H.264 standard, the low five bits of the byte after the start code are the
            // NAL unit type, and 7 marks a sequence parameter set.
            if ((buf[4] & 0x1f) == 7) {
                // sps
                int spsoffset = 5;
                // Scans for the next 4-byte start code; if none is found, the loop stops at len -
                // 4.
                for (; spsoffset < len - 4; spsoffset++) {
                    if (buf[spsoffset] != 0
                            || buf[spsoffset + 1] != 0
                            || buf[spsoffset + 2] != 0
                            || buf[spsoffset + 3] != 1) {
                        continue;
                    } else {
                        break;
                    }
                }

                // Example: a next start code at offset 20 gives a 15-byte copy starting at the NAL
                // header byte buf[4].
                byte[] spsData = new byte[spsoffset - 5];
                System.arraycopy(buf, 4, spsData, 0, spsData.length);
                int[] size = H264Parse.parseSps(spsData);
                // Creation happens once per open, because later SPS units are parsed but ignored
                // while a decoder exists; an existing encoder is kept.
                mWorkHandler.post(() -> {
                    if (mRunning && mDecoder == null) {
                        initDecoder(size[0], size[1]);
                        if (mEncoderWrapper == null) {
                            initEncoder(size[0], size[1], mTargetEncodeFrameRate);
                        }
                    }
                });
            }

            // The caller's array is captured by reference, so it must not be reused until the
            // worker has queued it.
            byte[] finalBuf = buf;
            int finalLen = len;
            mWorkHandler.post(() -> {
                if (!mRunning) {
                    return;
                }

                // Data arriving before the first SPS is dropped.
                if (mDecoder == null) {
                    Logging.j(TAG, "there is no decoder ... wait for key frame");
                    return;
                }
                // A negative index drops this unit without retrying.
                int index = mDecoder.dequeueInputBufferIndex();
                if (index >= 0) {
                    ByteBuffer inputBuffer = mDecoder.getInputBuffer(index);
                    if (inputBuffer == null) {
                        Logging.c(TAG, "GetInputBuffer return null");
                        return;
                    }
                    if (finalLen > inputBuffer.remaining()) {
                        Logging.c(TAG, "input buffer too small len=" + finalLen + " remaining=" + inputBuffer.remaining());
                        return;
                    }
                    inputBuffer.put(finalBuf, 0, finalLen);
                    long currentTimeMillis = System.currentTimeMillis();
                    // The presentation time is wall-clock time in microseconds.
                    mDecoder.queueInput(index, finalLen, currentTimeMillis * 1000, 0);
                }
            });
            return 0;
        }
    }

    /**
     * Not synchronized; the field is read from the decoder and encoder callbacks.
     */
    public void setEventListener(StreamShareEventListener listener) {
        mEventListener = listener;
    }

    /**
     * Returns -1 for null. When closed, it stores the renderer, applies draw properties at once
     * and returns 1, and openStreamShare initialises it later. When open, it posts initialisation
     * to the worker and returns 0.
     */
    public int registStreamRenderer(FrameRenderer renderer) {
        if (renderer == null) {
            return -1;
        }

        synchronized (mRenderLock) {
            Logging.f(TAG, "registStreamRenderer renderer=" + renderer);
        }

        synchronized (mHandlerLock) {
            if (mWorkHandler != null) {
                mWorkHandler.post(()->{
                    if (mRunning) {
                        initRenderer(renderer);
                        initRendererDrawProperty();
                    }
                });
            } else {
                mRenderer = renderer;
                initRendererDrawProperty();
                return 1;
            }
        }
        return 0;
    }

    /**
     * The flag is stored at once so a renderer registered later picks it up; an open share also
     * applies it on the worker.
     */
    public void setFitScissorEnable(boolean enable) {
        Logging.f(TAG, "setFitScissorEnable " + enable);
        mFitScissorEnable = enable;

        synchronized (mHandlerLock) {
            if (mWorkHandler != null) {
                mWorkHandler.post(() -> {
                    if (mRenderer != null) {
                        ((AndroidVideoRenderer) mRenderer).setFitScissorEnable(mFitScissorEnable);
                    }
                });
            }
        }
    }

    /**
     * Queues enabling publishing and announcing the content to the call, and returns -1 if the
     * share is not open. The announced size falls back to 1280x720 when either stream side is
     * under 80.
     */
    public int startPublishToCall(int callIndex) {
        Logging.f(TAG, "startPublishToCall callIndex=" + callIndex);

        synchronized (mHandlerLock) {
            if (mWorkHandler != null) {
                mWorkHandler.post(()->{
                    if (mRunning) {
                        setPublishingFlagEnable(callIndex);
                        int width = mStreamWidth;
                        int height = mStreamHeight;
                        if (width < 80 || height < 80) {
                            width = 1280;
                            height = 720;
                        }
                        SpeechSpilVoip.sdkVideoStartContent(callIndex, 1, width, height, 0);
                    }
                });
            } else {
                Logging.c(TAG, "startPublishToCall error, openStreamShare first");
                return -1;
            }
        }

        return 0;
    }

    /**
     * mCallIndex is read again on the worker when the task runs, so the index active at that
     * moment is stopped.
     */
    public int stopPublishToCall() {
        Logging.f(TAG, "stopPublishToCall callIndex=" + mCallIndex);

        synchronized (mHandlerLock) {
            if (mWorkHandler != null) {
                mWorkHandler.post(() -> {
                    if (mRunning) {
                        SpeechSpilVoip.sdkVideoStopContent(mCallIndex);
                        setPublishingFlagDisable();
                    }
                });
            } else {
                return -1;
            }
        }
        return 0;
    }

    /**
     * Uses the whole video as the visible region.
     */
    public void updateViewport(float videoWidth, float videoHeight, float windowWidth, float windowHeight, float decodeWidth, float decodeHeight){
        updateViewport(videoWidth, videoHeight, windowWidth, windowHeight, decodeWidth, decodeHeight,
                0, 0
                , videoWidth, videoHeight);
    }

    /**
     * Runs on the caller's thread and does nothing if the share is closed or there is no renderer.
     * It stores the visible region's size as the original view size and a rectangle built from the
     * arguments in mEncodeWinInfo. The same values then configure the renderer's matrix.
     */
    public void updateViewport(float videoWidth, float videoHeight, float windowWidth, float windowHeight,
                               float decodeWidth, float decodeHeight
                                , float videoVisibleLeft, float videoVisibleTop
                                , float videoVisibleRight, float videoVisibleBottom) {

        synchronized (mHandlerLock) {
            if (mWorkThread == null) {
                Logging.c(TAG, "configure workThread null");
                return;
            }

            if (mRenderer == null) {
                return;
            }

            float left;
            float top;
            float right;
            float bottom;
            synchronized (mEncodeWinInfo) {
                mViewOriginWinWidth = Math.abs(videoVisibleLeft - videoVisibleRight);
                mViewOriginWinHeight = Math.abs(videoVisibleTop - videoVisibleBottom);

                // Vertical values are subtracted from videoHeight; for example, videoHeight 1080
                // with decodeHeight 720 gives bottom 360.
                left = windowWidth;
                top = videoHeight - windowHeight;
                right = decodeWidth;
                bottom = videoHeight - decodeHeight;

                mEncodeWinInfo.set(left, top, right, bottom);

            }

            float[] matrix = ViewportMatrix.computeViewportMatrix(videoVisibleLeft, videoVisibleTop,
                    videoVisibleRight, videoVisibleBottom, left, top, right, bottom, 1, 1);
            ((AndroidVideoRenderer) mRenderer).configureRendererWithModelMat4x4(matrix);
        }
    }
}
