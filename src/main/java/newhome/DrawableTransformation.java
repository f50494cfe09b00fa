/*
 * Adapts a bitmap ImageTransform to drawable resources. transform draws the drawable into a pooled
 * bitmap, runs the wrapped transform on it, and wraps the result back as a drawable resource.
 * Equality, hash and disk cache key all delegate to the wrapped transform, so two instances that
 * differ only in isRequired are equal and share cache keys.
 */
package newhome;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

public class DrawableTransformation implements ImageTransform {
    public final boolean isRequired;
    public final ImageTransform wrapped;

    public DrawableTransformation(ImageTransform imageTransform, boolean isRequired) {
        this.wrapped = imageTransform;
        this.isRequired = isRequired;
    }

    public final RecyclableItem convertToDrawable(Context context, RecyclableItem recyclableItem) {
        return BitmapDrawableResource.wrapNullable(context.getResources(), recyclableItem);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof DrawableTransformation) {
            return this.wrapped.equals(((DrawableTransformation) obj).wrapped);
        }
        return false;
    }

    public ImageTransform getBitmapTransformation() {
        return this;
    }

    @Override
    public int hashCode() {
        return this.wrapped.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        this.wrapped.updateDiskCacheKey(messageDigest);
    }

    @Override
    public RecyclableItem transform(Context context, RecyclableItem recyclableItem, int width, int height) {
        BitmapPool bitmapPool = com.bumptech.glide.Glide.get(context).getBitmapPool();
        Drawable drawable = (Drawable) recyclableItem.get();
        RecyclableItem bitmapResource = com.bumptech.glide.load.resource.bitmap.DrawableToBitmapConverter.convert(bitmapPool, drawable, width, height);
        // A null result means the drawable could not be drawn into a bitmap; isRequired decides
        // whether that is an error or the input passes through unchanged.
        if (bitmapResource == null) {
            if (!this.isRequired) {
                return recyclableItem;
            }
            throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
        }
        RecyclableItem transform = this.wrapped.transform(context, bitmapResource, width, height);
        // If the wrapped transform returned the converted bitmap itself, nothing changed, so the
        // temporary bitmap resource is recycled and the original drawable resource is returned
        // instead of a new wrapper.
        if (transform.equals(bitmapResource)) {
            transform.recycle();
            return recyclableItem;
        }
        return convertToDrawable(context, transform);
    }
}
