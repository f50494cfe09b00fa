/* Stand-in for the face-liveness SDK class of this name (no registry serves the SDK): plays the image frames of an assets
 * folder on a surface view, one every frame interval, looping until stopped (a missing folder
 * plays nothing). */
package com.dalvolor.lite.facerecognize.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class DXMFaceScanAnimation {
    public static class Builder {
        private final SurfaceView view;
        private int frameInterval = 40;

        public Builder(SurfaceView view) {
            this.view = view;
        }

        /** How many decoded frames may be kept; frames are decoded as they are drawn here. */
        public Builder setCacheCount(int count) {
            return this;
        }

        public Builder setFrameInterval(int millis) {
            frameInterval = millis;
            return this;
        }

        /** Frames loop from the first again (the only mode here). */
        public Builder setRepeatMode(int mode) {
            return this;
        }

        /** Frames are fitted into the view keeping their shape (the only scale here). */
        public Builder setScaleType(int type) {
            return this;
        }

        public DXMFaceScanAnimation build() {
            return new DXMFaceScanAnimation(view, frameInterval);
        }
    }

    private final SurfaceView view;
    private final int frameInterval;
    private HandlerThread thread;

    DXMFaceScanAnimation(SurfaceView view, int frameInterval) {
        this.view = view;
        this.frameInterval = frameInterval;
    }

    public synchronized void start(final String assetFolder) {
        stop();
        final String[] frames;
        try {
            frames = view.getContext().getAssets().list(assetFolder);
        } catch (IOException e) {
            return;
        }
        if (frames == null || frames.length == 0) {
            return;
        }
        Arrays.sort(frames);
        thread = new HandlerThread("DXMFaceScanAnimation");
        thread.start();
        final Handler handler = new Handler(thread.getLooper());
        handler.post(new Runnable() {
            private int index;

            @Override
            public void run() {
                draw(assetFolder + "/" + frames[index]);
                index = (index + 1) % frames.length;
                handler.postDelayed(this, frameInterval);
            }
        });
    }

    public synchronized void stop() {
        if (thread != null) {
            thread.quit();
            thread = null;
        }
    }

    private void draw(String asset) {
        SurfaceHolder holder = view.getHolder();
        Bitmap frame;
        try {
            InputStream in = view.getContext().getAssets().open(asset);
            frame = BitmapFactory.decodeStream(in);
            in.close();
        } catch (IOException e) {
            return;
        }
        if (frame == null || !holder.getSurface().isValid()) {
            return;
        }
        Canvas canvas = holder.lockCanvas();
        if (canvas == null) {
            return;
        }
        try {
            canvas.drawColor(Color.TRANSPARENT, android.graphics.PorterDuff.Mode.CLEAR);
            float scale = Math.min(canvas.getWidth() / (float) frame.getWidth(), canvas.getHeight() / (float) frame.getHeight());
            int w = (int) (frame.getWidth() * scale);
            int h = (int) (frame.getHeight() * scale);
            int left = (canvas.getWidth() - w) / 2;
            int top = (canvas.getHeight() - h) / 2;
            canvas.drawBitmap(frame, null, new Rect(left, top, left + w, top + h), null);
        } finally {
            holder.unlockCanvasAndPost(canvas);
        }
    }
}
