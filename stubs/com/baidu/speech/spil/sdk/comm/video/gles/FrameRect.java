/* Stand-in for the speech SDK's video class of this name (no registry serves the SDK): draws a
 * texture over the whole viewport with its shader program, mirrored when flipped and cropped to
 * the transformation's region (fractions of the frame).
 */
package com.baidu.speech.spil.sdk.comm.video.gles;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class FrameRect {
    private static final float[] QUAD = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};

    private ShaderProgram program;
    private EglConst.FLIP flip = EglConst.FLIP.FLIP_NONE;
    private Transformation transformation;

    public void setShaderProgram(ShaderProgram program) {
        this.program = program;
    }

    public void setFlip(EglConst.FLIP flip) {
        this.flip = flip;
    }

    public EglConst.FLIP getFlip() {
        return flip;
    }

    public void setTransformation(Transformation transformation) {
        this.transformation = transformation;
    }

    protected int textureTarget() {
        return GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
    }

    public void drawFrame(int textureId, float[] texMatrix) {
        Transformation t = transformation;
        float x = t == null ? 0f : t.getCropX();
        float y = t == null ? 0f : t.getCropY();
        float w = t == null ? 1f : t.getCropWidth();
        float h = t == null ? 1f : t.cropHeight;
        float left = flip == EglConst.FLIP.FLIP_HORIZONTAL ? x + w : x;
        float right = flip == EglConst.FLIP.FLIP_HORIZONTAL ? x : x + w;
        float[] coords = {left, y, right, y, left, y + h, right, y + h};

        program.userProgram();
        int id = program.getShaderProgramId();
        int position = GLES20.glGetAttribLocation(id, "aPosition");
        int textureCoord = GLES20.glGetAttribLocation(id, "aTextureCoord");
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, buffer(QUAD));
        GLES20.glEnableVertexAttribArray(textureCoord);
        GLES20.glVertexAttribPointer(textureCoord, 2, GLES20.GL_FLOAT, false, 0, buffer(coords));
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(id, "uTexMatrix"), 1, false, texMatrix, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(textureTarget(), textureId);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(id, "sTexture"), 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(textureCoord);
        GLES20.glBindTexture(textureTarget(), 0);
        GLES20.glUseProgram(0);
    }

    private static FloatBuffer buffer(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }
}
