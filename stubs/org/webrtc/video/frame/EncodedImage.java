// Stand-in for the vendor RTC stack's encoded frame (org.webrtc.video.frame.EncodedImage; no registry
// serves the fork): the frame kinds the tree names; b = the encoded data, g = its kind.
package org.webrtc.video.frame;

import java.nio.ByteBuffer;

public class EncodedImage {
    public ByteBuffer b;
    public FrameType g;

    public enum FrameType {
        VideoFrameKey,
        VideoFrameDelta
    }
}
