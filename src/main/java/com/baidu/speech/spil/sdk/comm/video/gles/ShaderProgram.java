/*
 * Owns one GL program object built by ShaderHelper.buildProgram from shader source strings or from
 * raw resources; the id is fixed at construction and is 0 when linking fails.
 */
package com.baidu.speech.spil.sdk.comm.video.gles;

import android.content.Context;
import android.opengl.GLES20;

public class ShaderProgram {
    protected final int programId;

    public ShaderProgram(String vertexShaderSource, String fragmentShaderSource) {
        programId = ShaderHelper.buildProgram(vertexShaderSource, fragmentShaderSource);
    }

    public void deleteProgram() {
        GLES20.glDeleteProgram(programId);
    }

    public int getShaderProgramId() {
        return programId;
    }

    public void userProgram() {
        GLES20.glUseProgram(programId);
    }

    /**
     * Both resources are read as text before compiling, and a failed read passes an empty string
     * on to the compiler.
     */
    public ShaderProgram(Context context, int vertexShaderId, int fragmentShaderId) {
        programId = ShaderHelper.buildProgram(
                TextResourceReader.readTextFileFromResource(context, vertexShaderId),
                TextResourceReader.readTextFileFromResource(context, fragmentShaderId));
    }
}
