/* Stand-in for the vendor RTC stack's EGL base (org.webrtc.video.gles.a, obfuscated in the fork; no
 * registry serves the fork): one EGL14 display and GLES 2 context, optionally sharing another
 * base's context, with a 1x1 pbuffer or no surface. Members named as the tree calls them:
 * m = create, d_3 = the plain RGBA config, a_4 = the lock around SurfaceTexture updates,
 * c = this base's context, s = make the pbuffer surface, b = make a window surface, n = make current, d = swap buffers.
 */
package org.webrtc.video.gles;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.view.Surface;

public class a {
    public static final Object a_4 = new Object();
    public static final int[] d_3 = {
            EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8,
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_NONE};

    /** A base's context, handed to another base that shares its textures (an EGL14 one: c.a). */
    public static class b {
        final EGLContext context;

        b(EGLContext context) {
            this.context = context;
        }
    }

    private final EGLDisplay display;
    private final EGLConfig config;
    private final EGLContext context;
    private EGLSurface surface = EGL14.EGL_NO_SURFACE;

    private a(b shared, int[] configAttributes) {
        display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
            throw new RuntimeException("eglInitialize failed: " + EGL14.eglGetError());
        }
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        if (!EGL14.eglChooseConfig(display, configAttributes, 0, configs, 0, 1, count, 0) || count[0] == 0) {
            throw new RuntimeException("no EGL config: " + EGL14.eglGetError());
        }
        config = configs[0];
        context = EGL14.eglCreateContext(display, config, shared == null ? EGL14.EGL_NO_CONTEXT : shared.context,
                new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
        if (context == null || context == EGL14.EGL_NO_CONTEXT) {
            throw new RuntimeException("eglCreateContext failed: " + EGL14.eglGetError());
        }
    }

    public static a m(b shared, int[] configAttributes) {
        return new a(shared, configAttributes);
    }

    public b c() {
        return new c.a(context);
    }

    public void s() {
        surface = EGL14.eglCreatePbufferSurface(display, config,
                new int[]{EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE}, 0);
        if (surface == null || surface == EGL14.EGL_NO_SURFACE) {
            throw new RuntimeException("eglCreatePbufferSurface failed: " + EGL14.eglGetError());
        }
    }

    public void b(Surface window) {
        surface = EGL14.eglCreateWindowSurface(display, config, window, new int[]{EGL14.EGL_NONE}, 0);
        if (surface == null || surface == EGL14.EGL_NO_SURFACE) {
            throw new RuntimeException("eglCreateWindowSurface failed: " + EGL14.eglGetError());
        }
    }

    public void n() {
        synchronized (a_4) {
            if (!EGL14.eglMakeCurrent(display, surface, surface, context)) {
                throw new RuntimeException("eglMakeCurrent failed: " + EGL14.eglGetError());
            }
        }
    }

    public void d() {
        synchronized (a_4) {
            EGL14.eglSwapBuffers(display, surface);
        }
    }

    public void release() {
        EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        if (surface != EGL14.EGL_NO_SURFACE) {
            EGL14.eglDestroySurface(display, surface);
            surface = EGL14.EGL_NO_SURFACE;
        }
        EGL14.eglDestroyContext(display, context);
        EGL14.eglReleaseThread();
        EGL14.eglTerminate(display);
    }
}
