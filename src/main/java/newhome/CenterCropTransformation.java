package newhome;

import android.graphics.Bitmap;

import java.security.MessageDigest;

/**
 * All instances compare equal, share one hash and feed the same ID_BYTES to the digest. Change all
 * three together.
 */
public class CenterCropTransformation extends b90 {

    public static final byte[] ID_BYTES = "com.dxmbumptech.glide.load.resource.bitmap.CenterCrop".getBytes(b97.a);

    @Override
    public Bitmap c(y80 bitmapPool, Bitmap bitmap, int i, int i2) {
        return uhe.b(bitmapPool, bitmap, i, i2);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CenterCropTransformation;
    }

    @Override
    public int hashCode() {
        return 2127893613;
    }

    @Override
    public void a(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
