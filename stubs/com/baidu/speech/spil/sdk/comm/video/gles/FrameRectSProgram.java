/* Stand-in for the speech SDK's video class of this name (no registry serves the SDK): the shader
 * program that samples an external (camera/decoder) texture through its transform matrix.
 */
package com.baidu.speech.spil.sdk.comm.video.gles;

public class FrameRectSProgram extends ShaderProgram {
    static final String VERTEX = "attribute vec4 aPosition;\n"
            + "attribute vec4 aTextureCoord;\n"
            + "uniform mat4 uTexMatrix;\n"
            + "varying vec2 vTextureCoord;\n"
            + "void main() {\n"
            + "  gl_Position = aPosition;\n"
            + "  vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n"
            + "}\n";

    public FrameRectSProgram() {
        super(VERTEX, "#extension GL_OES_EGL_image_external : require\n"
                + "precision mediump float;\n"
                + "varying vec2 vTextureCoord;\n"
                + "uniform samplerExternalOES sTexture;\n"
                + "void main() {\n"
                + "  gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
                + "}\n");
    }
}
