/*
 * Receives video frames into an OpenGL texture and draws them with TextureRender. The constructor
 * builds a TextureRender, wraps its texture id in a SurfaceTexture that reports new frames back to
 * this object, and exposes a Surface over that texture for a producer to write into. A consumer
 * thread calls awaitNewImage or checkForNewImage, which block on mFrameSyncObject until
 * onFrameAvailable sets mFrameAvailable, then latch the frame with updateTexImage before drawImage
 * renders it. release destroys the EGL surface and context only when mEGLDisplay holds a display,
 * then releases the Surface and SurfaceTexture and nulls every field.
 */
package com.baidu.vast.compress.transcode;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.view.Surface;

public class TranscodeOutputSurface implements SurfaceTexture.OnFrameAvailableListener{

    private static final String TAG = "TranscodeOutputSurface";
    private static final boolean VERBOSE = false;

    private EGLDisplay mEGLDisplay = EGL14.EGL_NO_DISPLAY;
    private EGLContext mEGLContext = EGL14.EGL_NO_CONTEXT;
    private EGLSurface mEGLSurface = EGL14.EGL_NO_SURFACE;

    private TextureRender mTextureRender;
    private Surface mSurface;
    private SurfaceTexture mSurfaceTexture;

    private final Object mFrameSyncObject = new Object();  // guards mFrameAvailable
    /**
     * Set by onFrameAvailable and cleared by whichever wait method consumes it; it is read and
     * written only while holding mFrameSyncObject.
     */
    private boolean mFrameAvailable;

    public TranscodeOutputSurface(VideoOutputConfig config) {
        setup(this, config);
    }

    /**
     * Reads the pending EGL error once and throws with its code in hex if it is anything other
     * than EGL_SUCCESS.
     */
    private void checkEglError(String msg) {
        int error;
        if ((error = EGL14.eglGetError()) != EGL14.EGL_SUCCESS) {
            throw new RuntimeException(msg + ": EGL error: 0x" + Integer.toHexString(error));
        }
    }


    /**
     * The frame listener is registered before the Surface exists, so no frame written through
     * getSurface can arrive before onFrameAvailable is hooked up.
     */
    private void setup(SurfaceTexture.OnFrameAvailableListener listener, VideoOutputConfig config) {
        mTextureRender = new TextureRender(config);
        mTextureRender.surfaceCreated();

        mSurfaceTexture = new SurfaceTexture(mTextureRender.getTextureId());

        mSurfaceTexture.setOnFrameAvailableListener(listener);

        mSurface = new Surface(mSurfaceTexture);
    }

    /**
     * Each wait lasts at most 500 ms, and a wakeup with no frame throws instead of looping, so a
     * producer that stalls longer than that ends with a RuntimeException; interruption is rethrown
     * the same way. Clearing mFrameAvailable inside the lock lets the next onFrameAvailable signal
     * again. updateTexImage acts on the current GL context, so this must run on the thread that
     * owns the texture's context.
     */
    public void awaitNewImage() {
        final int TIMEOUT_MS = 500;

        synchronized (mFrameSyncObject) {
            while (!mFrameAvailable) {
                try {
                    mFrameSyncObject.wait(TIMEOUT_MS);
                    if (!mFrameAvailable) {
                        throw new RuntimeException("Surface frame wait timed out");
                    }
                } catch (InterruptedException ie) {
                    throw new RuntimeException(ie);
                }
            }
            mFrameAvailable = false;
        }

        mTextureRender.checkGlError("before updateTexImage");

        mSurfaceTexture.updateTexImage();
    }

    /**
     * Works like awaitNewImage but returns false when waitMs passes with no frame, leaving the
     * texture unchanged; true means a new frame was latched. A waitMs of 0 makes Object.wait block
     * until notified.
     */
    public boolean checkForNewImage(int waitMs) {
        synchronized (mFrameSyncObject) {
            while (!mFrameAvailable) {
                try {
                    // Wait for onFrameAvailable() to signal us, with a timeout.
                    mFrameSyncObject.wait(waitMs);
                    if (!mFrameAvailable) {
                        return false;
                    }
                } catch (InterruptedException ie) {
                    throw new RuntimeException(ie);
                }
            }
            mFrameAvailable = false;
        }

        mTextureRender.checkGlError("before updateTexImage");

        mSurfaceTexture.updateTexImage();

        return true;
    }

    /**
     * Draws the frame most recently latched into the texture, so one of the latch methods must run
     * first for new content to appear.
     */
    public void drawImage() {
        mTextureRender.drawFrame(mSurfaceTexture);
    }

    /**
     * Frames the producer writes to this Surface land in mSurfaceTexture and trigger
     * onFrameAvailable.
     */
    public Surface getSurface() {
        return mSurface;
    }

    /**
     * Latches the newest frame without waiting for or clearing mFrameAvailable, so a later
     * awaitNewImage may still see a signal for a frame that is already latched.
     */
    public void latchImage() {
        // Latch the data.
        mTextureRender.checkGlError("before updateTexImage");
        mSurfaceTexture.updateTexImage();
    }

    /**
     * Binds mEGLContext with mEGLSurface for both drawing and reading on the calling thread;
     * throws if EGL refuses.
     */
    public void makeCurrent() {
        if (!EGL14.eglMakeCurrent(mEGLDisplay, mEGLSurface, mEGLSurface, mEGLContext)) {
            throw new RuntimeException("eglMakeCurrent failed");
        }
    }

    /**
     * SurfaceTexture calls this when a frame is queued, usually from a thread other than the
     * consumer's. Only the first frame since the last consume notifies, so several frames that
     * arrive before the consumer wakes collapse into one flag.
     */
    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        synchronized (mFrameSyncObject) {
            if (!mFrameAvailable) {
                mFrameAvailable = true;
                mFrameSyncObject.notifyAll();
            }
        }
    }

    /**
     * The EGL surface and context are destroyed before eglReleaseThread and eglTerminate drop and
     * then end the display connection. The Surface and SurfaceTexture are released whatever the
     * EGL state is; since mSurface is null afterwards, this may be called only once.
     */
    public void release() {
        if (mEGLDisplay != EGL14.EGL_NO_DISPLAY) {
            EGL14.eglDestroySurface(mEGLDisplay, mEGLSurface);
            EGL14.eglDestroyContext(mEGLDisplay, mEGLContext);

            // Releases references to the Display and all other EGL objects allocated by the thread.
            // It doesn't destroy display connection.
            EGL14.eglReleaseThread();

            // Terminates the display connection.
            EGL14.eglTerminate(mEGLDisplay);
        }

        mSurface.release();
        mSurfaceTexture.release();

        mEGLDisplay = EGL14.EGL_NO_DISPLAY;
        mEGLContext = EGL14.EGL_NO_CONTEXT;
        mEGLSurface = EGL14.EGL_NO_SURFACE;

        mTextureRender = null;
        mSurface = null;
        mSurfaceTexture = null;
    }
}
