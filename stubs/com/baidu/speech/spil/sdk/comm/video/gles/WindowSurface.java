/* Stand-in for the speech SDK's video class of this name (no registry serves the SDK): an EGL
 * window surface over an Android Surface (a display's or a video encoder's input).
 */
package com.baidu.speech.spil.sdk.comm.video.gles;

import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.view.Surface;

public final class WindowSurface {
    private final EglCore eglCore;
    private final Surface surface;
    private final boolean releaseSurface;
    private EGLSurface eglSurface;

    public WindowSurface(EglCore eglCore, Surface surface, boolean releaseSurface) {
        this.eglCore = eglCore;
        this.surface = surface;
        this.releaseSurface = releaseSurface;
        eglSurface = EGL14.eglCreateWindowSurface(eglCore.getEGLDisplay(), eglCore.config, surface,
                new int[]{EGL14.EGL_NONE}, 0);
        if (eglSurface == null || eglSurface == EGL14.EGL_NO_SURFACE) {
            throw new RuntimeException("eglCreateWindowSurface failed: " + EGL14.eglGetError());
        }
    }

    public EGLSurface getEGLSurface() {
        return eglSurface;
    }

    public boolean swapBuffers() {
        return EGL14.eglSwapBuffers(eglCore.getEGLDisplay(), eglSurface);
    }

    public void release() {
        EGL14.eglDestroySurface(eglCore.getEGLDisplay(), eglSurface);
        eglSurface = EGL14.EGL_NO_SURFACE;
        if (releaseSurface) {
            surface.release();
        }
    }
}
