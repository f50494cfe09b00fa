package newhome;

import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.ImmutableSet;

/**
 * Immutable snapshot of the file selector screen. Equality and hash cover all eight fields, so two
 * states with the same content compare equal.
 */
public final class FileSelectorUiState {
    /** 当前的文件项 */
    public final ImmutableList items;
    /** 已选中的文件ID */
    public final ImmutableSet selectedIds;
    public final boolean isLoading;
    public final boolean isLoadingMore;
    public final boolean hasMore;
    public final boolean isLoadFailed;
    public final String draftName;
    public final ImmutableList path;

    public FileSelectorUiState(ImmutableList items, ImmutableSet selectedIds, boolean isLoading, boolean isLoadingMore, boolean hasMore,
            boolean isLoadFailed, String draftName, ImmutableList path) {
        this.items = items;
        this.selectedIds = selectedIds;
        this.isLoading = isLoading;
        this.isLoadingMore = isLoadingMore;
        this.hasMore = hasMore;
        this.isLoadFailed = isLoadFailed;
        this.draftName = draftName;
        this.path = path;
    }

    // Each set bit of mask keeps the current value of the matching argument.
    public static FileSelectorUiState copyDefault(FileSelectorUiState state, ImmutableList items, ImmutableSet selectedIds,
            boolean isLoading, boolean isLoadingMore, boolean hasMore, boolean isLoadFailed, String draftName,
            ImmutableList path, int mask, Object marker) {
        // For example, mask 0x05 keeps state.items and state.isLoading and takes the other six
        // values from the arguments. Mask 0 gives a plain copy. The marker is never read.
        return state.copy((mask & 1) != 0 ? state.items : items, (mask & 2) != 0 ? state.selectedIds : selectedIds,
                (mask & 4) != 0 ? state.isLoading : isLoading, (mask & 8) != 0 ? state.isLoadingMore : isLoadingMore,
                (mask & 0x10) != 0 ? state.hasMore : hasMore, (mask & 0x20) != 0 ? state.isLoadFailed : isLoadFailed,
                (mask & 0x40) != 0 ? state.draftName : draftName, (mask & 0x80) != 0 ? state.path : path);
    }

    public final FileSelectorUiState copy(ImmutableList items, ImmutableSet selectedIds, boolean isLoading, boolean isLoadingMore,
            boolean hasMore, boolean isLoadFailed, String draftName, ImmutableList path) {
        return new FileSelectorUiState(items, selectedIds, isLoading, isLoadingMore, hasMore, isLoadFailed, draftName,
                path);
    }

    public final boolean hasSelection() {
        // Needs selectedIds to be non-null; true as soon as one ID is selected.
        return !selectedIds.isEmpty();
    }

    public final String getDraftName() {
        return draftName;
    }

    public final boolean getHasMore() {
        return hasMore;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FileSelectorUiState)) {
            return false;
        }
        FileSelectorUiState other = (FileSelectorUiState) o;
        if (!Objects.equals(items, other.items)) {
            return false;
        }
        if (!Objects.equals(selectedIds, other.selectedIds)) {
            return false;
        }
        if (isLoading != other.isLoading) {
            return false;
        }
        if (isLoadingMore != other.isLoadingMore) {
            return false;
        }
        if (hasMore != other.hasMore) {
            return false;
        }
        if (isLoadFailed != other.isLoadFailed) {
            return false;
        }
        if (!Objects.equals(draftName, other.draftName)) {
            return false;
        }
        if (!Objects.equals(path, other.path)) {
            return false;
        }
        return true;
    }

    public final ImmutableList getItems() {
        return items;
    }

    public final ImmutableList getPath() {
        return path;
    }

    public final ImmutableSet getSelectedIds() {
        return selectedIds;
    }

    @Override
    public int hashCode() {
        // items, selectedIds and path are dereferenced here, so they must be non-null even though
        // equals accepts nulls; only draftName may be null.
        int result = (((((items.hashCode() * 31 + selectedIds.hashCode()) * 31 + Boolean.hashCode(isLoading)) * 31
                + Boolean.hashCode(isLoadingMore)) * 31 + Boolean.hashCode(hasMore)) * 31
                + Boolean.hashCode(isLoadFailed)) * 31;
        return (result + (draftName == null ? 0 : draftName.hashCode())) * 31 + path.hashCode();
    }

    public final boolean isInitialState() {
        // Ignores selectedIds, path, hasMore and isLoadingMore, so a state with a selection or a
        // path still counts as initial when nothing is loaded, loading, failed or drafted.
        return !isLoading && !isLoadFailed && items.isEmpty() && draftName == null;
    }

    public final boolean isPathEmpty() {
        return path.isEmpty();
    }

    public final boolean isLoadFailed() {
        return isLoadFailed;
    }

    public final boolean isLoading() {
        return isLoading;
    }

    public final boolean isLoadingMore() {
        return isLoadingMore;
    }

    @Override
    public String toString() {
        return "FileSelectorUiState(items=" + items + ", selectedIds=" + selectedIds + ", isLoading=" + isLoading
                + ", isLoadingMore=" + isLoadingMore + ", hasMore=" + hasMore + ", isLoadFailed=" + isLoadFailed
                + ", draftName=" + draftName + ", path=" + path + ")";
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public FileSelectorUiState(ImmutableList items, ImmutableSet selectedIds, boolean isLoading, boolean isLoadingMore, boolean hasMore,
            boolean isLoadFailed, String draftName, ImmutableList path, int mask, DefaultConstructorMarker marker) {
        // Defaults: hasMore is true, the other flags false, draftName null, items and path from
        // p55.a(), selectedIds from p55.e(). The marker is never read.
        this((mask & 1) != 0 ? ExtensionsKt.persistentListOf() : items, (mask & 2) != 0 ? ExtensionsKt.persistentSetOf() : selectedIds,
                (mask & 4) != 0 ? false : isLoading, (mask & 8) != 0 ? false : isLoadingMore,
                (mask & 0x10) != 0 ? true : hasMore, (mask & 0x20) != 0 ? false : isLoadFailed,
                (mask & 0x40) != 0 ? null : draftName, (mask & 0x80) != 0 ? ExtensionsKt.persistentListOf() : path);
    }
}
