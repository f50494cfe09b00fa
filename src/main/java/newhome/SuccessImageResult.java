/*
 * Successful image-load result for Coil. It holds the decoded image, the request that produced it,
 * the source of the data, optional memory and disk cache keys, and flags for sampling and a cached
 * placeholder. It behaves as a value type: equals, hashCode and toString each cover all seven
 * fields, and the two keys may be null.
 */
package newhome;

import coil3.decode.DataSource;
import coil3.Image;
import coil3.memory.MemoryCache;
import coil3.request.ImageRequest;
import coil3.request.ImageResult;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessImageResult implements ImageResult {
    /**
     * Returned by getImage; equals compares it with Intrinsics.areEqual, so two null images count
     * as equal.
     */
    public final Image image;

    @Override
    public ImageRequest getRequest() {
        return request;
    }

    public final ImageRequest request;
    public final DataSource dataSource;
    /**
     * May be null; equals and hashCode both handle that case.
     */
    public final MemoryCache.Key memoryCacheKey;
    public final String diskCacheKey;
    public final boolean isSampled;
    public final boolean isPlaceholderCached;

    /**
     * Stores every argument as given, with no null checks.
     */
    public SuccessImageResult(Image image, ImageRequest request, DataSource dataSource, MemoryCache.Key memoryCacheKey, String diskCacheKey, boolean isSampled, boolean isPlaceholderCached) {
        this.image = image;
        this.request = request;
        this.dataSource = dataSource;
        this.memoryCacheKey = memoryCacheKey;
        this.diskCacheKey = diskCacheKey;
        this.isSampled = isSampled;
        this.isPlaceholderCached = isPlaceholderCached;
    }


    public final DataSource getDataSource() {
        return this.dataSource;
    }

    public final String getDiskCacheKey() {
        return this.diskCacheKey;
    }

    public Image getImage() {
        return this.image;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SuccessImageResult)) {
            return false;
        }
        SuccessImageResult other = (SuccessImageResult) object;
        if (!Intrinsics.areEqual(this.image, other.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.request, other.request)) {
            return false;
        }
        // DataSource is an enum, so an identity comparison is enough.
        if (this.dataSource != other.dataSource) {
            return false;
        }
        if (!Intrinsics.areEqual(this.memoryCacheKey, other.memoryCacheKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.diskCacheKey, other.diskCacheKey)) {
            return false;
        }
        // Both flags must match, so two results with the same image and request but different
        // sampling are unequal.
        if (isSampled != other.isSampled) {
            return false;
        }
        return isPlaceholderCached == other.isPlaceholderCached;
    }

    @Override
    public int hashCode() {
        // The first three fields are hashed without null checks, while each of the two keys
        // contributes 0 when null.
        int result = ((image.hashCode() * 31 + request.hashCode()) * 31 + dataSource.hashCode()) * 31;
        int result1 = (result + (memoryCacheKey == null ? 0 : memoryCacheKey.hashCode())) * 31;
        return ((result1 + (diskCacheKey != null ? diskCacheKey.hashCode() : 0)) * 31 + Boolean.hashCode(isSampled)) * 31 + Boolean.hashCode(isPlaceholderCached);
    }

    @Override
    public String toString() {
        return "SuccessResult(image=" + image + ", request=" + request + ", dataSource=" + dataSource + ", memoryCacheKey=" + memoryCacheKey + ", diskCacheKey=" + diskCacheKey + ", isSampled=" + isSampled + ", isPlaceholderCached=" + isPlaceholderCached + ")";
    }

}
