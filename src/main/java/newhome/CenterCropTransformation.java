/*
 * A Glide bitmap transformation that center-crops each input bitmap to the requested output size
 * by delegating to TransformationUtils, drawing reusable bitmaps from the given pool.
 */
package newhome;

import android.graphics.Bitmap;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class CenterCropTransformation extends BitmapTransformation {

    public static final byte[] ID_BYTES = "com.dxmbumptech.glide.load.resource.bitmap.CenterCrop".getBytes(Key.CHARSET);

    @Override
    public Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int outWidth, int outHeight) {
        return TransformationUtils.centerCrop(bitmapPool, bitmap, outWidth, outHeight);
    }

    /**
     * All instances behave the same, so equality is by type alone and hashCode is a fixed
     * constant, letting Glide treat separate instances as one cache key.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof CenterCropTransformation;
    }

    @Override
    public int hashCode() {
        return 2127893613;
    }

    /**
     * Only the fixed ID bytes are fed in, so every instance contributes the same disk-cache key.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
