package newhome;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public final class DrawableResourceTranscoder implements n7b {
    public final y80 bitmapPool;
    public final n7b bitmapTranscoder;
    public final n7b gifTranscoder;

    public DrawableResourceTranscoder(y80 bitmapPool, n7b resourceTranscoder, n7b resourceTranscoder2) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = resourceTranscoder;
        this.gifTranscoder = resourceTranscoder2;
    }

    /**
     * Returns its argument unchanged.
     */
    public static k6b passThrough(k6b toTransform) {
        return toTransform;
    }

    /**
     * Bitmap drawables are re-wrapped from their bitmap with the pool before the bitmap transcoder
     * runs. GIF drawables reach the GIF transcoder unchanged, and any other drawable type yields
     * null.
     */
    @Override
    public k6b a(k6b toTransform, xm9 options) {
        Drawable drawable = (Drawable) toTransform.get();
        if (drawable instanceof BitmapDrawable) {
            return this.bitmapTranscoder.a(a90.d(((BitmapDrawable) drawable).getBitmap(), this.bitmapPool), options);
        }
        if (drawable instanceof GifDrawable) {
            return this.gifTranscoder.a(passThrough(toTransform), options);
        }
        return null;
    }
}
