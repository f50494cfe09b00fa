/* Stand-in for the speech SDK's video class of this name (no registry serves the SDK): the shader
 * program that draws the frame buffer's 2D texture to a display or encoder (no watermark image is
 * in the tree, so none is blended in).
 */
package com.baidu.speech.spil.sdk.comm.video.gles;

public class WaterSignSProgram extends ShaderProgram {
    public WaterSignSProgram() {
        super(FrameRectSProgram.VERTEX, "precision mediump float;\n"
                + "varying vec2 vTextureCoord;\n"
                + "uniform sampler2D sTexture;\n"
                + "void main() {\n"
                + "  gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
                + "}\n");
    }
}
