/*
 * Value object describing an image preview: an immutable list of items, the index to open first,
 * and whether sharing is allowed. equals and hashCode cover all three values, so requests that are
 * equal in items, index and flag count as the same key.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.ImmutableList;

public final class ImagePreviewRequest {
    /**
     * Stored exactly as given; nothing here checks that it falls within items.
     */
    public final int initialIndex;

    public final ImmutableList<ImagePreviewItem> items;
    public final boolean shareEnabled;

    /**
     * The int is the initial index and the boolean is the share flag. Only items is checked for
     * null.
     */
    public ImagePreviewRequest(ImmutableList<ImagePreviewItem> items, int i, boolean z) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.initialIndex = i;
        this.shareEnabled = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImagePreviewRequest)) {
            return false;
        }
        ImagePreviewRequest imagePreviewRequest = (ImagePreviewRequest) obj;
        return Intrinsics.areEqual(this.items, imagePreviewRequest.items) && this.initialIndex == imagePreviewRequest.initialIndex && this.shareEnabled == imagePreviewRequest.shareEnabled;
    }

    public final int getInitialIndex() {
        return this.initialIndex;
    }

    public final ImmutableList<ImagePreviewItem> getItems() {
        return this.items;
    }

    public final boolean getShareEnabled() {
        return this.shareEnabled;
    }

    @Override
    public int hashCode() {
        // Example: with items hash h, index 2 and shareEnabled true, the result is (h * 31 + 2) *
        // 31 + 1231, where 1231 is Boolean.hashCode(true).
        return (this.items.hashCode() * 31 + Integer.hashCode(this.initialIndex)) * 31 + Boolean.hashCode(this.shareEnabled);
    }

    @Override
    public String toString() {
        ImmutableList subListView = this.items;
        int i = this.initialIndex;
        boolean z = this.shareEnabled;
        StringBuilder sb = new StringBuilder("ImagePreviewRequest(items=");
        sb.append(subListView);
        sb.append(", initialIndex=");
        sb.append(i);
        sb.append(", shareEnabled=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }
}
