/*
 * Pairs a list of preview items with the index to open first and gives the pair value semantics
 * through equals, hashCode and toString. initialIndex is stored as given; nothing here ties it to
 * the size of items.
 */
package newhome;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PickerImagePreviewState {
    public final int initialIndex;
    public final List items;

    public PickerImagePreviewState(List items, int initialIndex) {
        // A null items list throws NullPointerException before either field is set.
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.initialIndex = initialIndex;
    }

    public final List getItems() {
        return this.items;
    }

    public final int getInitialIndex() {
        return this.initialIndex;
    }

    @Override
    public int hashCode() {
        // For an empty items list, whose List hash is 1, and an initialIndex of 2, the result is 1
        // * 31 + 2 = 33.
        return (this.items.hashCode() * 31) + Integer.hashCode(this.initialIndex);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PickerImagePreviewState)) {
            return false;
        }
        PickerImagePreviewState pickerImagePreviewState = (PickerImagePreviewState) other;
        if (Intrinsics.areEqual(this.items, pickerImagePreviewState.items)) {
            return this.initialIndex == pickerImagePreviewState.initialIndex;
        }
        return false;
    }

    @Override
    public String toString() {
        List items = this.items;
        int initialIndex = this.initialIndex;
        StringBuilder sb = new StringBuilder();
        sb.append("PickerImagePreviewState(items=");
        sb.append(items);
        sb.append(", initialIndex=");
        sb.append(initialIndex);
        sb.append(")");
        return sb.toString();
    }
}
