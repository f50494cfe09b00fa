/*
 * Glide cache Key around any non-null object. The disk-cache digest takes the bytes of the
 * object's toString in Key.CHARSET, while equality and hashing use the object's own equals and
 * hashCode.
 */
package newhome;

import java.security.MessageDigest;

public final class ObjectKey implements com.bumptech.glide.load.Key {

    public final Object object;

    public ObjectKey(Object object) {
        this.object = com.bumptech.glide.util.Preconditions.checkNotNull(object);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(this.object.toString().getBytes(com.bumptech.glide.load.Key.CHARSET));
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof ObjectKey) {
            // Only another ObjectKey can match; a bare object equal to the wrapped one does not.
            return this.object.equals(((ObjectKey) object).object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.object.hashCode();
    }

    public String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }
}
