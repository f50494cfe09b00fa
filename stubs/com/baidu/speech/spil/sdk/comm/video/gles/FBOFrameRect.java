/* Stand-in for the speech SDK's video class of this name (no registry serves the SDK): draws the
 * frame buffer's 2D texture (already in frame orientation, so with no transform matrix).
 */
package com.baidu.speech.spil.sdk.comm.video.gles;

import android.opengl.GLES20;
import android.opengl.Matrix;

public class FBOFrameRect extends FrameRect {
    private static final float[] IDENTITY = new float[16];

    static {
        Matrix.setIdentityM(IDENTITY, 0);
    }

    @Override
    protected int textureTarget() {
        return GLES20.GL_TEXTURE_2D;
    }

    public void drawFrame(int textureId) {
        drawFrame(textureId, IDENTITY);
    }
}
