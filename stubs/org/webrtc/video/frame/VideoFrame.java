/* Stand-in for the vendor RTC stack's video frame (org.webrtc.video.frame.VideoFrame, obfuscated
 * in the fork; no registry serves the fork): a buffer, its rotation and time. Members named as the
 * tree calls them: e/d = the rotated width/height, h = release the buffer, j = ignore the camera
 * orientation, k = a fixed degree;
 * a = an I420 buffer (a/b/c = U/Y/V data, g/h/i = U/V/Y strides).
 */
package org.webrtc.video.frame;

import java.nio.ByteBuffer;

public class VideoFrame {
    public interface Buffer {
        int getWidth();

        int getHeight();

        void release();
    }

    public interface a extends Buffer {
        ByteBuffer a();

        ByteBuffer b();

        ByteBuffer c();

        int g();

        int h();

        int i();
    }

    public interface TextureBuffer extends Buffer {
        enum Type {
            OES
        }
    }

    private final Buffer buffer;
    private final int rotation;
    private final long timestampNs;
    private boolean ignoreCameraOrientation;
    private int fixDegree;

    public VideoFrame(Buffer buffer, int rotation, long timestampNs) {
        this.buffer = buffer;
        this.rotation = rotation;
        this.timestampNs = timestampNs;
    }

    public Buffer getBuffer() {
        return buffer;
    }

    /** The width after rotation. */
    public int e() {
        return rotation % 180 == 0 ? buffer.getWidth() : buffer.getHeight();
    }

    /** The height after rotation. */
    public int d() {
        return rotation % 180 == 0 ? buffer.getHeight() : buffer.getWidth();
    }

    public void h() {
        buffer.release();
    }

    public void j(boolean ignoreCameraOrientation) {
        this.ignoreCameraOrientation = ignoreCameraOrientation;
    }

    public void k(int fixDegree) {
        this.fixDegree = fixDegree;
    }
}
