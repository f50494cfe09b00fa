/*
 * Turns a Drawable resource into a new resource, choosing the next transcoder by the drawable's
 * runtime type. Bitmap drawables are rewrapped as a pooled BitmapResource and go to the bitmap
 * transcoder. GIF drawables go to the GIF transcoder unchanged. Any other drawable gives null.
 */
package newhome;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class DrawableResourceTranscoder implements ResourceTranscoder {
    public final BitmapPool bitmapPool;
    public final ResourceTranscoder bitmapTranscoder;
    public final ResourceTranscoder gifTranscoder;

    public DrawableResourceTranscoder(BitmapPool bitmapPool, ResourceTranscoder resourceTranscoder, ResourceTranscoder resourceTranscoder2) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = resourceTranscoder;
        this.gifTranscoder = resourceTranscoder2;
    }

    /**
     * Returns its argument unchanged, so the GIF branch hands the original resource on.
     */
    public static Resource passThrough(Resource toTransform) {
        return toTransform;
    }

    @Override
    public Resource transcode(Resource toTransform, Options options) {
        // The cast expects the resource to hold a Drawable; any other content throws
        // ClassCastException.
        Drawable drawable = (Drawable) toTransform.get();
        if (drawable instanceof BitmapDrawable) {
            // Only the Bitmap is passed on, and obtain ties the new resource to bitmapPool.
            return this.bitmapTranscoder.transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), this.bitmapPool), options);
        }
        if (drawable instanceof GifDrawable) {
            return this.gifTranscoder.transcode(passThrough(toTransform), options);
        }
        return null;
    }
}
