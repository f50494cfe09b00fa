/*
 * Binds an EGL display, context and window surface to a given Android Surface so that OpenGL ES
 * drawing lands in that Surface. The constructor runs eglSetup at once, which picks an SDR, 10-bit
 * RGBA or 10-bit YUV config from the VideoOutputConfig flags, falls back to SDR if an HDR setup
 * throws, and writes the chosen EGLColorSpace back into that config. Per frame a caller uses
 * makeCurrent, draws, then setPresentationTime and swapBuffers; updateSize rebuilds the window
 * surface from the stored config, and release tears everything down.
 */
package com.baidu.vast.compress.transcode;

import android.media.MediaCodec;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.text.TextUtils;
import android.view.Surface;

public class TranscodeInputSurface {
    private static final String TAG = "TranscodeInputSurface";
    private EGLDisplay mEGLDisplay;
    private EGLContext mEGLContext;
    private EGLSurface mEGLSurface;
    private Surface mSurface;
    /**
     * Last size reported by EGL; updateSize compares against these to decide whether to rebuild
     * the window surface.
     */
    private int mWidth;
    private int mHeight;

    /**
     * One slot: each eglChooseConfig call asks for at most one config, and createEGLSurface reuses
     * slot 0 whenever the window surface is rebuilt.
     */
    private final EGLConfig[] mConfigs;

    /**
     * A null surface is rejected before any EGL work; otherwise EGL setup runs here, so
     * construction can throw RuntimeException and also mutates the passed config.
     */
    public TranscodeInputSurface(Surface surface, VideoOutputConfig config) {
        this.mEGLDisplay = EGL14.EGL_NO_DISPLAY;
        this.mEGLContext = EGL14.EGL_NO_CONTEXT;
        this.mEGLSurface = EGL14.EGL_NO_SURFACE;
        this.mConfigs = new EGLConfig[1];
        if (surface != null) {
            this.mSurface = surface;
            this.eglSetup(config);
        } else {
            throw new NullPointerException();
        }
    }

    /**
     * Throws with the hex error code unless EGL reports the one value treated as no error; called
     * right after each create step so the failure names that step.
     */
    private void checkEglError(String msg) {
        int error;
        if ((error = EGL14.eglGetError()) != 12288) {
            throw new RuntimeException(msg + ": EGL error: 0x" + Integer.toHexString(error));
        }
    }

    /**
     * Uses whichever config sits in mConfigs[0], so a context-creation method must have filled
     * that slot first.
     */
    private void createEGLSurface() {
        int[] surfaceAttribs = new int[]{12344};
        this.mEGLSurface = EGL14.eglCreateWindowSurface(this.mEGLDisplay, this.mConfigs[0], this.mSurface, surfaceAttribs, 0);
        this.checkEglError("eglCreateWindowSurface");
        if (this.mEGLSurface == null) {
            throw new RuntimeException("surface was null");
        }
    }

    /**
     * Serves both the Dolby case and the generic HDR case in eglSetup; any throw here is turned
     * into the SDR fallback there.
     */
    private void createRGBA1010102EGLContextAndWindow() {
        int[] attribList = new int[]{EGL14.EGL_RED_SIZE, 10, EGL14.EGL_GREEN_SIZE, 10, EGL14.EGL_BLUE_SIZE, 10, EGL14.EGL_ALPHA_SIZE, 2, EGL14.EGL_RENDERABLE_TYPE, 64, EGL14.EGL_NONE};
        int[] numConfigs = new int[1];
        if (!EGL14.eglChooseConfig(this.mEGLDisplay, attribList, 0, this.mConfigs, 0, this.mConfigs.length, numConfigs, 0))
            throw new RuntimeException("unable to find RGB1010102 recordable ES2 EGL config");
        int[] attrib_list = new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE};
        this.mEGLContext = EGL14.eglCreateContext(this.mEGLDisplay, this.mConfigs[0], EGL14.EGL_NO_CONTEXT, attrib_list, 0);
        this.checkEglError("eglCreateContext");
        if (this.mEGLContext == null) {
            throw new RuntimeException("null context");
        } else {
            this.createEGLSurface();
        }
    }

    private void createSdrEGLContextAndWindow() {
        // 8-bit RGB with the recordable attribute set; this is also the fallback path, so a
        // failure here escapes the constructor.
        int[] attribList = new int[]{EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, 0x3142 /* EGL_RECORDABLE_ANDROID */, EGL14.EGL_TRUE, EGL14.EGL_NONE};
        int[] numConfigs = new int[1];
        if (!EGL14.eglChooseConfig(this.mEGLDisplay, attribList, 0, this.mConfigs, 0, this.mConfigs.length, numConfigs, 0))
            throw new RuntimeException("unable to find RGB888+recordable ES2 EGL config");
        int[] attrib_list = new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE};
        this.mEGLContext = EGL14.eglCreateContext(this.mEGLDisplay, this.mConfigs[0], EGL14.EGL_NO_CONTEXT, attrib_list, 0);
        this.checkEglError("eglCreateContext");
        if (this.mEGLContext == null) {
            throw new RuntimeException("null context");
        } else {
            this.createEGLSurface();
        }
    }

    /**
     * An empty extension string, or one without EGL_EXT_yuv_surface, throws before any config is
     * chosen, sending eglSetup to the SDR fallback.
     */
    private void createYUVP10EGLContextAndWindow() {
        String query = EGL14.eglQueryString(this.mEGLDisplay, EGL14.EGL_EXTENSIONS);
        if (TextUtils.isEmpty(query) || !query.contains("EGL_EXT_yuv_surface")) {
            throw new RuntimeException("EGL not support YUV EXT");
        }

        // YUV attributes from EGL_EXT_yuv_surface
        int[] attrib_list = new int[]{
                EGL14.EGL_SURFACE_TYPE, EGL14.EGL_WINDOW_BIT,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_COLOR_BUFFER_TYPE, 0x3300 /* EGL_YUV_BUFFER_EXT */,

                0x3301 /* EGL_YUV_ORDER_EXT */, 0x3302 /* EGL_YUV_ORDER_YUV_EXT */,
                0x3311 /* EGL_YUV_NUMBER_OF_PLANES_EXT */, 2,
                0x3312 /* EGL_YUV_SUBSAMPLE_EXT */, 0x3313 /* EGL_YUV_SUBSAMPLE_4_2_0_EXT */,
                0x3317 /* EGL_YUV_DEPTH_RANGE_EXT */, 0x3318 /* EGL_YUV_DEPTH_RANGE_LIMITED_EXT */,
                0x330A /* EGL_YUV_CSC_STANDARD_EXT */, 0x330D /* EGL_YUV_CSC_STANDARD_2020_EXT */,
                0x331A /* EGL_YUV_PLANE_BPP_EXT */, 0x331D /* EGL_YUV_PLANE_BPP_10_EXT */,

                EGL14.EGL_NONE};
        int[] numConfigs = new int[1];
        if (!EGL14.eglChooseConfig(this.mEGLDisplay, attrib_list, 0, this.mConfigs, 0, this.mConfigs.length, numConfigs, 0))
            throw new RuntimeException("unable to find YUVP10 ES2 EGL config");
        int[] values = new int[1];
        EGL14.eglGetConfigAttrib(this.mEGLDisplay, this.mConfigs[0], EGL14.EGL_NATIVE_VISUAL_ID, values, 0);
        // Unlike the RGB paths, which request client version 2, this path asks for version 3.
        int[] attrib_list1 = new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 3, EGL14.EGL_NONE};
        mEGLContext = EGL14.eglCreateContext(mEGLDisplay, mConfigs[0], EGL14.EGL_NO_CONTEXT, attrib_list1, 0);
        checkEglError("eglCreateContext");
        if (mEGLContext == null) {
            throw new RuntimeException("null context");
        } else {
            createEGLSurface();
        }
    }

    /**
     * Set up EGL and set VideoOutputConfig.eglColorSpace
     * to the color space in use
     */
    private void eglSetup(VideoOutputConfig videoOutputConfig) {
        this.mEGLDisplay = EGL14.eglGetDisplay(0);
        if (this.mEGLDisplay == EGL14.EGL_NO_DISPLAY) {
            throw new RuntimeException("Unable to get EGL14 display");
        } else {
            int[] version = new int[2];
            // Major and minor version go into version[0] and version[1]; on failure the display
            // becomes null rather than EGL_NO_DISPLAY.
            if (!EGL14.eglInitialize(this.mEGLDisplay, version, 0, version, 1)) {
                this.mEGLDisplay = null;
                throw new RuntimeException("Unable to initialize EGL14");
            } else {
                // Not HDR gives RGB888; HDR with isDolby gives RGBA1010102 even if isHDRVivid is
                // also set; HDR with only isHDRVivid gives YUVP10; other HDR gives RGBA1010102.
                // E.g. isHDR=true, isDolby=false, isHDRVivid=true selects YUVP10.
                if (!videoOutputConfig.isHDR) {
                    this.createSdrEGLContextAndWindow();
                    videoOutputConfig.eglColorSpace = MediaCodecUtils.EGLColorSpace.RGB888;
                } else {
                    try {
                        if (videoOutputConfig.isDolby) {
                            this.createRGBA1010102EGLContextAndWindow();
                            videoOutputConfig.eglColorSpace = MediaCodecUtils.EGLColorSpace.RGBA1010102;
                        } else {
                            if (videoOutputConfig.isHDRVivid) {
                                this.createYUVP10EGLContextAndWindow();
                                videoOutputConfig.eglColorSpace = MediaCodecUtils.EGLColorSpace.YUVP10;
                            } else {
                                this.createRGBA1010102EGLContextAndWindow();
                                videoOutputConfig.eglColorSpace = MediaCodecUtils.EGLColorSpace.RGBA1010102;
                            }

                        }
                    } catch (Exception ex) {
                        // Fall back to SDR
                        ex.getMessage();
                        // Only a context that was actually created is destroyed; the SDR retry
                        // then overwrites mConfigs[0], mEGLContext and mEGLSurface.
                        if (this.mEGLContext != null && this.mEGLContext != EGL14.EGL_NO_CONTEXT) {
                            EGL14.eglDestroyContext(this.mEGLDisplay, this.mEGLContext);
                            this.mEGLContext = EGL14.EGL_NO_CONTEXT;
                        }
                        this.createSdrEGLContextAndWindow();
                        videoOutputConfig.eglColorSpace = MediaCodecUtils.EGLColorSpace.RGB888;
                    }
                }

                this.mWidth = this.getWidth();
                this.mHeight = this.getHeight();
            }
        }
    }

    /**
     * Keeps display and context so updateSize can attach a new surface to the same context.
     */
    private void releaseEGLSurface() {
        if (this.mEGLDisplay != EGL14.EGL_NO_DISPLAY) {
            EGL14.eglDestroySurface(this.mEGLDisplay, this.mEGLSurface);
            this.mEGLSurface = EGL14.EGL_NO_SURFACE;
        }
    }

    public void configure(MediaCodec mediaCodec) {
        mediaCodec.setInputSurface(this.mSurface);
    }

    /**
     * Queried fresh from EGL on each call, unlike the cached mHeight.
     */
    public int getHeight() {
        int[] values = new int[1];
        EGL14.eglQuerySurface(this.mEGLDisplay, this.mEGLSurface, EGL14.EGL_HEIGHT, values, 0);
        return values[0];
    }

    public Surface getSurface() {
        return this.mSurface;
    }

    public int getWidth() {
        int[] values = new int[1];
        EGL14.eglQuerySurface(this.mEGLDisplay, this.mEGLSurface, EGL14.EGL_WIDTH, values, 0);
        return values[0];
    }

    /**
     * Binds this surface for both draw and read with the context on the calling thread; GL drawing
     * for a frame needs this first.
     */
    public void makeCurrent() {
        if (!EGL14.eglMakeCurrent(this.mEGLDisplay, this.mEGLSurface, this.mEGLSurface, this.mEGLContext)) {
            throw new RuntimeException("eglMakeCurrent failed");
        }
    }

    public void makeUnCurrent() {
        if (!EGL14.eglMakeCurrent(this.mEGLDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)) {
            throw new RuntimeException("eglMakeCurrent failed");
        }
    }

    /**
     * After this the handles are reset and mSurface is null, so no method that touches the surface
     * can be used again.
     */
    public void release() {
        if (this.mEGLDisplay != EGL14.EGL_NO_DISPLAY) {
            EGL14.eglDestroySurface(this.mEGLDisplay, this.mEGLSurface);
            EGL14.eglDestroyContext(this.mEGLDisplay, this.mEGLContext);
            EGL14.eglReleaseThread();
            EGL14.eglTerminate(this.mEGLDisplay);
        }

        this.mSurface.release();
        this.mEGLDisplay = EGL14.EGL_NO_DISPLAY;
        this.mEGLContext = EGL14.EGL_NO_CONTEXT;
        this.mEGLSurface = EGL14.EGL_NO_SURFACE;
        this.mSurface = null;
    }


    /**
     * Nanosecond timestamp for the buffer posted by the next swapBuffers, so it must be set before
     * that swap.
     */
    public void setPresentationTime(long presentationTimeNs) {
        EGLExt.eglPresentationTimeANDROID(this.mEGLDisplay, this.mEGLSurface, presentationTimeNs);
    }

    /**
     * Returns the EGL result without checking it.
     */
    public boolean swapBuffers() {
        return EGL14.eglSwapBuffers(this.mEGLDisplay, this.mEGLSurface);
    }

    /**
     * Compares against the size EGL last reported, then stores the size EGL reports for the new
     * surface, not the arguments. E.g. cached 1280x720 and a call with 1920x1080 rebuilds; a
     * repeat call is skipped only if EGL now reports 1920x1080.
     */
    public void updateSize(int width, int height) {
        if (width != this.mWidth || height != this.mHeight) {
            this.releaseEGLSurface();
            this.createEGLSurface();
            this.mWidth = this.getWidth();
            this.mHeight = this.getHeight();
        }
    }
}
