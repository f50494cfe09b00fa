/*
 * Holds the results of a feedback image upload as two string lists, fsids and urls. Equality and
 * hashing cover both lists.
 */
package newhome;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackImageUploadResult {
    public final List<String> fsids;
    public final List<String> urls;

    /**
     * Both lists must be non-null. They are stored as given, not copied, so later changes to them
     * show through this object.
     */
    public FeedbackImageUploadResult(List fsids, List urls) {
        Intrinsics.checkNotNullParameter(fsids, "fsids");
        Intrinsics.checkNotNullParameter(urls, "urls");
        this.fsids = fsids;
        this.urls = urls;
    }

    public final List getFsids() {
        return this.fsids;
    }

    public final List getUrls() {
        return this.urls;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackImageUploadResult)) {
            return false;
        }
        FeedbackImageUploadResult other = (FeedbackImageUploadResult) obj;
        // Lists are compared with their own equals, so order and contents both matter.
        return Intrinsics.areEqual(this.fsids, other.fsids) && Intrinsics.areEqual(this.urls, other.urls);
    }

    @Override
    public int hashCode() {
        return this.urls.hashCode() + (this.fsids.hashCode() * 31);
    }

    @Override
    public String toString() {
        List fsids = this.fsids;
        List urls = this.urls;
        StringBuilder sb = new StringBuilder("FeedbackImageUploadResult(fsids=");
        sb.append(fsids);
        sb.append(", urls=");
        sb.append(urls);
        sb.append(")");
        return sb.toString();
    }
}
