/* Stand-in for the vendor RTC stack's rectangle drawer (org.webrtc.video.gles.e, obfuscated in the
 * fork; no registry serves the fork): draws an OES texture over the current viewport with a
 * texture matrix, using the speech SDK's frame rect and its external-texture program (made on the
 * first draw, in the GL thread's context); d releases the program.
 */
package org.webrtc.video.gles;

import com.baidu.speech.spil.sdk.comm.video.gles.FrameRect;
import com.baidu.speech.spil.sdk.comm.video.gles.FrameRectSProgram;

public class e {
    private FrameRectSProgram program;
    private final FrameRect rect = new FrameRect();

    public void drawOes(int textureId, float[] texMatrix) {
        if (program == null) {
            program = new FrameRectSProgram();
            rect.setShaderProgram(program);
        }
        rect.drawFrame(textureId, texMatrix);
    }

    public void d() {
        if (program != null) {
            program.deleteProgram();
            program = null;
        }
    }
}
