package newhome;

import android.content.Context;

import java.security.MessageDigest;

public final class IdentityTransformation implements she {
    public static final she IDENTITY = new IdentityTransformation();

    public static IdentityTransformation getInstance() {
        return (IdentityTransformation) IDENTITY;
    }

    /**
     * Writes nothing, so this transformation adds no bytes to the digest.
     */
    @Override
    public void a(MessageDigest messageDigest) {
    }

    /**
     * Returns resource as given. context and both sizes are ignored.
     */
    @Override
    public k6b b(Context context, k6b resource, int i, int i2) {
        return resource;
    }
}
