/*
 * Crops and shifts live camera frames according to a pan, tilt and zoom state before drawing them
 * to an output surface. init starts a dedicated "PTZThread", sets up EGL on the output
 * SurfaceTexture there, and creates an input SurfaceTexture on an OES texture whose
 * frame-available listener draws each frame on that same thread. Pan, tilt, zoom and viewport
 * calls may come from any thread; they change the PTZCalculater under a lock on it, and every
 * drawn frame reads its pixel viewport under that same lock. deinit releases the GL objects on the
 * PTZ thread and then quits its looper.
 */
package com.baidu.speech.spil.sdk.plugin.ptzfilter;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import androidx.annotation.RequiresApi;

import newhome.BoundsTracker;
import newhome.FrameRenderer;
import newhome.ThreadUtils2;

import org.webrtc.Logging;
import org.webrtc.camera.CameraSession;
import org.webrtc.camerafilter.IImageFilterAdaptor;
import org.webrtc.video.frame.VideoFrame;
import org.webrtc.video.gles.GlUtil;
import org.webrtc.video.gles.RendererCommon;
import org.webrtc.video.gles.e;

public class PTZAdaptor implements IImageFilterAdaptor {

    private static String TAG = "PTZAdaptor";
    /**
     * Shared by every instance and guarded by the lock below. init hands the value set beforehand
     * to the ready callback, and deinit clears it, so it must be set again before the next init.
     */
    private static Surface externalSurfaceforCamera2Ref = null;
    private static final Object externalSurfaceforCamera2RefLock = new Object();
    private boolean mRunning;
    private org.webrtc.camerafilter.a.a_2 mOutEventListener;
    private IImageFilterAdaptor.a mFilterCallback;

    // render relative
    private Handler mHandler;
    /**
     * Texture name generated on the PTZ thread in init. The input SurfaceTexture streams camera
     * frames into it, and each delivered frame wraps it as an OES buffer.
     */
    private int mOesTextureId;
    private SurfaceTexture mInputSurfaceTexture;
    private int textureWidth;
    private int textureHeight;
    private final Matrix mDrawMatrix = new Matrix();
    private org.webrtc.video.gles.a mEglBase;
    private e mTextureDrawer;

    private FrameRenderer mVideoFrameDrawer;
    /**
     * Pixel placement of the frame within the output. It is seeded with the full texture size in
     * init and replaced on every frame from the calculator.
     */
    private BoundsTracker mViewportInfo = new BoundsTracker();
    /**
     * Start of the current statistics window in microseconds, zero until the first frame is drawn.
     */
    private long mFrameInStaticStart = 0;
    /**
     * Counts frame-available callbacks, while the next field counts only frames that got through
     * drawing without an exception; both reset at each window.
     */
    private int mTotleInFrame = 0;
    private int mAvaliableInFrame = 0;

    /**
     * Never changed in this class, so isEnableCameraOrientation always reports true.
     */
    private boolean mEnableCameraOrientaion = true;

    // ptz relative
    private final PTZCalculater mPTZCalculater = new PTZCalculater();
    private OnPTZEventListener mOnPTZEventListener;

    /**
     * Receives the current pan, tilt and zoom after each PTZ change.
     */
    public interface OnPTZEventListener {
        void onMove(float pan, float tilt, float zoom, boolean isLimited, long timestamp);
    }

    /**
     * Records the capture size used for every frame buffer and otherwise only logs which API, lens
     * and orientation combination was set up. An orientation of 0 or 180 counts as vertical, and a
     * null context skips the logging but still keeps the size.
     */
    private void adaptCameraOrintation(Context context, int textureWidth,
                                       int textureHeight, boolean isFrontCamera, CAMERA_API_TYPE cameraApi) {
        this.textureWidth = textureWidth;
        this.textureHeight = textureHeight;
        if (context != null) {
            int cameraOrientation = CameraSession.a(context);
            boolean isVertical = (cameraOrientation == 0) || (cameraOrientation == 180);
            if (isVertical) {
                if (cameraApi == CAMERA_API_TYPE.CAMERA_API) {
                    if (isFrontCamera) {
                        Logging.f(TAG, "Camera1 front init in vertical");
                    } else {
                        Logging.f(TAG, "Camera1 back init in vertical");
                    }
                } else {
                    if (isFrontCamera) {
                        Logging.f(TAG, "Camera2 front init in vertical");
                    } else {
                        Logging.f(TAG, "Camera2 back init in vertical");
                    }
                }
            } else {
                if (cameraApi == CAMERA_API_TYPE.CAMERA2_API) {
                    if (isFrontCamera) {
                        Logging.f(TAG, "Camera2 front init in horizontal");
                    } else {
                        Logging.f(TAG, "Camera2 back init in horizontal");
                    }
                } else {
                    if (isFrontCamera) {
                        Logging.f(TAG, "Camera1 front init in horizontal");
                    } else {
                        Logging.f(TAG, "Camera1 back init in horizontal");
                    }
                }
            }
        } else {
            Logging.j(TAG, "adaptCameraOrintation context is null, ignore orientation");
        }

    }

    /**
     * Must be called before init for the surface to reach the ready callback. The field is static,
     * so the last value set applies to whichever instance initialises next.
     */
    public static void setExternalSurfaceforCamera2Ref(Surface externalSurface) {
        synchronized (externalSurfaceforCamera2RefLock) {
            externalSurfaceforCamera2Ref = externalSurface;
        }
    }

    /**
     * Runs on the PTZ thread from the frame-available listener. It returns quietly when the input
     * texture is gone, for example after deinit has released it.
     */
    private void tryDeliverTextureFrame() {
        if (mInputSurfaceTexture == null) {
            return;
        }
        try {
            // Latches the newest camera image into the OES texture, using the EGL context made
            // current on this thread in init.
            mInputSurfaceTexture.updateTexImage();
            // Clears the colour buffer (16384 is GL_COLOR_BUFFER_BIT), so parts of the output
            // outside the viewport drawn below do not keep an earlier frame.
            GLES20.glClear(16384);
            float[] matrix = new float[16];
            mInputSurfaceTexture.getTransformMatrix(matrix);
            org.webrtc.video.frame.a buffer =
                    new org.webrtc.video.frame.a(textureWidth, textureHeight,
                            VideoFrame.TextureBuffer.Type.OES, mOesTextureId,
                            RendererCommon.c(matrix), null,
                            null, null);
            // Wall-clock milliseconds scaled to microseconds, so 1,700 ms becomes 1,700,000. The
            // statistics below divide by 1000 to get back to milliseconds.
            long timestamp = System.currentTimeMillis();
            timestamp *= 1000;
            VideoFrame frame = new VideoFrame(buffer, 0, timestamp);

            // Uses the same lock as the update methods, so the viewport comes from one consistent
            // pan, tilt and zoom state even when gestures arrive from another thread.
            synchronized (mPTZCalculater) {
                mViewportInfo = mPTZCalculater.calculateViewportInfo(textureWidth, textureHeight);
            }
            // Resets to the identity matrix, so no extra transform is added beyond the buffer's
            // own matrix and the viewport passed below.
            mDrawMatrix.reset();
            mVideoFrameDrawer.drawFrame(frame, mTextureDrawer, mDrawMatrix,
                    null,
                    (int) mViewportInfo.offsetX,
                    (int) mViewportInfo.offsetY,
                    (int) mViewportInfo.width,
                    (int) mViewportInfo.height);

            mEglBase.d();

            // frame rate statistics, logged every 5 seconds
            if (mFrameInStaticStart != 0) {
                // Window length in milliseconds. For example, 180 callbacks over 6000 ms logs a
                // total rate of 180 * 1000 / 6000 = 30.
                long diff = (timestamp - mFrameInStaticStart) / 1000;
                if (diff > 5000) {
                    int totleFrameRate = (int) ((mTotleInFrame * 1000) / diff);
                    int avaliableFrameRate = (int) ((mAvaliableInFrame * 1000) / diff);
                    Logging.f(TAG, "onFrameStaticIn totleFrame=" + mTotleInFrame + " totleFrameRate=" + totleFrameRate
                            + " avaliableFrame=" + mAvaliableInFrame + " avaliableFrameRate=" + avaliableFrameRate);

                    mFrameInStaticStart = timestamp;
                    mTotleInFrame = 0;
                    mAvaliableInFrame = 0;
                }
            } else {
                // The first drawn frame only opens the window.
                mFrameInStaticStart = timestamp;
            }
            mAvaliableInFrame++;

        } catch (RuntimeException e) {
            Logging.d(TAG, "encodeTexture failed RuntimeException", e);
        } catch (Exception e) {
            Logging.d(TAG, "encodeTexture failed Exception", e);
        }
    }

    @Override
    public void deinit() {
        Logging.f(TAG, "deinit start");

        // Without a handler, init never ran and there is nothing to release, but the shared
        // surface is still cleared below.
        if (mHandler != null) {
            if (mOutEventListener != null) {
                mOutEventListener.onFilterRelease(this);
            }

            // Release runs on the PTZ thread where the EGL context lives: the drawers and input
            // texture go first, and the EGL base goes last, after the objects created while it was
            // current.
            ThreadUtils2.runOnHandlerAndWait(mHandler, () -> {
                if (mVideoFrameDrawer != null) {
                    mVideoFrameDrawer.release();
                    mVideoFrameDrawer = null;
                }
                if (mTextureDrawer != null) {
                    mTextureDrawer.d();
                    mTextureDrawer = null;
                }

                if (mInputSurfaceTexture != null) {
                    mInputSurfaceTexture.release();
                    mInputSurfaceTexture = null;
                }
                if (mEglBase != null) {
                    mEglBase.release();
                    mEglBase = null;
                }
            });
            // The looper is quit only after the release so the PTZ thread can end. Nulling the
            // handler makes a second deinit skip this block.
            mHandler.getLooper().quit();
            mHandler = null;

            if (mOutEventListener != null) {
                mOutEventListener.onFilterReleased();
            }
        }
        synchronized (externalSurfaceforCamera2RefLock) {
            externalSurfaceforCamera2Ref = null;
        }
        Logging.f(TAG, "deinit end");
    }

    /**
     * Returns a snapshot, because the calculator keeps mutating its own object on every update.
     */
    public PTZCalculater.PTZParam getPTZParam() {
        PTZCalculater.PTZParam param = mPTZCalculater.getPTZParam();
        return new PTZCalculater.PTZParam(param.getPan(), param.getTilt(), param.getZoom());
    }

    @Override
    public int getFilterFixDegree() {
        return 0;
    }


    /**
     * Pair with deinit to stop the PTZ thread. Set the event listener and ready callback before
     * calling, because both are read only at the end of this method.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void init(Context context, int textureWidth, int textureHeight,
                     boolean isFrontCamera, final SurfaceTexture outputSurfaceTexture, CAMERA_API_TYPE cameraApi) {
        Logging.f(TAG, "init capWidth=" + textureWidth + " capHeight=" + textureHeight
                + " isFront=" + isFrontCamera + " cameraApi=" + cameraApi.toString());

        mTextureDrawer = new e();
        mVideoFrameDrawer = new FrameRenderer();
        // Until the first frame is drawn, the viewport covers the whole texture.
        mViewportInfo.setBounds(0, 0, textureWidth, textureHeight);
        mViewportInfo.resize(textureWidth, textureHeight);
        adaptCameraOrintation(context, textureWidth, textureHeight,
                isFrontCamera, cameraApi);

        HandlerThread mHandlerThread = new HandlerThread("PTZThread");
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());

        // EGL setup and texture creation run on the PTZ thread, so the context belongs to the
        // thread that later handles every frame callback.
        ThreadUtils2.runOnHandlerAndWait(mHandler, () -> {
            // create eglbase
            mEglBase = org.webrtc.video.gles.a.m(null, org.webrtc.video.gles.a.d_3);
            Logging.b(TAG, "EglBaseLifeCycle SurfaceTextureHelper create eglBase="+ mEglBase);
            // If binding the output surface or the following call fails, the EGL base is released
            // and the looper is quit before the exception is rethrown.
            try {
                mEglBase.b(new Surface(outputSurfaceTexture));
                mEglBase.n();
            } catch (RuntimeException e) {
                // Clean up before rethrowing the exception.
                mEglBase.release();
                Logging.b(TAG, "EglBaseLifeCycle SurfaceTextureHelper makeCurrent error release eglBase="+ mEglBase);
                mHandler.getLooper().quit();
                throw e;
            }

            mOesTextureId = GlUtil.d(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
            mInputSurfaceTexture = new SurfaceTexture(mOesTextureId);
            // Sizes the producer buffers to the capture size that each frame buffer is declared
            // with.
            mInputSurfaceTexture.setDefaultBufferSize(textureWidth, textureHeight);
            // Registered with the PTZ handler, so each new camera frame is counted and drawn on
            // that thread, one at a time.
            mInputSurfaceTexture.setOnFrameAvailableListener(surfaceTexture -> {
                mTotleInFrame++;
                tryDeliverTextureFrame();
            }, mHandler);

        });
        // The camera side receives the input texture to render into, plus the shared external
        // surface if one was set.
        if (mFilterCallback != null) {
            mFilterCallback.a(mInputSurfaceTexture, externalSurfaceforCamera2Ref);
        }
        if (mOutEventListener != null) {
            mOutEventListener.onFilterSetupSuccess(this);
        }
    }

    /**
     * Sets pan, tilt and zoom with no clamping and no listener call, and moves the crop to match.
     */
    public void initPTZ(float pan, float tilt, float zoom) {
        synchronized (mPTZCalculater) {
            mPTZCalculater.initPTZ(pan, tilt, zoom);
        }
    }

    @Override
    public boolean isEnableCameraOrientation() {
        return mEnableCameraOrientaion;
    }

    @Override
    public void setFilterEventListener(org.webrtc.camerafilter.a.a_2 outEventListener) {
        this.mOutEventListener = outEventListener;
    }

    @Override
    public void setFilterReadyCallback(IImageFilterAdaptor.a callback) {
        this.mFilterCallback = callback;
    }

    public void setOnPTZEventListener(OnPTZEventListener onPTZEventListener) {
        mOnPTZEventListener = onPTZEventListener;
    }

    /**
     * Moves the pan by dx. The listener gets the resulting values, with isLimited true when the
     * crop did not move, and the caller's timestamp passed through unchanged.
     */
    public void updatePan(float dx, long timestamp) {
        boolean isLimited;
        synchronized (mPTZCalculater) {
            isLimited = mPTZCalculater.updatePan(dx);
        }
        if (mOnPTZEventListener != null) {
            PTZCalculater.PTZParam p = mPTZCalculater.getPTZParam();
            mOnPTZEventListener.onMove(p.getPan(), p.getTilt(), p.getZoom(), isLimited, timestamp);
        }
    }

    /**
     * Returns to centre with zoom 1, and the listener always gets isLimited false.
     */
    public void updateReset(long timestamp) {
        synchronized (mPTZCalculater) {
            mPTZCalculater.updateReset();
        }
        if (mOnPTZEventListener != null) {
            PTZCalculater.PTZParam p = mPTZCalculater.getPTZParam();
            mOnPTZEventListener.onMove(p.getPan(), p.getTilt(), p.getZoom(), false, timestamp);
        }
    }

    /**
     * Same flow as updatePan, applied to tilt.
     */
    public void updateTilt(float dy, long timestamp) {
        boolean isLimited;
        synchronized (mPTZCalculater) {
            isLimited = mPTZCalculater.updateTilt(dy);
        }
        if (mOnPTZEventListener != null) {
            PTZCalculater.PTZParam p = mPTZCalculater.getPTZParam();
            mOnPTZEventListener.onMove(p.getPan(), p.getTilt(), p.getZoom(), isLimited, timestamp);
        }
    }

    /**
     * Sets the normalised crop directly, without touching pan, tilt or zoom and without notifying
     * the listener. The next pan, tilt or zoom update therefore recomputes the crop from the old
     * parameters.
     */
    public void updateViewport(float left, float top, float right, float bottom) {
        synchronized (mPTZCalculater) {
            mPTZCalculater.update(left, top, right, bottom);
        }
    }

    /**
     * isLimited is true only when zoom was clamped to the range 1 to 2. The pan and tilt reported
     * afterwards may have been re-centred by the calculator.
     */
    public void updateZoom(float ds, long timestamp) {
        boolean isLimited;
        synchronized (mPTZCalculater) {
            isLimited = mPTZCalculater.updateZoom(ds);
        }
        if (mOnPTZEventListener != null) {
            PTZCalculater.PTZParam p = mPTZCalculater.getPTZParam();
            mOnPTZEventListener.onMove(p.getPan(), p.getTilt(), p.getZoom(), isLimited, timestamp);
        }
    }

    /**
     * Empty implementation.
     */
    @Override
    public void captureDelayIfNeed() {
    }
}
