package newhome;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable snapshot of a paged file list and its loading flags, so changes go through copy.
 */
public final class LibrarySourceState {
    public final List files;
    public final int nextPage;
    public final boolean hasMore;
    public final int total;
    public final boolean isLoading;
    public final boolean isLoadingMore;
    public final boolean isLoadFailed;

    // Defaults: empty list, page 1, more pages available, nothing loading or failed
    public LibrarySourceState(List files, int nextPage, boolean hasMore, int total, boolean isLoading, boolean isLoadingMore, boolean isLoadFailed, int mask, DefaultConstructorMarker marker) {
        // Mask bits are 1 files, 2 nextPage, 4 hasMore, 8 total, 16 isLoading, 32 isLoadingMore
        // and 64 isLoadFailed. A set bit takes the default, so mask 3 gives an empty list and page
        // 1.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : files, (mask & 2) != 0 ? 1 : nextPage, (mask & 4) != 0 ? true : hasMore, (mask & 8) != 0 ? 0 : total, (mask & 16) != 0 ? false : isLoading, (mask & 32) != 0 ? false : isLoadingMore, (mask & 64) != 0 ? false : isLoadFailed);
    }

    /**
     * A set mask bit keeps the current field and a clear bit takes the argument. Mask 126 replaces
     * only files.
     */
    public static LibrarySourceState copy$default(LibrarySourceState librarySourceState, List list, int i, boolean z, int i2, boolean z2, boolean z3, boolean z4, int i3, Object obj) {
        return librarySourceState.copy((i3 & 1) != 0 ? librarySourceState.files : list, (i3 & 2) != 0 ? librarySourceState.nextPage : i, (i3 & 4) != 0 ? librarySourceState.hasMore : z, (i3 & 8) != 0 ? librarySourceState.total : i2, (i3 & 16) != 0 ? librarySourceState.isLoading : z2, (i3 & 32) != 0 ? librarySourceState.isLoadingMore : z3, (i3 & 64) != 0 ? librarySourceState.isLoadFailed : z4);
    }

    public final LibrarySourceState copy(List files, int nextPage, boolean hasMore, int total, boolean isLoading, boolean isLoadingMore, boolean isLoadFailed) {
        // A null files list throws here, before any state is built.
        Intrinsics.checkNotNullParameter(files, "files");
        return new LibrarySourceState(files, nextPage, hasMore, total, isLoading, isLoadingMore, isLoadFailed);
    }

    /**
     * Two states are equal only when all seven fields match, with files compared by list equality.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LibrarySourceState)) {
            return false;
        }
        LibrarySourceState librarySourceState = (LibrarySourceState) other;
        if (!Intrinsics.areEqual(this.files, librarySourceState.files)) {
            return false;
        }
        if (this.nextPage != librarySourceState.nextPage) {
            return false;
        }
        if (this.hasMore != librarySourceState.hasMore) {
            return false;
        }
        if (this.total != librarySourceState.total) {
            return false;
        }
        if (this.isLoading != librarySourceState.isLoading) {
            return false;
        }
        if (this.isLoadingMore != librarySourceState.isLoadingMore) {
            return false;
        }
        return this.isLoadFailed == librarySourceState.isLoadFailed;
    }

    public final List getFiles() {
        return this.files;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    public final boolean getIsLoadFailed() {
        return this.isLoadFailed;
    }

    public final int getNextPage() {
        return this.nextPage;
    }

    public final int getTotal() {
        return this.total;
    }

    public int hashCode() {
        // Hashes the same seven fields as equals with multiplier 31, so equal states hash alike.
        return (((((((((((this.files.hashCode() * 31) + Integer.hashCode(this.nextPage)) * 31) + Boolean.hashCode(this.hasMore)) * 31) + Integer.hashCode(this.total)) * 31) + Boolean.hashCode(this.isLoading)) * 31) + Boolean.hashCode(this.isLoadingMore)) * 31) + Boolean.hashCode(this.isLoadFailed);
    }

    public final boolean isEmptyAndIdle() {
        // Ignores hasMore and isLoadingMore, so a state with no files that is only loading more
        // still counts as empty and idle.
        return (this.isLoading || this.isLoadFailed || !this.files.isEmpty()) ? false : true;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final boolean isLoadingMore() {
        return this.isLoadingMore;
    }

    public String toString() {
        List list = this.files;
        int i = this.nextPage;
        boolean z = this.hasMore;
        int i2 = this.total;
        boolean z2 = this.isLoading;
        boolean z3 = this.isLoadingMore;
        boolean z4 = this.isLoadFailed;
        return "LibrarySearchSourceState(files=" + list + ", nextPage=" + i + ", hasMore=" + z + ", total=" + i2 + ", isLoading=" + z2 + ", isLoadingMore=" + z3 + ", isLoadFailed=" + z4 + ")";
    }

    /**
     * Primary constructor that every other construction path ends in.
     */
    public LibrarySourceState(List files, int nextPage, boolean hasMore, int total, boolean isLoading, boolean isLoadingMore, boolean isLoadFailed) {
        Intrinsics.checkNotNullParameter(files, "files");
        this.files = files;
        this.nextPage = nextPage;
        this.hasMore = hasMore;
        this.total = total;
        this.isLoading = isLoading;
        this.isLoadingMore = isLoadingMore;
        this.isLoadFailed = isLoadFailed;
    }
}
