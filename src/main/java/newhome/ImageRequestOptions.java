/*
 * Immutable bundle of coil3 request settings: context, target size, scale, precision, an optional
 * disk cache key, file system, three cache policies and extras. copy builds a new instance from
 * all ten values, and copy$default uses a bitmask so a caller can replace only some of them.
 * equals, hashCode and toString cover all ten fields, so bundles with the same values compare
 * equal and hash alike, which suits their use as map keys or in comparisons.
 */
package newhome;

import android.content.Context;

import coil3.Extras;
import coil3.request.CachePolicy;
import coil3.size.Precision;
import coil3.size.Scale;
import coil3.size.Size;
import kotlin.jvm.internal.Intrinsics;

import okio.FileSystem;

public final class ImageRequestOptions {

    /**
     * Only diskCacheKey may be null without breaking hashCode, because hashCode dereferences every
     * other field directly.
     */
    public final Context context;
    public final String diskCacheKey;
    public final CachePolicy diskCachePolicy;
    public final Extras extras;
    public final FileSystem fileSystem;
    public final CachePolicy memoryCachePolicy;
    public final CachePolicy networkCachePolicy;
    public final Precision precision;
    public final Scale scale;
    public final Size size;

    public ImageRequestOptions(Context context, Size size, Scale scale, Precision precision, String diskCacheKey, FileSystem fileSystem, CachePolicy memoryCachePolicy, CachePolicy diskCachePolicy, CachePolicy networkCachePolicy, Extras extras) {
        this.context = context;
        this.size = size;
        this.scale = scale;
        this.precision = precision;
        this.diskCacheKey = diskCacheKey;
        this.fileSystem = fileSystem;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
        this.extras = extras;
    }

    /**
     * Each set bit in mask keeps this object's field, and each clear bit takes the argument. The
     * bits follow declaration order, from 1 for context to 512 for extras. Example: mask 18 (2 +
     * 16) keeps size and diskCacheKey and takes the other eight fields from the arguments. marker
     * is never read.
     */
    public static ImageRequestOptions copy$default(ImageRequestOptions imageRequestOptions, Context context, Size size, Scale scale, Precision precision, String diskCacheKey, FileSystem fileSystem, CachePolicy memoryCachePolicy, CachePolicy diskCachePolicy, CachePolicy networkCachePolicy, Extras extras, int mask, Object marker) {
        return imageRequestOptions.copy((mask & 1) != 0 ? imageRequestOptions.context : context, (mask & 2) != 0 ? imageRequestOptions.size : size, (mask & 4) != 0 ? imageRequestOptions.scale : scale, (mask & 8) != 0 ? imageRequestOptions.precision : precision, (mask & 16) != 0 ? imageRequestOptions.diskCacheKey : diskCacheKey, (mask & 32) != 0 ? imageRequestOptions.fileSystem : fileSystem, (mask & 64) != 0 ? imageRequestOptions.memoryCachePolicy : memoryCachePolicy, (mask & 128) != 0 ? imageRequestOptions.diskCachePolicy : diskCachePolicy, (mask & 256) != 0 ? imageRequestOptions.networkCachePolicy : networkCachePolicy, (mask & 512) != 0 ? imageRequestOptions.extras : extras);
    }

    public final ImageRequestOptions copy(Context context, Size size, Scale scale, Precision precision, String diskCacheKey, FileSystem fileSystem, CachePolicy memoryCachePolicy, CachePolicy diskCachePolicy, CachePolicy networkCachePolicy, Extras extras) {
        return new ImageRequestOptions(context, size, scale, precision, diskCacheKey, fileSystem, memoryCachePolicy, diskCachePolicy, networkCachePolicy, extras);
    }

    public final Context getContext() {
        return this.context;
    }

    public final String getDiskCacheKey() {
        return this.diskCacheKey;
    }

    public final CachePolicy getDiskCachePolicy() {
        return this.diskCachePolicy;
    }

    public final Extras getExtras() {
        return this.extras;
    }

    public final FileSystem getFileSystem() {
        return this.fileSystem;
    }

    public final CachePolicy getNetworkCachePolicy() {
        return this.networkCachePolicy;
    }

    public final Precision getPrecision() {
        return this.precision;
    }

    public final Scale getScale() {
        return this.scale;
    }

    public final Size getSize() {
        return this.size;
    }

    /**
     * Folds the fields with multiplier 31 in declaration order, and int overflow wraps silently. A
     * null diskCacheKey contributes 0.
     */
    public int hashCode() {
        int hashCode = ((((((this.context.hashCode() * 31) + this.size.hashCode()) * 31) + this.scale.hashCode()) * 31) + this.precision.hashCode()) * 31;
        String str = this.diskCacheKey;
        return ((((((((((hashCode + (str == null ? 0 : str.hashCode())) * 31) + this.fileSystem.hashCode()) * 31) + this.memoryCachePolicy.hashCode()) * 31) + this.diskCachePolicy.hashCode()) * 31) + this.networkCachePolicy.hashCode()) * 31) + this.extras.hashCode();
    }

    /**
     * The output is labeled "Options" rather than with the class name.
     */
    public String toString() {
        Context context = this.context;
        Size size = this.size;
        Scale scale = this.scale;
        return "Options(context=" + context + ", size=" + size + ", scale=" + scale + ", precision=" + this.precision + ", diskCacheKey=" + this.diskCacheKey + ", fileSystem=" + this.fileSystem + ", memoryCachePolicy=" + this.memoryCachePolicy + ", diskCachePolicy=" + this.diskCachePolicy + ", networkCachePolicy=" + this.networkCachePolicy + ", extras=" + this.extras + ")";
    }

    /**
     * Scale, Precision and the three CachePolicy values are enum constants compared with ==. The
     * other fields use null-tolerant equality.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageRequestOptions)) {
            return false;
        }
        ImageRequestOptions imageRequestOptions = (ImageRequestOptions) obj;
        return Intrinsics.areEqual(this.context, imageRequestOptions.context) && Intrinsics.areEqual(this.size, imageRequestOptions.size) && this.scale == imageRequestOptions.scale && this.precision == imageRequestOptions.precision && Intrinsics.areEqual(this.diskCacheKey, imageRequestOptions.diskCacheKey) && Intrinsics.areEqual(this.fileSystem, imageRequestOptions.fileSystem) && this.memoryCachePolicy == imageRequestOptions.memoryCachePolicy && this.diskCachePolicy == imageRequestOptions.diskCachePolicy && this.networkCachePolicy == imageRequestOptions.networkCachePolicy && Intrinsics.areEqual(this.extras, imageRequestOptions.extras);
    }
}
