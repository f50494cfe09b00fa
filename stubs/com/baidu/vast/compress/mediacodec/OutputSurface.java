/*
 * Stand-in for the in-tree video SDK's decoder output surface (com.baidu.vast.compress.mediacodec.OutputSurface):
 * a SurfaceTexture on a GL texture of the current EGL context (the InputSurface's), which the decoder
 * renders into; awaitNewImage waits for a frame and latches it, drawImage draws it with the
 * transcode TextureRender. Frames are drawn as the SurfaceTexture transform gives them (no inversion).
 */
package com.baidu.vast.compress.mediacodec;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.baidu.vast.compress.transcode.MediaCodecUtils;
import com.baidu.vast.compress.transcode.TextureRender;
import com.baidu.vast.compress.transcode.VideoOutputConfig;

public class OutputSurface implements SurfaceTexture.OnFrameAvailableListener {
    private static final long FRAME_TIMEOUT_MS = 2500;

    private final Object frameLock = new Object();
    private boolean frameAvailable;
    private TextureRender textureRender;
    private SurfaceTexture surfaceTexture;
    private Surface surface;

    public OutputSurface() {
        textureRender = new TextureRender(new VideoOutputConfig(MediaCodecUtils.OutputLevel.DEFAULT));
        textureRender.surfaceCreated();
        surfaceTexture = new SurfaceTexture(textureRender.getTextureId());
        surfaceTexture.setOnFrameAvailableListener(this);
        surface = new Surface(surfaceTexture);
    }

    public Surface getSurface() {
        return surface;
    }

    /** Waits for the decoder's next frame and latches it into the texture; throws on timeout. */
    public void awaitNewImage() {
        synchronized (frameLock) {
            long deadline = System.currentTimeMillis() + FRAME_TIMEOUT_MS;
            while (!frameAvailable) {
                long left = deadline - System.currentTimeMillis();
                if (left <= 0) {
                    throw new RuntimeException("frame wait timed out");
                }
                try {
                    frameLock.wait(left);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new RuntimeException(e);
                }
            }
            frameAvailable = false;
        }
        textureRender.checkGlError("before updateTexImage");
        surfaceTexture.updateTexImage();
    }

    public void drawImage(boolean invert) {
        textureRender.drawFrame(surfaceTexture);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture st) {
        synchronized (frameLock) {
            frameAvailable = true;
            frameLock.notifyAll();
        }
    }

    public void release() {
        if (surface != null) {
            surface.release();
        }
        if (surfaceTexture != null) {
            surfaceTexture.release();
        }
        textureRender = null;
        surface = null;
        surfaceTexture = null;
    }
}
