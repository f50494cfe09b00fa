/*
 * Immutable holder for one page of results: the items list, rejected if null, whether more pages
 * follow, and a total count stored independently of items.size().
 */
package newhome;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PagedItems {

    public final List items;
    public final boolean hasMore;
    public final int total;

    public PagedItems(List items, boolean hasMore, int total) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.hasMore = hasMore;
        this.total = total;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    public final List getItems() {
        return this.items;
    }

    public final int getTotal() {
        return this.total;
    }
}
