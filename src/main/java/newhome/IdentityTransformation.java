/*
 * Glide transformation that returns the resource it receives unchanged and ignores the target
 * width and height. updateDiskCacheKey writes nothing to the digest. IDENTITY is the shared
 * instance, and getInstance returns it.
 */
package newhome;

import android.content.Context;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public final class IdentityTransformation implements Transformation {
    public static final Transformation IDENTITY = new IdentityTransformation();

    public static IdentityTransformation getInstance() {
        return (IdentityTransformation) IDENTITY;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
        return resource;
    }
}
