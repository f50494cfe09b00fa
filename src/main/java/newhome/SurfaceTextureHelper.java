/*
 * Owns an OES texture and its SurfaceTexture on a dedicated handler thread, using an EGL context
 * built from the caller's shared context, and turns available frames into VideoFrames for a
 * FrameSink. Each frame-available callback sets hasPendingTexture and calls
 * tryDeliverTextureFrame. That method delivers only when a listener is set, the texture size is
 * known and the previous texture has come back. The buffer's release callback posts
 * postTextureReleased, which clears isTextureInUse and tries the next frame. An optional image
 * filter, configured by initFilter and started by setTextureSizeWithFilter, can supply its own
 * SurfaceTexture and adds orientation settings to the frames. dispose sets isQuitting and releases
 * the GL resources at once, or later when the outstanding texture returns.
 */
package newhome;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.webrtc.Logging;
import org.webrtc.camerafilter.IImageFilterAdaptor;
import org.webrtc.video.TimestampAligner;
import org.webrtc.video.frame.VideoFrame;
import org.webrtc.video.gles.GlUtil;
import org.webrtc.video.gles.RendererCommon;

/**
 * Helper class to create and synchronize access to a SurfaceTexture. New frames are delivered to
 * the listener on a dedicated handler thread, optionally after passing through an image filter.
 *
 * <p>Call {@code stopListening2()} to stop receiving frames and call {@code dispose()} to dispose of
 * the SurfaceTexture.
 */
public class SurfaceTextureHelper {
    private static final String TAG = "SurfaceTextureHelper";
    /**
     * Construct a new SurfaceTextureHelper sharing OpenGL resources with {@code sharedContext}. A
     * dedicated thread and handler will be created.
     */
    public static SurfaceTextureHelper create(final String threadName, final org.webrtc.video.gles.a.b sharedContext) {
        // Uses no timestamp alignment, a new FrameConverter, SurfaceTexture timestamps and the
        // thread's default priority.
        return createWithOptions(threadName, sharedContext, false, new FrameConverter(), null, false, -1);
    }

    /**
     * 创建 SurfaceTextureHelper，支持配置线程优先级.
     */
    public static SurfaceTextureHelper createWithOptions(final String threadName,
                                                          final org.webrtc.video.gles.a.b sharedContext,
                                                          final boolean alignTimestamps,
                                                          final FrameConverter drawer,
                                                          final FrameListener listener,
                                                          final boolean useSystemTime,
                                                          int priority) {
        HandlerThread thread = new HandlerThread(threadName);
        // Values above 10 are clamped to MAX_PRIORITY, and 0 or less (such as the -1 passed by
        // create) leaves the default priority; for example 15 gives 10 and 5 stays 5.
        if (priority > 0) {
            if (priority > 10) {
                thread.setPriority(HandlerThread.MAX_PRIORITY); // 10
            } else {
                thread.setPriority(priority);
            }
        }
        thread.start();
        // Bound to the new thread's looper; all later state changes are posted through this
        // handler.
        final Handler handler = new Handler(thread.getLooper());

        // The helper has to be constructed on the handler thread.
        return ThreadUtils2.callOnHandler(handler, new Callable<SurfaceTextureHelper>() {
            @Override
            public SurfaceTextureHelper call() {
                try {
                    // Runs on the handler thread, because the constructor checks for that thread.
                    return new SurfaceTextureHelper(sharedContext, handler, alignTimestamps, drawer, null, useSystemTime);
                } catch (RuntimeException e) {
                    Logging.d(TAG, threadName + " create failure", e);
                    // A RuntimeException during construction is logged, and the callable returns
                    // null instead of a helper.
                    return null;
                }
            }
        });
    }

    /**
     * Create a SurfaceTextureHelper that timestamps frames with the system clock.
     */
    public static SurfaceTextureHelper createShared(final String threadName, final org.webrtc.video.gles.a.b sharedContext) {
        // Same as create, except that frames are stamped from the system clock.
        return createWithOptions(threadName, sharedContext, false, new FrameConverter(), null, true, -1);
    }

    public static interface FrameListener {

    }

    /**
     * The listener's callbacks run on the given handler's thread.
     */
    public static void setFrameAvailableListener(SurfaceTexture surfaceTexture, SurfaceTexture.OnFrameAvailableListener listener, Handler handler) {
        surfaceTexture.setOnFrameAvailableListener(listener, handler);
    }

    /**
     * Must be called on the thread of {@code handler}; use the create methods to get one.
     */
    public SurfaceTextureHelper(org.webrtc.video.gles.a.b sharedContext, Handler handler, boolean alignTimestamps, FrameConverter drawer, final FrameListener frameListener, boolean useSystemTime) {
        // All GL setup and frame state depend on this thread.
        if (handler.getLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("SurfaceTextureHelper must be created on the handler thread");
        }
        this.handler = handler;
        this.timestampAligner = alignTimestamps ? new TimestampAligner() : null;
        this.frameDrawer = drawer;
        this.useSystemTime = useSystemTime;
        eglBase = org.webrtc.video.gles.a.m(sharedContext, org.webrtc.video.gles.a.d_3);
        Logging.b(TAG, "EglBaseLifeCycle SurfaceTextureHelper create eglBase=" + eglBase);
        // If either setup call on eglBase throws, the EGL object is released and the looper
        // stopped before the exception is rethrown, so a failed construction leaves no handler
        // loop running.
        try {
            eglBase.s();
            eglBase.n();
        } catch (RuntimeException e) {
            // 释放 eglBase
            eglBase.release();
            Logging.b(TAG, "EglBaseLifeCycle SurfaceTextureHelper makeCurrent error release eglBase=" + eglBase);
            handler.getLooper().quit();
            throw e;
        }
        // The id is wrapped by surfaceTexture and later deleted by release().
        oesTextureId = GlUtil.d(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
        surfaceTexture = new SurfaceTexture(oesTextureId);
        // Runs on the handler thread and counts every callback. A frame that arrives while one is
        // still pending is only logged, because the single flag leaves just one frame waiting.
        setFrameAvailableListener(surfaceTexture, (SurfaceTexture st) -> {
            frameCount++;
            if (hasPendingTexture) {
                Logging.i(TAG, "A frame is already pending, dropping frame.");
            }
            hasPendingTexture = true;
            tryDeliverTextureFrame();
        }, handler);
    }

    /**
     * Only stores settings and marks the filter enabled; the filter itself is started later by
     * setTextureSizeWithFilter.
     */
    public void initFilter(Context context, IImageFilterAdaptor filterAdaptor, boolean filterMirrored,boolean isCameraAPI2,boolean shouldDeinitFilter) {
        this.filterEnabled = true;
        this.context = context;
        this.filterMirrored = filterMirrored;
        this.filterAdaptor = filterAdaptor;
        if (isCameraAPI2){
            this.cameraApiType = IImageFilterAdaptor.CAMERA_API_TYPE.CAMERA2_API;
        }else {
            this.cameraApiType = IImageFilterAdaptor.CAMERA_API_TYPE.CAMERA_API;
        }
        this.shouldDeinitFilter = shouldDeinitFilter;
    }

    /**
     * Must run on the handler thread, with isQuitting set and no texture outstanding; otherwise it
     * throws. Quitting the looper last ends the handler thread after the GL objects are freed.
     */
    public final void release() {
        Logging.f(TAG, "dispose start " + this);
        if (handler.getLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Wrong thread.");
        }
        if (isTextureInUse || !isQuitting) {
            throw new IllegalStateException("Unexpected release.");
        }
        frameDrawer.release();
        GLES20.glDeleteTextures(1, new int[] {oesTextureId}, 0);
        surfaceTexture.release();
        eglBase.release();
        Logging.b(TAG, "EglBaseLifeCycle SurfaceTextureHelper release eglBase=" + eglBase);
        handler.getLooper().quit();
        if (timestampAligner != null) {
            timestampAligner.b();
        }
        Logging.f(TAG, "dispose end " + this);
    }

    /**
     * Posted so that the flag change and its follow-up happen on the handler thread. During
     * disposal this completes the release that dispose had to defer.
     */
    public final void postTextureReleased() {
        handler.post(() -> {
            isTextureInUse = false;
            if (isQuitting) {
                release();
            } else {
                tryDeliverTextureFrame();
            }
        });
    }

    /**
     * The listener is installed later by setListenerRunnable on the handler; a second call before
     * stopListening2 throws, even while the first is still pending.
     */
    public void startListening(final FrameSink listener) {
        if (this.listener != null || this.pendingListener != null) {
            throw new IllegalStateException("SurfaceTextureHelper listener has already been set.");
        }
        this.pendingListener = listener;
        handler.post(setListenerRunnable);
    }

    /**
     * Stop listening. The listener set in startListening() is guaranteed to not receive any more
     * frames after this function returns.
     */
    public void stopListening2() {
        Logging.b(TAG, "stopListening()");
        // Drops a setListenerRunnable that has not run yet, so it cannot install the listener
        // after the stop. Waiting on the handler also lets any delivery already in progress finish
        // first.
        handler.removeCallbacks(setListenerRunnable);
        ThreadUtils2.runOnHandlerAndWait(handler, () -> {
            listener = null;
            pendingListener = null;
        });
    }

    public final void tryDeliverTextureFrame() {
        if (handler.getLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Wrong thread.");
        }
        if (isQuitting || !hasPendingTexture || isTextureInUse || listener == null) {
            Logging.i(TAG, "tryDeliverTextureFrame return isQuitting=" + isQuitting + " hasPendingTexture=" + hasPendingTexture
                    + " isTextureInUse=" + isTextureInUse + " listener=" + listener);
            return;
        }
        // Zero means no size setter's posted task has run yet; hasPendingTexture stays set so the
        // frame can go out once the size arrives.
        if (this.textureWidth == 0 || this.textureHeight == 0) {
            Logging.j(TAG, "tryDeliverTextureFrame return, Texture size has not been set.");
            return;
        }
        // Set before delivery and cleared only when the buffer's release callback leads to
        // postTextureReleased, so only one texture is out at a time.
        isTextureInUse = true;
        hasPendingTexture = false;
        updateTexImage();

        final float[] transformMatrix = new float[16];
        surfaceTexture.getTransformMatrix(transformMatrix);
        // The system-clock path converts milliseconds to nanoseconds, for example 1500 ms becomes
        // 1,500,000,000 ns.
        long timestampNs = useSystemTime ? TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis()) : surfaceTexture.getTimestamp();
        org.webrtc.video.frame.a buffer = new org.webrtc.video.frame.a(textureWidth, textureHeight, VideoFrame.TextureBuffer.Type.OES, oesTextureId, RendererCommon.c(transformMatrix),
                handler, frameDrawer, textureListener);

        final VideoFrame frame = new VideoFrame(buffer, frameRotation, timestampNs);
        // With the filter on, the frame is given the inverted enableCameraOrientation and
        // filterFixDegree, and the adaptor's captureDelayIfNeed is called.
        if (filterEnabled) {
            frame.j(!enableCameraOrientation);
            frame.k(filterFixDegree);
            if (filterAdaptor != null){
                filterAdaptor.captureDelayIfNeed();
            }
        }
        listener.onFrame(frame, forceFrame);
        // A forced delivery applies to this one frame only.
        forceFrame = false;

        frame.h();
    }

    public final void updateTexImage() {
        try {
            // Held under a static lock, so the update never overlaps other code that locks the
            // same object.
            synchronized (org.webrtc.video.gles.a.a_4) {
                surfaceTexture.updateTexImage();
            }
        } catch (Exception e) {
            // Failures are logged only at the start of each run of 20, because the counter wraps
            // to 0 at 20; the 1st, 21st and 41st failures are logged, and successes do not reset
            // the count.
            if (updateFailures == 0) {
                Logging.d(TAG, "updateTexImage", e);
            }
            updateFailures++;
            if (updateFailures >= 20) {
                updateFailures = 0;
            }
        }
    }

    public void setTextureSize(int textureWidth, int textureHeight) {
        if (textureWidth <= 0) {
            throw new IllegalArgumentException(
                "Texture width must be positive, but was " + textureWidth);
        }
        if (textureHeight <= 0) {
            throw new IllegalArgumentException(
                "Texture height must be positive, but was " + textureHeight);
    }
        // The buffer size is set on the caller's thread, while the fields change on the handler,
        // where a frame held back for lack of a size is then delivered.
        surfaceTexture.setDefaultBufferSize(textureWidth, textureHeight);
        handler.post(() -> {
            this.textureWidth = textureWidth;
            this.textureHeight = textureHeight;
            tryDeliverTextureFrame();
        });
}

    public void setTextureSizeWithoutDelivery(int textureWidth, int textureHeight) {
        if (textureWidth <= 0) {
            throw new IllegalArgumentException(
                "Texture width must be positive, but was " + textureWidth);
        }
        if (textureHeight <= 0) {
            throw new IllegalArgumentException(
                "Texture height must be positive, but was " + textureHeight);
    }
        Logging.b(TAG, "updateTextureSizeWithoutDeliverFrame textureWidth: " + textureWidth + " textureHeight: " + textureHeight);
        // Same as setTextureSize, but no delivery is tried; a waiting frame goes out on the next
        // frame callback or forceDeliverFrame.
        surfaceTexture.setDefaultBufferSize(textureWidth, textureHeight);
        handler.post(() -> {
            this.textureWidth = textureWidth;
            this.textureHeight = textureHeight;
        });
}

    /**
     * Forces a frame to be produced. If no new frame is available, the last frame is sent to the
     * listener again.
     */
    public void forceDeliverFrame() {
        // Marks a frame as pending even when none arrived, so the SurfaceTexture's current image
        // is sent again; it is still skipped while a texture is in use or no listener is set.
        handler.post(() -> {
            forceFrame = true;
            hasPendingTexture = true;
            tryDeliverTextureFrame();
        });
    }

    /**
     * Release all resources. This helper is unusable after this method has been called.
     */
    public void dispose() {
        Logging.f(TAG, "dispose start");
        // Blocks the caller until this runs on the handler. If a texture is still in use, release
        // is deferred to postTextureReleased through isQuitting. The filter's deinit is called
        // only when shouldDeinitFilter is set.
        ThreadUtils2.runOnHandlerAndWait(handler, () -> {
            isQuitting = true;
            if (!isTextureInUse) {
                release();
            } else {
                Logging.j(TAG, "dispose but isTextureInUse is true, memory may leaked! " + this);
            }
            if (filterEnabled){
                if (filterAdaptor != null){
                    if (shouldDeinitFilter){
                        filterAdaptor.deinit();
                    }
                    filterAdaptor = null;
                }
            }
        });
        // Cleared on the caller's thread after the handler work has finished.
        surface = null;
        Logging.f(TAG, "dispose end");
    }

    /**
     * Return the handler that is being used to pass frames into this SurfaceTextureHelper.
     */
    public Handler getHandler() {
        return handler;
    }

    public SurfaceTexture getSurfaceTexture() {
        // Once the filter has supplied its own SurfaceTexture, callers receive that one instead of
        // the helper's.
        if (this.filterTexture != null){
            return this.filterTexture;
        }
        return surfaceTexture;
    }

    /**
     * Blocks the calling thread for up to one second while the filter starts; on timeout or
     * interruption the filter is turned off and dropped.
     */
    public void setTextureSizeWithFilter(int textureWidth, int textureHeight) {
        if (textureWidth <= 0) {
            throw new IllegalArgumentException(
                "Texture width must be positive, but was " + textureWidth);
        }
        if (textureHeight <= 0) {
            throw new IllegalArgumentException(
                "Texture height must be positive, but was " + textureHeight);
    }
        surfaceTexture.setDefaultBufferSize(textureWidth, textureHeight);
        if (this.filterEnabled){
            if (this.filterAdaptor != null){
                // Counted down by the filter-ready callback, which also stores the filter's
                // SurfaceTexture and any Surface it provides.
                final CountDownLatch latch = new CountDownLatch(1);
                this.filterAdaptor.setFilterReadyCallback(new IImageFilterAdaptor.a() {
                    @Override
                    public void a(SurfaceTexture surfaceTexture_, Surface surface_) {
                        filterTexture = surfaceTexture_;
                        if (surface_ != null){
                            surface = surface_;
                        }
                        latch.countDown();
                    }
                });
    
                this.filterAdaptor.init(this.context,textureWidth,textureHeight,this.filterMirrored,this.surfaceTexture,this.cameraApiType);
                try {
                    // 最多等待1秒
                    boolean res = latch.await(1000, TimeUnit.MILLISECONDS);
                    if (!res){
                        Logging.h(Logging.Severity.LS_ERROR, TAG, "init ar timeout");
                        this.filterEnabled = false;
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    this.filterEnabled = false;
                    Logging.h(Logging.Severity.LS_ERROR, TAG, "init ar Exception " + e.getMessage());
                }
                // On failure the adaptor is dropped, so later frames are not given filter
                // settings; deinit runs only when shouldDeinitFilter is set.
                if (!this.filterEnabled){
                    Logging.c(TAG, "init ar error deinit filter");
                    if (this.shouldDeinitFilter){
                        this.filterAdaptor.deinit();
                    }
                    this.filterAdaptor = null;
                } else {
                    // 初始化成功，获取最新的状态
                    this.enableCameraOrientation = this.filterAdaptor.isEnableCameraOrientation();
                    // Read only after a successful start; tryDeliverTextureFrame applies these
                    // values to each frame.
                    this.filterFixDegree = this.filterAdaptor.getFilterFixDegree();
                    Logging.f(TAG, "init ar ok mEnableCameraOrientation=" + this.enableCameraOrientation + " filterFixDegree=" + this.filterFixDegree);
                }
            } else {
                Logging.h(Logging.Severity.LS_ERROR, TAG, "create ar failed");
                this.filterEnabled = false;
            }
        }
        // init filter 完成后再设置textureWidth等
        handler.post(() -> {
            // Setting the size is what first lets tryDeliverTextureFrame deliver, so no frame
            // leaves before the filter outcome is known.
            this.textureWidth = textureWidth;
            this.textureHeight = textureHeight;
            tryDeliverTextureFrame();
        });
    }

    public final org.webrtc.video.gles.a eglBase;
    public final Handler handler;
    public final TimestampAligner timestampAligner;
    public final FrameConverter frameDrawer;

    public final int oesTextureId;
    public final SurfaceTexture surfaceTexture;

    /**
     * Installs the pending listener on the handler thread. A frame already pending is latched into
     * the texture and the flag cleared, so the new listener's first frame is the next one to
     * arrive.
     */
    public final Runnable setListenerRunnable = new Runnable() {
        @Override
        public void run() {
            Logging.b(TAG, "Setting listener to " + pendingListener);
            listener = pendingListener;
            pendingListener = null;
            if (hasPendingTexture) {
                // 此时触发更新Image，后面tryDeliverTextureFrame产生新的帧
                updateTexImage();
                hasPendingTexture = false;
            }
        }
    };

    /**
     * Cycles from 0 to 19 across update failures; see updateTexImage.
     */
    public int updateFailures = 0;
    public long LastTimestamp = 0;
    /**
     * Incremented on every frame-available callback, dropped frames included.
     */
    public int frameCount = 0;
    public int frameIndex = 0;
    public boolean useSystemTime;
    public boolean isQuitting;

    public FrameSink listener;
    public FrameSink pendingListener;
    public boolean hasPendingTexture;
    /**
     * True while a delivered texture has not yet come back; it blocks further deliveries and makes
     * dispose defer release.
     */
    public volatile boolean isTextureInUse;
    public boolean forceFrame;
    /**
     * Of the three buffer callbacks, only b acts; it posts postTextureReleased.
     */
    public final org.webrtc.video.frame.a.b textureListener = new org.webrtc.video.frame.a.b() {
        @Override
        public void a(org.webrtc.video.frame.a buffer) {
        }
        @Override
        public void b(org.webrtc.video.frame.a buffer) {
            // The texture came back; free it for the next frame
            postTextureReleased();
        }
        @Override
        public void c(org.webrtc.video.frame.a buffer) {
        }
    };

    public int frameRotation;
    /**
     * Zero until a size setter's posted task runs; delivery waits until both dimensions are
     * non-zero.
     */
    public int textureWidth;
    public int textureHeight;

    /**
     * Set by initFilter and turned back off when the filter fails to start.
     */
    public boolean filterEnabled = false;
    public boolean filterMirrored = false;
    public boolean enableCameraOrientation = true;
    public boolean shouldDeinitFilter;
    public Context context;
    public Surface surface = null;
    public IImageFilterAdaptor filterAdaptor = null;
    /**
     * Replaced by initFilter according to its isCameraAPI2 argument.
     */
    public IImageFilterAdaptor.CAMERA_API_TYPE cameraApiType = IImageFilterAdaptor.CAMERA_API_TYPE.CAMERA_DEFAULT;
    public SurfaceTexture filterTexture;
    public int filterFixDegree = 0;
}
