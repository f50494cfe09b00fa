// Stand-in for the vendor RTC stack's frame sink (no registry serves the fork): what
// SurfaceTextureHelper hands each texture frame to.
package newhome;

import org.webrtc.video.frame.VideoFrame;

public interface FrameSink {
    void onFrame(VideoFrame frame, boolean invalid);
}
