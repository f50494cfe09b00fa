/*
 * Implements BitmapPool without keeping any bitmaps: put recycles the given bitmap, getBitmap
 * always allocates a new one, and clearMemory and trimMemory do nothing.
 */
package newhome;

import android.graphics.Bitmap;

public class SimpleBitmapPool implements BitmapPool {
    @Override
    public void clearMemory() {
    }

    @Override
    public void put(Bitmap bitmap) {
        // A bitmap passed to put can no longer be drawn or read afterwards.
        bitmap.recycle();
    }

    @Override
    public void trimMemory(int i) {
    }

    @Override
    public Bitmap getBitmap(int width, int height, Bitmap.Config config) {
        return createBitmap(width, height, config);
    }

    @Override
    public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }
}
