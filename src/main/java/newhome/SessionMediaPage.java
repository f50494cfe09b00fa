/*
 * Immutable page of media items bounded by a previous cursor and a next cursor, with value
 * equality over all three. The constructor checks every field for null, so hashCode and toString
 * use them directly. The items list is stored as passed: if the caller later changes that list,
 * getItems and equals see the change.
 */
package newhome;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SessionMediaPage {
    public final List items;
    public final ImageVideoPreviewCursor previousCursor;
    public final ImageVideoPreviewCursor nextCursor;

    public SessionMediaPage(List items, ImageVideoPreviewCursor previousCursor, ImageVideoPreviewCursor nextCursor) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(previousCursor, "previousCursor");
        Intrinsics.checkNotNullParameter(nextCursor, "nextCursor");
        this.items = items;
        this.previousCursor = previousCursor;
        this.nextCursor = nextCursor;
    }

    public final List getItems() {
        return this.items;
    }

    public final ImageVideoPreviewCursor getPreviousCursor() {
        return this.previousCursor;
    }

    public final ImageVideoPreviewCursor getNextCursor() {
        return this.nextCursor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionMediaPage)) {
            return false;
        }
        SessionMediaPage sessionMediaPage = (SessionMediaPage) other;
        // Items are compared with the list's own equals, so both element order and element
        // equality matter.
        return Intrinsics.areEqual(this.items, sessionMediaPage.items) && Intrinsics.areEqual(this.previousCursor, sessionMediaPage.previousCursor) && Intrinsics.areEqual(this.nextCursor, sessionMediaPage.nextCursor);
    }

    @Override
    public int hashCode() {
        // 31-multiplier scheme over items, previousCursor and nextCursor in that order, with no
        // null checks because the constructor rules nulls out.
        return (((this.items.hashCode() * 31) + this.previousCursor.hashCode()) * 31) + this.nextCursor.hashCode();
    }

    @Override
    public String toString() {
        List list = this.items;
        ImageVideoPreviewCursor imageVideoPreviewCursor = this.previousCursor;
        return "SessionMediaPage(items=" + list + ", previousCursor=" + imageVideoPreviewCursor + ", nextCursor=" + this.nextCursor + ")";
    }
}
