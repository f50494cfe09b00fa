/*
 * Immutable UI state for a paged list of pending messages. It holds the rows loaded so far, a
 * total count, and flags for first load, failure, loading more and whether more pages exist. Each
 * update builds a new object through copy, and the mask-based constructor and copy$default let
 * callers supply only some fields. Equality and hashing cover all six fields.
 */
package newhome;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PendingMessageListState {
    /**
     * Never null, because every constructor path and copy pass rows through the null check.
     */
    public final List<PendingMessage> rows;
    /**
     * Stored independently of rows.size(); no constructor ties the two together.
     */
    public final int totalCount;
    public final boolean loading;
    public final boolean getHasMore() {
        return this.hasMore;
    }

    public final boolean getLoadFailed() {
        return this.loadFailed;
    }

    public final boolean loadFailed;
    public final boolean loadingMore;
    public final boolean hasMore;

    public final boolean getLoading() {
        return this.loading;
    }

    public final boolean getLoadingMore() {
        return this.loadingMore;
    }

    public final List<PendingMessage> getRows() {
        return this.rows;
    }

    public PendingMessageListState(List rows, int totalCount, boolean loading, boolean loadFailed, boolean loadingMore, boolean hasMore) {
        Intrinsics.checkNotNullParameter(rows, "rows");
        this.rows = rows;
        this.totalCount = totalCount;
        this.loading = loading;
        this.loadFailed = loadFailed;
        this.loadingMore = loadingMore;
        this.hasMore = hasMore;
    }

    // Each set bit in mask marks a parameter that takes its default value.
    public PendingMessageListState(List rows, int totalCount, boolean loading, boolean loadFailed, boolean loadingMore, boolean hasMore, int mask, DefaultConstructorMarker marker) {
        // The defaults are an empty list, 0 and false; for example, mask 0x3F ignores every
        // argument and yields an empty, idle state.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : rows,
                (mask & 2) != 0 ? 0 : totalCount,
                (mask & 4) != 0 ? false : loading,
                (mask & 8) != 0 ? false : loadFailed,
                (mask & 0x10) != 0 ? false : loadingMore,
                (mask & 0x20) != 0 ? false : hasMore);
    }

    /**
     * Bits sit at the same positions as in the constructor, but a set bit keeps the current
     * state's value instead of a default; for example, mask 0x3E with new rows replaces only the
     * rows.
     */
    public static PendingMessageListState copy$default(PendingMessageListState state, List rows, int totalCount, boolean loading, boolean loadFailed, boolean loadingMore, boolean hasMore, int mask, Object marker) {
        return state.copy((mask & 1) != 0 ? state.rows : rows, (mask & 2) != 0 ? state.totalCount : totalCount,
                (mask & 4) != 0 ? state.loading : loading, (mask & 8) != 0 ? state.loadFailed : loadFailed,
                (mask & 0x10) != 0 ? state.loadingMore : loadingMore, (mask & 0x20) != 0 ? state.hasMore : hasMore);
    }

    public final PendingMessageListState copy(List rows, int totalCount, boolean loading, boolean loadFailed, boolean loadingMore, boolean hasMore) {
        Intrinsics.checkNotNullParameter(rows, "rows");
        return new PendingMessageListState(rows, totalCount, loading, loadFailed, loadingMore, hasMore);
    }

    // True when there are no rows and nothing is loading or failed.
    public final boolean isEmpty() {
        return this.rows.isEmpty() && !this.loading && !this.loadFailed;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PendingMessageListState)) {
            return false;
        }
        PendingMessageListState other = (PendingMessageListState) o;
        if (!Intrinsics.areEqual(this.rows, other.rows)) {
            return false;
        }
        if (this.totalCount != other.totalCount) {
            return false;
        }
        if (this.loading != other.loading) {
            return false;
        }
        if (this.loadFailed != other.loadFailed) {
            return false;
        }
        if (this.loadingMore != other.loadingMore) {
            return false;
        }
        return this.hasMore == other.hasMore;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with multiplier 31 in declaration order, covering the same
        // fields equals compares.
        return ((((this.rows.hashCode() * 31 + Integer.hashCode(this.totalCount)) * 31 + Boolean.hashCode(this.loading)) * 31
                + Boolean.hashCode(this.loadFailed)) * 31 + Boolean.hashCode(this.loadingMore)) * 31 + Boolean.hashCode(this.hasMore);
    }

    @Override
    public String toString() {
        return "PendingMessageListUiState(rows=" + this.rows + ", totalCount=" + this.totalCount + ", loading=" + this.loading
                + ", loadFailed=" + this.loadFailed + ", loadingMore=" + this.loadingMore + ", hasMore=" + this.hasMore + ")";
    }
}
