// Stand-in for the vendor RTC stack's frame drawer (no registry serves the fork): draws a texture
// frame into the given viewport with its transform and the extra matrix, through the rect drawer. As a
// frame sink it has no surface of its own: a frame handed to it shows nowhere (renderers override).
package newhome;

import android.graphics.Matrix;
import android.opengl.GLES20;

import org.webrtc.video.frame.VideoFrame;
import org.webrtc.video.gles.e;

public class FrameRenderer implements FrameSink {
    @Override
    public void onFrame(VideoFrame frame, boolean invalid) {
    }

    public void drawFrame(VideoFrame frame, e drawer, Matrix additionalMatrix, Object unused,
                          int viewportX, int viewportY, int viewportWidth, int viewportHeight) {
        if (!(frame.getBuffer() instanceof org.webrtc.video.frame.a)) {
            return;
        }
        org.webrtc.video.frame.a texture = (org.webrtc.video.frame.a) frame.getBuffer();
        Matrix matrix = new Matrix(texture.getTransformMatrix());
        if (additionalMatrix != null) {
            matrix.preConcat(additionalMatrix);
        }
        float[] v = new float[9];
        matrix.getValues(v);
        float[] gl = {v[0], v[3], 0, v[6], v[1], v[4], 0, v[7], 0, 0, 1, 0, v[2], v[5], 0, v[8]};
        GLES20.glViewport(viewportX, viewportY, viewportWidth, viewportHeight);
        drawer.drawOes(texture.getTextureId(), gl);
    }

    public void release() {
    }
}
