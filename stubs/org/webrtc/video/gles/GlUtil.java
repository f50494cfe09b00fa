/* Stand-in for the vendor RTC stack's GL helpers (org.webrtc.video.gles.GlUtil; no registry serves
 * the fork): d makes a texture of the given target (an OES texture for a SurfaceTexture); b makes an
 * EGL base of the plain RGBA config with its own context.
 */
package org.webrtc.video.gles;

import android.opengl.GLES20;

public final class GlUtil {
    private GlUtil() {
    }

    public static a b() {
        return a.m(null, a.d_3);
    }

    public static int d(int target) {
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        GLES20.glBindTexture(target, ids[0]);
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        return ids[0];
    }
}
