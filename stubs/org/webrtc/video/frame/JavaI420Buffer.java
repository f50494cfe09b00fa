/* Stand-in for the vendor RTC stack's I420 buffer (org.webrtc.video.frame.JavaI420Buffer; no
 * registry serves the fork): three planes in one direct buffer; l allocates one of a size.
 */
package org.webrtc.video.frame;

import java.nio.ByteBuffer;

public class JavaI420Buffer implements VideoFrame.a {
    private final int width;
    private final int height;
    private final ByteBuffer y;
    private final ByteBuffer u;
    private final ByteBuffer v;

    private JavaI420Buffer(int width, int height, ByteBuffer y, ByteBuffer u, ByteBuffer v) {
        this.width = width;
        this.height = height;
        this.y = y;
        this.u = u;
        this.v = v;
    }

    public static JavaI420Buffer l(int width, int height) {
        int chromaStride = (width + 1) / 2;
        int chromaSize = chromaStride * ((height + 1) / 2);
        ByteBuffer all = ByteBuffer.allocateDirect(width * height + 2 * chromaSize);
        return new JavaI420Buffer(width, height, plane(all, 0, width * height),
                plane(all, width * height, chromaSize), plane(all, width * height + chromaSize, chromaSize));
    }

    private static ByteBuffer plane(ByteBuffer all, int start, int size) {
        all.limit(start + size).position(start);
        ByteBuffer plane = all.slice();
        all.clear();
        return plane;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public ByteBuffer a() {
        return u.slice();
    }

    @Override
    public ByteBuffer b() {
        return y.slice();
    }

    @Override
    public ByteBuffer c() {
        return v.slice();
    }

    @Override
    public int g() {
        return (width + 1) / 2;
    }

    @Override
    public int h() {
        return (width + 1) / 2;
    }

    @Override
    public int i() {
        return width;
    }

    @Override
    public void release() {
    }
}
