/* Stand-in for the vendor RTC stack's EGL14 base (org.webrtc.video.gles.c, obfuscated in the fork; no
 * registry serves the fork): c.a is the context of an EGL14 base, what the hardware encoder shares.
 */
package org.webrtc.video.gles;

import android.opengl.EGLContext;

public final class c {
    private c() {
    }

    public static final class a extends org.webrtc.video.gles.a.b {
        a(EGLContext context) {
            super(context);
        }
    }
}
