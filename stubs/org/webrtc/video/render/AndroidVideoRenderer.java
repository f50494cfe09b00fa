/* Stand-in for the RTC stack's native video renderer (org.webrtc.video.render); the native renderer is
 * not rebuilt: it draws nothing. Once set up (init) it tells its events of the first frame and of each
 * change of the frame size; release ends that. Scissor and model-matrix settings are taken and not used.
 */
package org.webrtc.video.render;

import newhome.FrameRenderer;

import org.webrtc.video.frame.VideoFrame;
import org.webrtc.video.gles.RendererCommon;
import org.webrtc.video.gles.a;

public class AndroidVideoRenderer extends FrameRenderer {
    private RendererCommon.c events;
    private int width;
    private int height;

    public void init(a.b sharedContext, RendererCommon.c events) {
        this.events = events;
        width = 0;
        height = 0;
    }

    @Override
    public void onFrame(VideoFrame frame, boolean invalid) {
        RendererCommon.c listener = events;
        if (listener == null || (frame.e() == width && frame.d() == height)) {
            return;
        }
        if (width == 0 && height == 0) {
            listener.onFirstFrameRendered();
        }
        width = frame.e();
        height = frame.d();
        listener.onFrameResolutionChanged(width, height, 0);
    }

    public void setFitScissorEnable(boolean enable) {
    }

    public void configureRendererWithModelMat4x4(float[] matrix) {
    }

    @Override
    public void release() {
        events = null;
    }
}
