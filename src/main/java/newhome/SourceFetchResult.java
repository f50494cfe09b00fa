/*
 * Holds the result of a fetch: the image source, an optional MIME type and where the data came
 * from. Equality and hashing are based on those three values. The constructor checks nothing, and
 * the fields are final, so they cannot change after construction.
 */
package newhome;

import coil3.decode.DataSource;
import coil3.decode.ImageSource;
import coil3.fetch.FetchResult;
import kotlin.jvm.internal.Intrinsics;

public final class SourceFetchResult implements FetchResult {
    public final DataSource dataSource;
    public final String mimeType;
    public final ImageSource source;

    public SourceFetchResult(ImageSource source, String mimeType, DataSource dataSource) {
        this.source = source;
        this.mimeType = mimeType;
        this.dataSource = dataSource;
    }

    public final DataSource getDataSource() {
        return this.dataSource;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final ImageSource getSource() {
        return this.source;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourceFetchResult)) {
            return false;
        }
        SourceFetchResult sourceFetchResult = (SourceFetchResult) other;
        // dataSource is compared with ==, so only the same instance matches, while source and
        // mimeType use areEqual, which treats two nulls as equal.
        return Intrinsics.areEqual(this.source, sourceFetchResult.source) && Intrinsics.areEqual(this.mimeType, sourceFetchResult.mimeType) && this.dataSource == sourceFetchResult.dataSource;
    }

    @Override
    public int hashCode() {
        // source and dataSource are dereferenced directly, so hashCode throws NullPointerException
        // if either is null, while a null mimeType adds 0. The result is (h(source) * 31 +
        // h(mimeType)) * 31 + h(dataSource).
        int iHashCode = this.source.hashCode() * 31;
        String str = this.mimeType;
        return ((iHashCode + (str == null ? 0 : str.hashCode())) * 31) + this.dataSource.hashCode();
    }

    @Override
    public String toString() {
        return "SourceFetchResult(source=" + this.source + ", mimeType=" + this.mimeType + ", dataSource=" + this.dataSource + ")";
    }
}
