/* Stand-in for the vendor RTC stack's texture buffer (org.webrtc.video.frame.a, obfuscated in the
 * fork; no registry serves the fork): a GL texture with its transform. Releasing it tells
 * its listener (b.b) that the texture is free again.
 */
package org.webrtc.video.frame;

import android.graphics.Matrix;
import android.os.Handler;

import newhome.FrameConverter;

public class a implements VideoFrame.TextureBuffer {
    public interface b {
        void a(a buffer);

        void b(a buffer);

        void c(a buffer);
    }

    private final int width;
    private final int height;
    private final int textureId;
    private final Matrix transformMatrix;
    private final b listener;

    public a(int width, int height, Type type, int textureId, Matrix transformMatrix, Handler handler,
             FrameConverter converter, b listener) {
        this.width = width;
        this.height = height;
        this.textureId = textureId;
        this.transformMatrix = transformMatrix;
        this.listener = listener;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    public int getTextureId() {
        return textureId;
    }

    public Matrix getTransformMatrix() {
        return transformMatrix;
    }

    @Override
    public void release() {
        if (listener != null) {
            listener.b(this);
        }
    }
}
