package newhome;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public class CenterInsideTransformation extends BitmapTransformBase {
    /**
     * These bytes make up the disk cache key. Changing the string makes previously cached results
     * unreachable.
     */
    public static final byte[] idBytes = "com.dxmbumptech.glide.load.resource.bitmap.CenterInside".getBytes(Source2.CHARSET);

    @Override
    public Bitmap transform(ReusableBitmapPool bitmapPool, Bitmap bitmap, int outWidth, int outHeight) {
        return BitmapTransforms.centerInside(bitmapPool, bitmap, outWidth, outHeight);
    }

    /**
     * The transform has no parameters, so all instances compare equal and share one fixed hash,
     * which keeps cache keys matching.
     */
    public boolean equals(Object obj) {
        return obj instanceof CenterInsideTransformation;
    }

    public int hashCode() {
        return 669525657;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(idBytes);
    }
}
