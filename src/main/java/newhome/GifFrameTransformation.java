/*
 * Adapts a bitmap Transformation to animated GIFs by transforming the GIF's first frame and
 * handing both the transformation and that result to the GifDrawable. Equality, hash and
 * disk-cache key all come from the wrapped transformation, so two wrappers around equal delegates
 * compare equal and share cache entries.
 */
package newhome;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

public class GifFrameTransformation implements Transformation {
    public final Transformation delegate;

    public GifFrameTransformation(Transformation imageTransform) {
        this.delegate = Preconditions.checkNotNull(imageTransform);
    }

    @Override
    public Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
        GifDrawable gifDrawable = (GifDrawable) resource.get();
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        Resource frameResource = new BitmapResource(gifDrawable.getFirstFrame(), bitmapPool);
        Resource transformed = this.delegate.transform(context, frameResource, outWidth, outHeight);
        // If the delegate produced a new resource, the temporary first-frame wrapper is recycled;
        // when the delegate returned the same one, recycling it would release the bitmap still
        // read just below.
        if (!frameResource.equals(transformed)) {
            frameResource.recycle();
        }
        Bitmap bitmap = (Bitmap) transformed.get();
        gifDrawable.setFrameTransformation(this.delegate, bitmap);
        // The original GIF resource is returned; the transformation takes effect through the
        // drawable itself.
        return resource;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        this.delegate.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof GifFrameTransformation) {
            return this.delegate.equals(((GifFrameTransformation) other).delegate);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.delegate.hashCode();
    }
}
