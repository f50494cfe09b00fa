/*
 * Holds one page of EditSummonItem entries together with a flag saying whether more pages follow,
 * as a value object whose equality and hashing use both fields.
 */
package newhome;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class EditSummonPage {
    public final List<EditSummonItem> items;
    public final boolean hasMore;

    public EditSummonPage(List<EditSummonItem> items, boolean hasMore) {
        // A null item list fails here with an exception, so items is never null and hashCode can
        // call it directly.
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.hasMore = hasMore;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    public final List<EditSummonItem> getItems() {
        return this.items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditSummonPage)) {
            return false;
        }
        EditSummonPage page = (EditSummonPage)other;
        if (!Intrinsics.areEqual(this.items, page.items)) {
            return false;
        }
        return this.hasMore == page.hasMore;
    }

    @Override
    public int hashCode() {
        // Example: the hash is items.hashCode() * 31 plus Boolean.hashCode(hasMore), which is 1231
        // for true and 1237 for false.
        return this.items.hashCode() * 31 + Boolean.hashCode(this.hasMore);
    }

    @Override
    public String toString() {
        return "EditSummonPage(items=" + this.items + ", hasMore=" + this.hasMore + ")";
    }
}
