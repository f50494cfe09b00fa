/* Stand-in for the vendor RTC stack's YUV helpers (org.webrtc.video.YuvHelper; no registry serves
 * the fork): c copies one plane row by row between strides.
 */
package org.webrtc.video;

import java.nio.ByteBuffer;

public final class YuvHelper {
    private YuvHelper() {
    }

    public static void c(ByteBuffer src, int srcStride, ByteBuffer dst, int dstStride, int width, int height) {
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                dst.put(row * dstStride + col, src.get(row * srcStride + col));
            }
        }
    }
}
