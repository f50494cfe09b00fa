/* Stand-in for the vendor RTC stack's NV12 buffer (org.webrtc.video.frame.NV12Buffer; no registry
 * serves the fork): a decoder's Y plane and interleaved UV plane; d converts it to I420.
 */
package org.webrtc.video.frame;

import java.nio.ByteBuffer;

import org.webrtc.video.YuvHelper;

public class NV12Buffer implements VideoFrame.Buffer {
    private final int width;
    private final int height;
    private final int stride;
    private final int sliceHeight;
    private final ByteBuffer buffer;
    private final Runnable releaseCallback;

    public NV12Buffer(int width, int height, int stride, int sliceHeight, ByteBuffer buffer, Runnable releaseCallback) {
        this.width = width;
        this.height = height;
        this.stride = stride;
        this.sliceHeight = sliceHeight;
        this.buffer = buffer;
        this.releaseCallback = releaseCallback;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    public VideoFrame.a d() {
        JavaI420Buffer i420 = JavaI420Buffer.l(width, height);
        YuvHelper.c(buffer, stride, i420.b(), i420.i(), width, height);
        ByteBuffer u = i420.a();
        ByteBuffer v = i420.c();
        int uvStart = stride * sliceHeight;
        for (int row = 0; row < (height + 1) / 2; row++) {
            for (int col = 0; col < (width + 1) / 2; col++) {
                int at = uvStart + row * stride + 2 * col;
                u.put(row * i420.g() + col, buffer.get(at));
                v.put(row * i420.h() + col, buffer.get(at + 1));
            }
        }
        return i420;
    }

    @Override
    public void release() {
        if (releaseCallback != null) {
            releaseCallback.run();
        }
    }
}
