// Stand-in for the vendor RTC stack's encoded frame (org.webrtc.video.frame.EncodedImage; no registry
// serves the fork): the frame kinds the tree names.
package org.webrtc.video.frame;

public class EncodedImage {
    public enum FrameType {
        VideoFrameKey,
        VideoFrameDelta
    }
}
