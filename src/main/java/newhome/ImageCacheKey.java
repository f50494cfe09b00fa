/*
 * Keys an image request by its data, an equality delegate and an image loader. The delegate
 * decides when two data objects count as the same.
 */
package newhome;

import coil3.compose.AsyncImageModelEqualityDelegate;
import kotlin.jvm.internal.Intrinsics;

public final class ImageCacheKey {
    public final Object data;
    public final AsyncImageModelEqualityDelegate keyer;
    public final coil3.ImageLoader options;

    public ImageCacheKey(Object data, AsyncImageModelEqualityDelegate keyer, coil3.ImageLoader options) {
        this.data = data;
        this.keyer = keyer;
        this.options = options;
    }

    public final coil3.ImageLoader getOptions() {
        return this.options;
    }

    public final Object getData() {
        return this.data;
    }

    public final AsyncImageModelEqualityDelegate getKeyer() {
        return this.keyer;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ImageCacheKey) {
            AsyncImageModelEqualityDelegate keyer = this.keyer;
            ImageCacheKey imageCacheKey = (ImageCacheKey) obj;
            // The delegates must match first, because the delegate's own equals then judges the
            // data; the loaders are compared with their equals.
            if (Intrinsics.areEqual(keyer, imageCacheKey.keyer) && this.keyer.equals(this.data, imageCacheKey.data) && Intrinsics.areEqual(this.options, imageCacheKey.options)) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        // Hashes the data through the delegate, so keys that are equal under the delegate's rule
        // also hash alike.
        return (this.keyer.hashCode() * 31 + this.keyer.hashCode(this.data)) * 31 + this.options.hashCode();
    }
}
