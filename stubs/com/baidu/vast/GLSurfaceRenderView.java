/*
 * Stand-in for the in-tree video SDK's GL render view (com.baidu.vast.GLSurfaceRenderView; the GL
 * renderer itself is not rebuilt): a SurfaceRenderView whose snapshot copies the surface's pixels
 * (PixelCopy) and hands the bitmap, or null when the copy fails, to the bitmap listener.
 */
package com.baidu.vast;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;

public class GLSurfaceRenderView extends SurfaceRenderView {
    private IPlayer.IGetBitmapReadyListener bitmapListener;

    public GLSurfaceRenderView(Context context) {
        super(context);
    }

    public void setGetBitmapReadyListener(IPlayer.IGetBitmapReadyListener listener) {
        bitmapListener = listener;
    }

    public void snapshotBitmap() {
        IPlayer.IGetBitmapReadyListener listener = bitmapListener;
        if (listener == null) {
            return;
        }
        if (getWidth() <= 0 || getHeight() <= 0 || !getHolder().getSurface().isValid()) {
            listener.onBitmapReady(getPlayer(), null);
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        PixelCopy.request(this, bitmap, result ->
                        listener.onBitmapReady(getPlayer(), result == PixelCopy.SUCCESS ? bitmap : null),
                new Handler(Looper.getMainLooper()));
    }
}
