/*
 * Wraps an Android Bitmap so that it can be drawn onto a Canvas and measured through the
 * CanvasDrawable contract. Size and dimensions are read live from the bitmap. Readiness comes from
 * the shareable flag given at construction.
 */
package newhome;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapImage implements CanvasDrawable {
    public final Bitmap bitmap;
    public final boolean shareable;

    public BitmapImage(Bitmap bitmap, boolean shareable) {
        this.bitmap = bitmap;
        this.shareable = shareable;
    }

    @Override
    public boolean isReady() {
        // Readiness is the shareable flag itself; the bitmap's state is not checked.
        return shareable;
    }

    @Override
    public void draw(Canvas canvas) {
        // Draws at the canvas origin with no Paint, so the bitmap appears unscaled and unfiltered
        // in the canvas's current coordinate space.
        canvas.drawBitmap(bitmap, 0f, 0f, null);
    }

    public final Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BitmapImage)) {
            return false;
        }
        BitmapImage other = (BitmapImage) obj;
        if (!Intrinsics.areEqual(bitmap, other.bitmap)) {
            return false;
        }
        return shareable == other.shareable;
    }

    @Override
    public int getHeight() {
        return bitmap.getHeight();
    }

    @Override
    public long getSize() {
        // The allocation byte count is the size of the buffer behind the bitmap, which can be
        // larger than its current width times height times bytes per pixel if the buffer was
        // reused.
        return bitmap.getAllocationByteCount();
    }

    @Override
    public int getWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int hashCode() {
        // This combines the same two fields that equals compares, so equal instances hash alike.
        return (bitmap.hashCode() * 31) + Boolean.hashCode(shareable);
    }

    @Override
    public String toString() {
        return "BitmapImage(bitmap=" + bitmap + ", shareable=" + shareable + ")";
    }
}
