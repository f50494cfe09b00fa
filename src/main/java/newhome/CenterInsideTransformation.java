/*
 * Glide bitmap transformation that fits an image inside the requested size while keeping its
 * aspect ratio, and leaves the scaling to TransformationUtils.centerInside.
 */
package newhome;

import android.graphics.Bitmap;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class CenterInsideTransformation extends BitmapTransformation {
    public static final byte[] idBytes = "com.dxmbumptech.glide.load.resource.bitmap.CenterInside".getBytes(Key.CHARSET);

    @Override
    public Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int outWidth, int outHeight) {
        return TransformationUtils.centerInside(bitmapPool, bitmap, outWidth, outHeight);
    }

    /**
     * Every instance equals every other and they share one fixed hash, so Glide treats them as the
     * same transformation.
     */
    public boolean equals(Object obj) {
        return obj instanceof CenterInsideTransformation;
    }

    public int hashCode() {
        return 669525657;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Writes the same fixed bytes for every instance, which matches equals.
        messageDigest.update(idBytes);
    }
}
