/*
 * Renders camera-style input frames from a SurfaceTexture through OpenGL ES to up to two
 * TextureView previews and any number of encoder Surfaces. start builds two EGL cores, a frame
 * buffer, the input texture and the draw programs, and getInputSurface wraps that texture in the
 * Surface that producers write to. Each new input frame triggers drawFrame on the dedicated EGL
 * handler thread. drawFrame draws the input into the frame buffer once, then draws that buffer to
 * the first preview, the optional second preview and every registered encoder, with per-encoder
 * frame dropping. One ReentrantLock guards the shared state, and its Condition lets drawFrame wait
 * until a first preview is registered or the processor stops.
 */
package com.baidu.speech.spil.sdk.comm.video;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

import com.baidu.speech.spil.sdk.comm.SpeechSpilVoip;
import com.baidu.speech.spil.sdk.comm.video.gles.EglConst;
import com.baidu.speech.spil.sdk.comm.video.gles.EglCore;
import com.baidu.speech.spil.sdk.comm.video.gles.FBOFrameRect;
import com.baidu.speech.spil.sdk.comm.video.gles.FrameBuffer;
import com.baidu.speech.spil.sdk.comm.video.gles.FrameRect;
import com.baidu.speech.spil.sdk.comm.video.gles.FrameRectSProgram;
import com.baidu.speech.spil.sdk.comm.video.gles.GlUtil;
import com.baidu.speech.spil.sdk.comm.video.gles.Transformation;
import com.baidu.speech.spil.sdk.comm.video.gles.WaterSignSProgram;
import com.baidu.speech.spil.sdk.comm.video.gles.WindowSurface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class EglProcessor {
    private final static String TAG = "EglProcessor";

    /**
     * Input size and flip used by start; replaced by a default instance when the constructor
     * receives null.
     */
    private Configuration mConfiguration = null;

    /**
     * Producer-facing Surface over mInputSurfaceTexture; only getInputSurface assigns it, and
     * release or a later getInputSurface call releases it.
     */
    private Surface mInputSurface = null;
    private SurfaceTexture mInputSurfaceTexture = null;
    /**
     * External texture name created in start; getInputSurface binds each new SurfaceTexture to it,
     * and drawFrame samples it.
     */
    private int mInputTextureId = 0;

    /**
     * Moves UNINIT to RUNNING in start and to STOP in stop; frames arriving in any state but
     * RUNNING are skipped.
     */
    private VpState mState = VpState.UNINIT;
    /**
     * Called after each drawn frame, on the EGL thread while mLock is held. No setter appears
     * here, so it stays null unless assigned inside this class.
     */
    private ICallback mCallback = null;

    /**
     * Draws the external input texture into mInputFrameBuffer, using the configuration flip read
     * in start and any Transformation set later.
     */
    private FrameRect mInputFrameRect = null;
    /**
     * Draws the frame buffer texture onto both previews; registerDisplay can change its flip.
     */
    private FBOFrameRect mInputFBOFrameRect = null;
    /**
     * Off-screen target sized to the input; every output is drawn from its texture, so all outputs
     * share one render of the input.
     */
    private FrameBuffer mInputFrameBuffer = null;

    /**
     * Context created without a share context on the thread that calls start. It owns the display
     * and holds the objects created in start.
     */
    private EglCore mEglCore = null;
    /**
     * Created on the EGL thread with mEglCore's context as share context. All per-frame drawing
     * and the encoder and second-preview window surfaces use it.
     */
    private EglCore mEglCore2 = null;
    /**
     * First preview. drawFrame waits until it is set and sizes its viewport from the view's width
     * and height.
     */
    private TextureView mDisplayView = null;
    private Surface mDisplaySurface = null;
    /**
     * Non-null exactly when a first preview is registered; drawFrame and refreshEncodersAsync test
     * it before drawing.
     */
    private WindowSurface mDisplayWindowSurface = null;
    // 第二个预览display
    private TextureView mDisplayView2 = null;
    /**
     * Released together with mDisplayWindowSurface2 in releaseDisplay2.
     */
    private Surface mDisplaySurface2 = null;
    private WindowSurface mDisplayWindowSurface2 = null;

    private long mInputPresentationTime = 0;

    // 多个编码器同时存在时，surface类似cookie，作为编码器的唯一标志
    private Map<Surface, EncoderConfig> mEncoderMap = new HashMap<Surface, EncoderConfig>();

    /**
     * Handler on mEglThread. It receives the frame-available callbacks and every posted EGL task,
     * so it exists only after start.
     */
    private Handler mEglHandler = null;

    /**
     * Reentrant, so registerDisplay can call unregisterDisplay and start can call registerDisplay
     * while already holding it.
     */
    private ReentrantLock mLock = new ReentrantLock();
    /**
     * Signalled by registerDisplay and stop to wake a drawFrame that is waiting for a display.
     */
    private Condition mCondition = mLock.newCondition();

    private HandlerThread mEglThread = null;
    /**
     * Looper of the thread that called start; null if that thread has no Looper.
     */
    private Looper mStartLooper = null;

    /**
     * There is no transition from STOP back to UNINIT, so a stopped instance cannot be started
     * again.
     */
    public enum VpState {
        UNINIT, RUNNING, STOP,
    }

    /**
     * Fields left at -1 mean unset; the three-argument start overwrites the size, while
     * start(TextureView) uses whatever setInputSize stored.
     */
    public static class Configuration {
        int inputWidth = -1;
        int inputHeight = -1;
        EglConst.FLIP flip = EglConst.FLIP.FLIP_NONE;
        EglConst.ROTATION rotation = EglConst.ROTATION.ROTATION_0;

        public void setFlip(EglConst.FLIP flip) {
            this.flip = flip;
        }

        public void setRotation(EglConst.ROTATION rotation) {
            this.rotation = rotation;
        }

        public void setInputSize(int width, int height) {
            inputWidth = width;
            inputHeight = height;
        }
    }

    /**
     * Notified once for every input frame drawn to the preview.
     */
    public interface ICallback {
        void onSurfaceChanged();
    }

    public EglProcessor() {
        this(null);
    }

    /**
     * A null argument gives a default Configuration with -1 sizes, no flip and no rotation.
     */
    public EglProcessor(Configuration configuration) {
        if (configuration == null) {
            mConfiguration = new Configuration();
        } else {
            mConfiguration = configuration;
        }
    }

    /**
     * Per-encoder state kept in mEncoderMap. Values are filled by initEncoder on the EGL thread
     * and read by drawEncoder.
     */
    public static class EncoderConfig {
        int outputWidth = -1;
        int outputHeight = -1;
        //设定的帧率
        int framesPerSeconds = -1;
        //计算出来下一帧时间
        int frameIntervalMs = -1;
        /**
         * Set by drawEncoder to the wall-clock time of each frame it actually renders.
         */
        long lastOutputTimeMs = -1;

        Surface surface = null;

        WindowSurface windowSurface = null;

        FBOFrameRect frameRect = null;

        /**
         * Each encoder keeps its own drop statistics, so encoders with different target rates drop
         * frames independently.
         */
        Statistics statistics = new Statistics();

        /**
         * Private, so only EglProcessor creates instances, in registerEncoder.
         */
        private EncoderConfig() {
        }

        /**
         * Releases only the EGL window surface; the encoder's Surface itself belongs to the caller
         * and stays open.
         */
        public void release() {
            windowSurface.release();
        }
    }

    /**
     * 丢帧调节
     * 统计输入帧率
     * 计算需要輸出帧数 = 设定帧率
     * 按比例跳过输出
     */
    static public class Statistics {
        /**
         * Start of the 5-second window that drawEncoder uses for its fps log; counter counts
         * rendered frames in that window.
         */
        long startTime = 0;
        int counter = 0;

        //最近2秒内输入帧的时间
        List<Long> lstIncomingFrameTime = new ArrayList<Long>();
        /**
         * Frames per second over the last two seconds, recomputed on every dropFrame call.
         */
        float incomingFrameRate = 0.f;

        /**
         * Correction carried between calls. It holds the leftover of the previous burst drop, or a
         * small negative value from the ratio mode.
         */
        int overshootModifier = 0;
        int dropCount = 0;
        int keepCount = 0;

        private Statistics() {
        }

        //Update incoming frame rate over the last two secs
        public void updateIncomingFrameRate() {
            // Wall-clock milliseconds, so a change to the system clock shifts the measured window.
            long date = System.currentTimeMillis();

            //Update list
            lstIncomingFrameTime.add(date);
            // The list is never empty here because the current time was just appended.
            long firstFrameTime = lstIncomingFrameTime.get(0);

            boolean loop = true;
            // Drops timestamps from the front while they are more than 2000 ms older than now. The
            // list is in arrival order, so the first recent entry ends the loop.
            while (loop) {
                if ((date - firstFrameTime) > 2000) {
                    //Element too old, remove it
                    lstIncomingFrameTime.remove(0);
                    if (lstIncomingFrameTime.size() > 0) {
                        firstFrameTime = lstIncomingFrameTime.get(0);
                    } else {
                        loop = false;
                    }
                } else {
                    //Others elements are recent, keep them
                    loop = false;
                }
            }

            // With one entry or a zero time span the rate cannot be measured, so it falls back to
            // 1.0, which never causes a drop.
            if (lstIncomingFrameTime.size() > 1
                    && (date - firstFrameTime) > 0) {
                // Example: 61 timestamps spanning 2000 ms give 61 * 1000 / 2000 = 30.5 fps.
                incomingFrameRate = lstIncomingFrameTime.size() * 1000f / (date - firstFrameTime);
            } else {
                incomingFrameRate = 1.0f;
            }
        }

        //Return true if the frame has to be dropped
        public boolean dropFrame(int expectedFrameRate) {
            //update current FPS
            updateIncomingFrameRate();

            // An expected rate of 0 disables dropping. A negative rate (the -1 default) is not
            // caught here, but the rounded-rate comparison below then never returns early.
            if (expectedFrameRate == 0) {
                return false;
            }

            float currentFrameRate = incomingFrameRate;

            if (currentFrameRate <= 0) {
                //Not enough data, do not drop frame
                return false;
            }

            // Rounds the measured rate to the nearest integer; 29.6 becomes 30.
            int currentFPSIntValue = (int) (currentFrameRate + 0.5f);
            if (currentFPSIntValue <= expectedFrameRate) {
                //Incoming FPS is lower than expected, do not drop frame
                return false;
            }

            //Number of frames to not take into account
            int dropOvershoot = ((int) (currentFrameRate + 0.5f) - expectedFrameRate) + overshootModifier;
            // A negative overshoot can only come from a negative modifier; it is clamped and the
            // modifier is reset.
            if (dropOvershoot < 0) {
                dropOvershoot = 0;
                this.overshootModifier = 0;
            }

            //Maximum frame drop, try to get back to have ratio
            if (dropOvershoot > 0
                    && (dropOvershoot * 2) < currentFPSIntValue) {
                // In ratio mode a nonzero dropCount left over from burst mode yields one more drop
                // and clears it.
                if (dropCount > 0) {
                    dropCount = 0;
                    return true;
                }

                //Drop 1 image every X images
                int neededDropSkip = currentFPSIntValue / dropOvershoot;
                if (keepCount >= neededDropSkip) {
                    keepCount = 1;
                    // The remainder of the integer division is fed back as a negative correction.
                    // For 30 / 10 it is 0, so nothing changes.
                    this.overshootModifier = -(currentFPSIntValue % dropOvershoot) / 3;
                    return true;
                }

                keepCount++;

                return false;
            }

            // Burst mode is chosen when the overshoot is at least half the incoming rate.
            keepCount = 0;

            //Drop all images at one time
            int neededDropCount = dropOvershoot / expectedFrameRate;
            // Example: 30 fps in and 15 expected gives an overshoot of 15 and neededDropCount = 15
            // / 15 = 1. The first call drops and sets dropCount to 1, and the next call keeps the
            // frame, so every other frame is dropped, giving 15 fps.
            if (dropCount < neededDropCount) {
                dropCount++;
                return true;
            }

            //Compute next drop info
            overshootModifier = dropOvershoot % expectedFrameRate;

            // After a keep, the modifier holds the overshoot remainder, which adds extra drops in
            // the next burst.
            dropCount = 0;
            return false;
        }
    }

    public void registerDisplay(TextureView view) {
        registerDisplay(view, EglConst.FLIP.FLIP_NONE);
    }

    /**
     * Must run after start, because it uses mInputFBOFrameRect and mEglCore. Registering the view
     * that is already shown only signals a waiting drawFrame; any other view replaces the current
     * one. The window surface is created on the calling thread.
     */
    public void registerDisplay(TextureView textureView, EglConst.FLIP flip) {
        mLock.lock();
        // equals on a non-null argument, so a null textureView throws instead of matching a null
        // mDisplayView.
        if (textureView.equals(mDisplayView)) {
            SpeechSpilVoip.onPrintLog(Log.INFO, TAG, "the local preview view is same, return");
            mCondition.signal();
            mLock.unlock();
            return;
        }
        if (mDisplayWindowSurface != null) {
            unregisterDisplay();
        }

        // The flip belongs to the shared preview rect, so it also applies to the second preview.
        if (mInputFBOFrameRect.getFlip() != flip) {
            mInputFBOFrameRect.setFlip(flip);
        }

        mDisplayView = textureView;
        // Needs the view's SurfaceTexture to be available; the Surface is created from it
        // directly.
        mDisplaySurface = new Surface(mDisplayView.getSurfaceTexture());
        mDisplayWindowSurface = new WindowSurface(mEglCore, mDisplaySurface, false);
        // Wakes drawFrame if it is blocked waiting for a first preview.
        mCondition.signal();

        SpeechSpilVoip.onPrintLog(Log.INFO, TAG, "display changed, flip: " + flip.name()
                + " surface:" + mDisplayWindowSurface);
        mLock.unlock();
    }

    /**
     * Safe to call with no display registered; it then only logs.
     */
    public void unregisterDisplay() {
        mLock.lock();
        SpeechSpilVoip.onPrintLog(Log.INFO, TAG, "stop display, surface:" + mDisplayWindowSurface);
        if (mDisplayWindowSurface != null) {
            mDisplayWindowSurface.release();
            mDisplayWindowSurface = null;

            mDisplaySurface.release();
            mDisplayView = null;
            mDisplaySurface = null;
        }
        mLock.unlock();
    }

    /**
     * The work is posted to the EGL thread, so it needs start and takes effect asynchronously.
     * Views are compared by identity, and a different view replaces the current second preview.
     */
    public void registerDisplay2(final TextureView textureView) {

        // Creating the window surface on the EGL thread puts it after the mEglCore2 creation task
        // queued by start.
        mEglHandler.post(new Runnable() {
            @Override
            public void run() {
                mLock.lock();
                if (mDisplayView2 == textureView) {
                    mLock.unlock();
                    return;
                }
                // Callers hold mLock; it is a no-op when no second preview exists.
                releaseDisplay2();
                mDisplayView2 = textureView;
                mDisplaySurface2 = new Surface(mDisplayView2.getSurfaceTexture());
                mDisplayWindowSurface2 = new WindowSurface(mEglCore2, mDisplaySurface2, false);
                mLock.unlock();
            }
        });
    }

    public void unregisterDisplay2() {
        mEglHandler.post(new Runnable() {
            @Override
            public void run() {
                mLock.lock();
                releaseDisplay2();
                mLock.unlock();
            }
        });
    }

    private void releaseDisplay2() {
        if (mDisplayWindowSurface2 != null) {
            mDisplayWindowSurface2.release();
            mDisplayWindowSurface2 = null;
            mDisplaySurface2.release();
            mDisplaySurface2 = null;
            mDisplayView2 = null;
        }
    }

    public void registerEncoder(int outputWidth, int outputHeight, int framesPerSeconds, Surface surface) {
        registerEncoder(outputWidth, outputHeight, framesPerSeconds, surface, EglConst.FLIP.FLIP_NONE);
    }

    /**
     * The duplicate check runs on the caller's thread and throws IllegalStateException. The
     * encoder is added to mEncoderMap only later, when the posted task runs on the EGL thread, so
     * frames drawn before then skip it.
     */
    public void registerEncoder(final int outputWidth, final int outputHeight, final int framesPerSeconds,
                                final Surface encoderSurface, final EglConst.FLIP flip) {
        mLock.lock();
        if (mEncoderMap.containsKey(encoderSurface)) {
            mLock.unlock();
            SpeechSpilVoip.onPrintLog(Log.ERROR, TAG, "encoder is in processor already, its surface:"
                    + encoderSurface);
            throw new IllegalStateException("encoder is in processor already, unregister first");
        }

        SpeechSpilVoip.onPrintLog(Log.INFO, TAG, "register encoder, surface:" + encoderSurface
                + ", size:" + outputWidth + "x" + outputHeight
                + " flip:" + flip.name());
        mEglHandler.post(new Runnable() {
            @Override
            public void run() {
                mLock.lock();
                // An encoder whose Surface is already invalid when the task runs is logged and
                // never added to the map.
                if (encoderSurface.isValid()) {
                    EncoderConfig encoderConfig = new EncoderConfig();
                    // Added before initEncoder fills the config; this is safe because the lock is
                    // held and drawEncoders runs on this same thread.
                    mEncoderMap.put(encoderSurface, encoderConfig);
                    initEncoder(outputWidth, outputHeight, framesPerSeconds, encoderSurface, flip, encoderConfig);
                    SpeechSpilVoip.onPrintLog(Log.INFO, TAG,
                            "register encoder,surface: " + encoderSurface + ", new window surface:" + encoderConfig.windowSurface);
                } else {
                    SpeechSpilVoip.onPrintLog(Log.INFO, TAG,
                            "register encoder,surface: " + encoderSurface + " is invalid");
                }
                mLock.unlock();
            }
        });

        mLock.unlock();
    }

    /**
     * Takes effect immediately on the calling thread. An unknown surface is logged and ignored, so
     * a repeated call does nothing.
     */
    public void unregisterEncoder(Surface encoderSurface) {
        mLock.lock();
        EncoderConfig encoderConfig = mEncoderMap.remove(encoderSurface);
        if (encoderConfig == null) {
            mLock.unlock();
            SpeechSpilVoip.onPrintLog(Log.ERROR, TAG, "processor doesn't have encoder, its surface:" + encoderSurface);
            return;
        } else {
            SpeechSpilVoip.onPrintLog(Log.INFO, TAG,
                    "unregister encoder, surface:" + encoderSurface
                            + ", size:" + encoderConfig.outputWidth + "x" + encoderConfig.outputHeight);
            // Releases the EGL window surface; the caller still owns the encoder Surface.
            encoderConfig.release();
        }
        mLock.unlock();
    }

    /**
     * @return 采集数据的surface
     */
    public Surface start(int width, int height, TextureView textureView) {
        // Returns the field mInputSurface, which only getInputSurface assigns. The lock is held
        // for the whole setup, so frame callbacks and register calls from other threads wait until
        // it ends.
        mLock.lock();
        // Only an UNINIT instance may start; both a running and a stopped processor throw.
        if (mState != VpState.UNINIT) {
            mLock.unlock();
            throw new IllegalStateException("the state is: " + mState + ", not UNINIT");
        }
        SpeechSpilVoip.onPrintLog(Log.INFO, TAG, "EglProcessor start inputWidth:" + width + " inputHeight:" + height);

        mStartLooper = Looper.myLooper();

        // Set before any setup, so a failure later in start leaves the state at RUNNING.
        mState = VpState.RUNNING;

        // Urgent-display priority for the thread that receives frame callbacks and does all
        // per-frame drawing.
        mEglThread = new HandlerThread("t-vp-capture", Process.THREAD_PRIORITY_URGENT_DISPLAY);
        mEglThread.start();
        mEglHandler = new Handler(mEglThread.getLooper());

        mConfiguration.inputWidth = width;
        mConfiguration.inputHeight = height;

        mInputFrameRect = new FrameRect();
        mInputFBOFrameRect = new FBOFrameRect();

        // Built on the calling thread; the shared context mEglCore2 cannot exist until this
        // context does.
        mEglCore = new EglCore(null, 1);

        // Queued first on the new handler, so every later EGL-thread task, including frame
        // callbacks, sees mEglCore2 created.
        mEglHandler.post(new Runnable() {
            @Override
            public void run() {
                mEglCore2 = new EglCore(mEglCore.getEGLContext(), 1);
                SpeechSpilVoip.onPrintLog(Log.INFO, TAG, "egl core2 created, shared context:"
                        + mEglCore.getEGLContext() + ", self context:" + mEglCore2.getEGLContext());
            }
        });

        // Make mEglCore's context current with no surface, so the input texture, the shader
        // programs and the frame buffer below are created in it and shared with mEglCore2.
        EGL14.eglMakeCurrent(mEglCore.getEGLDisplay(), EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE,
                    mEglCore.getEGLContext());

        mInputTextureId = GlUtil.createExternalTextureObject();
        mInputFrameRect.setShaderProgram(new FrameRectSProgram());
        mInputFrameRect.setFlip(mConfiguration.flip);

        mInputFBOFrameRect.setShaderProgram(new WaterSignSProgram());

        mInputFrameBuffer = new FrameBuffer();
        // Uses the size set just above, so the frame buffer always matches the input buffer size
        // that getInputSurface sets.
        mInputFrameBuffer.setup(mConfiguration.inputWidth, mConfiguration.inputHeight);

        // With a null view, drawFrame blocks on the first input frame until registerDisplay or
        // stop signals.
        if (textureView != null) {
            registerDisplay(textureView);
        }

        mLock.unlock();
        return mInputSurface;
    }

    /**
     * Uses the configuration size, which stays -1 unless setInputSize was called first.
     */
    public Surface start(TextureView textureView) throws IllegalStateException {
        return start(mConfiguration.inputWidth, mConfiguration.inputHeight, textureView);
    }


    /**
     * Sets STOP before releasing, so a frame callback queued behind the lock only logs and skips
     * drawing. The signal wakes a drawFrame that is waiting for a display.
     */
    public void stop() {
        SpeechSpilVoip.onPrintLog(Log.INFO, TAG, "stop egl processor: " + this);
        mLock.lock();
        try {
            mState = VpState.STOP;
            release();
            mCondition.signal();
        } finally {
            mLock.unlock();
        }
    }

    /**
     * Runs on the thread that calls stop, with the lock held. It releases input objects, displays,
     * encoder window surfaces, the frame buffer and both EGL cores, then quits the EGL thread.
     */
    private void release() {
        if (mInputSurface != null) {
            mInputSurface.release();
            mInputSurface = null;
        }
        if (mInputSurfaceTexture != null) {
            mInputSurfaceTexture.release();
            mInputSurfaceTexture = null;
        }

        if (mDisplayWindowSurface != null) {
            mDisplayWindowSurface.release();
            mDisplayWindowSurface = null;

            mDisplaySurface.release();
            mDisplaySurface = null;
            mDisplayView = null;
        }

        releaseDisplay2();

        // Releases each encoder's window surface before the map is cleared; the encoder Surfaces
        // themselves remain open.
        for (Map.Entry<Surface, EncoderConfig> entry : mEncoderMap.entrySet()) {
            entry.getValue().release();
        }

        mEncoderMap.clear();

        if (mInputFrameBuffer != null) {
            mInputFrameBuffer.release();
            mInputFrameBuffer = null;
        }

        if (mEglCore != null) {
            mEglCore.release();
            mEglCore = null;
        }
        if (mEglCore2 != null) {
            mEglCore2.release();
            mEglCore2 = null;
        }
        // quit drops any tasks still queued, such as pending encoder registrations.
        mEglThread.quit();
        mEglThread = null;

        SpeechSpilVoip.onPrintLog(Log.INFO, TAG, "EglProcessor released");
    }

    /**
     * mInputFrameRect reads the configuration flip only in start, so calling this later changes
     * nothing on screen.
     */
    public void setInputFlip(EglConst.FLIP flip) {
        mConfiguration.setFlip(flip);
    }

    /**
     * Requires start, because mInputFrameRect is created there.
     */
    public void setTransformation(Transformation signGraph) {
        mInputFrameRect.setTransformation(signGraph);
    }

    /**
     * Each call replaces the previous input Surface and SurfaceTexture and releases them, so a
     * producer must switch to the newly returned Surface. It requires start for the texture name
     * and the handler.
     */
    public Surface getInputSurface() {
        mLock.lock();
        if (mInputSurface != null) {
            mInputSurface.release();
            mInputSurface = null;
        }
        if (mInputSurfaceTexture != null) {
            mInputSurfaceTexture.release();
            mInputSurfaceTexture = null;
        }

        // 创建input surface texture, 添加input surface texture绘制回调
        mInputSurfaceTexture = new SurfaceTexture(mInputTextureId);
        // Producers render at the configured input size, which matches the frame buffer and the
        // input viewport used in drawFrame.
        mInputSurfaceTexture.setDefaultBufferSize(mConfiguration.inputWidth, mConfiguration.inputHeight);
        // Passing mEglHandler makes every frame callback run on the EGL thread, where mEglCore2
        // and the GL objects are used.
        mInputSurfaceTexture.setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
            @Override
            public void onFrameAvailable(SurfaceTexture surfaceTexture) {
                mLock.lock();
                try {
                    // After stop, frame callbacks still queued are ignored instead of touching
                    // released EGL objects.
                    if (mState != VpState.RUNNING) {
                        SpeechSpilVoip.onPrintLog(Log.INFO, TAG, "processor is not running, break");
                    } else {
                        drawFrame();
                        if (mCallback != null) {
                            mCallback.onSurfaceChanged();
                        }
                    }
                } catch (Exception e) {
                    // Drawing errors are logged and swallowed, so one bad frame does not stop
                    // later callbacks.
                    SpeechSpilVoip.onPrintLog(Log.ERROR, TAG, "draw frame exception: " + e.getMessage());
                }
                mLock.unlock();
            }
        }, mEglHandler);
        mInputSurface = new Surface(mInputSurfaceTexture);
        mLock.unlock();
        return mInputSurface;
    }

    /**
     * Called on the EGL thread with mLock held. It draws the input texture into the frame buffer
     * once, then draws the frame buffer texture to each output.
     */
    private void drawFrame() {
        // await releases mLock while waiting, so registerDisplay or stop can take the lock and
        // signal.
        if (mDisplayWindowSurface == null) {
            try {
                SpeechSpilVoip.onPrintLog(Log.INFO, TAG, "display is null, waiting");
                mCondition.await();
                SpeechSpilVoip.onPrintLog(Log.INFO, TAG, "display is ok");
            } catch (InterruptedException e) {
                SpeechSpilVoip.onPrintLog(Log.ERROR, TAG, "wait display error:" + e.getMessage());
            }
        }
        // Checked again because the wait can end with no display, after stop, an interrupt or a
        // spurious wakeup.
        if (mDisplayWindowSurface == null) {
            return;
        }
        // Filled by getTransformMatrix for every frame as a 4x4 column-major matrix.
        final float[] mtx = new float[16];
        // render input texture to frame buffer
        EGL14.eglMakeCurrent(mEglCore.getEGLDisplay(), mDisplayWindowSurface.getEGLSurface(),
                mDisplayWindowSurface.getEGLSurface(), mEglCore2.getEGLContext());
        // Drawing between begin and end targets the frame buffer instead of the window surface
        // made current above.
        mInputFrameBuffer.begin();
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        GLES20.glClearColor(0.f, 0.f, 0.f, 1.f);
        // The frame buffer has the input size, so the viewport uses the input size, not the view
        // size.
        GLES20.glViewport(0, 0, mConfiguration.inputWidth, mConfiguration.inputHeight);
        // Latches the newest producer frame into the external texture; it needs a current context
        // on this thread, which the call above provides.
        mInputSurfaceTexture.updateTexImage();
        mInputSurfaceTexture.getTransformMatrix(mtx);

        // The SurfaceTexture transform is passed with the texture so the rect can apply it when
        // drawing.
        mInputFrameRect.drawFrame(mInputTextureId, mtx);
        mInputFrameBuffer.end();

        // render display
        GLES20.glViewport(0, 0, mDisplayView.getWidth(), mDisplayView.getHeight());
        // Draws into the display surface at the view size, so the same frame buffer content fits
        // each view size.
        mInputFBOFrameRect.drawFrame(mInputFrameBuffer.getTextureId());

        // Presents the preview frame; until this call the frame stays in the back buffer.
        mDisplayWindowSurface.swapBuffers();

        // render second display
        if (mDisplayWindowSurface2!=null)
        {
            // The second preview shares mEglCore2's context and the frame buffer texture, so it
            // repeats the already rendered frame instead of redrawing the input.
            EGL14.eglMakeCurrent(mEglCore.getEGLDisplay(), mDisplayWindowSurface2.getEGLSurface(),
                    mDisplayWindowSurface2.getEGLSurface(), mEglCore2.getEGLContext());
            GLES20.glViewport(0, 0, mDisplayView2.getWidth(), mDisplayView2.getHeight());
            mInputFBOFrameRect.drawFrame(mInputFrameBuffer.getTextureId());

            mDisplayWindowSurface2.swapBuffers();
        }

        // Encoders run last, after both previews, and read the same frame buffer texture.
        drawEncoders();
    }

    /**
     * Runs on the EGL thread inside the registerEncoder task, after mEglCore2 exists.
     */
    private void initEncoder(int outputWidth, int outputHeight, int framesPerSeconds, Surface surface, EglConst.FLIP flip, EncoderConfig config) {
        config.outputWidth = outputWidth;
        config.outputHeight = outputHeight;

        config.surface = surface;

        // Created on mEglCore2 so it can be made current with the context that owns the frame
        // buffer texture.
        config.windowSurface = new WindowSurface(mEglCore2, surface, false);

        // Makes mEglCore2 current with no surface so the rect and its shader program are created
        // in that context.
        EGL14.eglMakeCurrent(mEglCore.getEGLDisplay(), EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE,
                    mEglCore2.getEGLContext());

        // Each encoder gets its own rect, so its flip is independent of the preview flip.
        config.frameRect = new FBOFrameRect();
        config.frameRect.setFlip(flip);
        config.frameRect.setShaderProgram(new WaterSignSProgram());

        config.framesPerSeconds = framesPerSeconds;
        // Example: 15 fps gives 1000 / 60 = 16 ms. A non-positive rate leaves the interval at -1,
        // and framesPerSeconds 0 also disables dropping.
        if (framesPerSeconds > 0) {
            config.frameIntervalMs = 1000 / (framesPerSeconds * 4);
        }

        SpeechSpilVoip.onPrintLog(Log.ERROR, TAG, "init encoder in processor end, "
                + "its surface:" + config.surface
                + " fps: " + framesPerSeconds
                + " width="+outputWidth + " height=" + outputHeight);

    }

    /**
     * Posts a task that redraws every encoder from the current frame buffer content without
     * consuming a new input frame. Each redraw still counts as an incoming frame in the drop
     * statistics.
     */
    public void refreshEncodersAsync() {
        mEglHandler.post( new Runnable() {
            @Override
            public void run() {
                // Read before taking the lock; with no first preview, nothing has been rendered
                // into the frame buffer, so there is nothing to send.
                if( mDisplayWindowSurface == null ) { return; }

                mLock.lock();
                try {
                    // Errors are logged so that one failing encoder surface does not stop the
                    // handler thread.
                    drawEncoders();
                } catch ( Exception ex ) {
                    SpeechSpilVoip.onPrintLog(Log.ERROR, TAG, "refreshEncodersAsync draw encoder exception: " + ex.getMessage());
                }
                mLock.unlock();
            }
        } );
    }

    /**
     * Iterates the map directly, so it must run with mLock held; every caller shown holds it.
     */
    private void drawEncoders() {
        for (Map.Entry<Surface, EncoderConfig> entry : mEncoderMap.entrySet()) {
            EncoderConfig encoderConfig = entry.getValue();

            drawEncoder(encoderConfig);
        }
    }

    /**
     * Draws the frame buffer texture to one encoder unless the drop statistics reject the frame; a
     * null config is ignored.
     */
    private void drawEncoder(EncoderConfig config) {
        if (config == null) {
            return;
        }
        // Every call feeds the rate statistics, including calls for frames that are then dropped.
        if (config.statistics.dropFrame(config.framesPerSeconds)) {
            return;
        }
        long currentTimeMs = System.currentTimeMillis();
        ++config.statistics.counter;
        // The first frame of a window only records its start time.
        if (config.statistics.counter == 1) {
            config.statistics.startTime = currentTimeMs;
        } else {
            if ((currentTimeMs - config.statistics.startTime) >= 5000) {
                // Integer fps over the window. Example: 75 frames in 5200 ms give 75 / 5 = 15. The
                // divisor is at least 5 because the window is at least 5000 ms long.
                SpeechSpilVoip.onPrintLog(Log.INFO, TAG, config.surface + " encoder fps: "
                        + config.statistics.counter / ((currentTimeMs - config.statistics.startTime) / 1000)
                        + ", incoming frame rate: " + config.statistics.incomingFrameRate);
                config.statistics.counter = 0;
            }
        }
        // Written for every frame that is actually rendered.
        config.lastOutputTimeMs = currentTimeMs;

        // render to encoder window surface
        EGL14.eglMakeCurrent(mEglCore.getEGLDisplay(), config.windowSurface.getEGLSurface(),
                config.windowSurface.getEGLSurface(), mEglCore2.getEGLContext());
        // Clears the encoder surface before the draw, with blending set for the rect's output.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        GLES20.glClearColor(0.f, 0.f, 0.f, 1.f);
        // The viewport is the encoder output size, so the frame buffer content is scaled to it.
        GLES20.glViewport(0, 0, config.outputWidth, config.outputHeight);
        config.frameRect.drawFrame(mInputFrameBuffer.getTextureId());
        // Queues the frame to the encoder Surface; frames dropped above never reach this call.
        config.windowSurface.swapBuffers();
    }
}
