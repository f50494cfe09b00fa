package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable UI state with value equality over all four fields. Change it through copy rather than
 * by sharing mutable parts.
 */
public final class ImageVideoPreviewListUiState {
    public final SubListView entries;
    public final int initialIndex;
    public final boolean isInitialized;
    public final boolean isLoadFailed;

    public final SubListView getEntries() {
        return this.entries;
    }

    public final int getInitialIndex() {
        return this.initialIndex;
    }

    public final boolean getIsInitialized() {
        return this.isInitialized;
    }

    public final boolean getIsLoadFailed() {
        return this.isLoadFailed;
    }

    public final ImageVideoPreviewListUiState copy(SubListView entries, int initialIndex, boolean isInitialized, boolean isLoadFailed) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        return new ImageVideoPreviewListUiState(entries, initialIndex, isInitialized, isLoadFailed);
    }

    /**
     * Each set bit keeps the field from state: 1 entries, 2 initialIndex, 4 isInitialized, 8
     * isLoadFailed. For example, mask 14 replaces only entries.
     */
    public static ImageVideoPreviewListUiState copy$default(ImageVideoPreviewListUiState state, SubListView entries, int initialIndex, boolean isInitialized, boolean isLoadFailed, int mask, Object marker) {
        if ((mask & 1) != 0) {
            entries = state.entries;
        }
        if ((mask & 2) != 0) {
            initialIndex = state.initialIndex;
        }
        if ((mask & 4) != 0) {
            isInitialized = state.isInitialized;
        }
        if ((mask & 8) != 0) {
            isLoadFailed = state.isLoadFailed;
        }
        return state.copy(entries, initialIndex, isInitialized, isLoadFailed);
    }

    @Override
    public String toString() {
        return "ImageVideoPreviewListUiState(entries=" + this.entries + ", initialIndex=" + this.initialIndex + ", isInitialized=" + this.isInitialized + ", isLoadFailed=" + this.isLoadFailed + ")";
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with factor 31, matching the fields compared in
        // equals.
        return (((((this.entries.hashCode() * 31) + Integer.hashCode(this.initialIndex)) * 31) + Boolean.hashCode(this.isInitialized)) * 31) + Boolean.hashCode(this.isLoadFailed);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageVideoPreviewListUiState)) {
            return false;
        }
        ImageVideoPreviewListUiState state = (ImageVideoPreviewListUiState) other;
        return Intrinsics.areEqual(this.entries, state.entries) && this.initialIndex == state.initialIndex && this.isInitialized == state.isInitialized && this.isLoadFailed == state.isLoadFailed;
    }

    /**
     * A null entries argument fails the check and throws before any field is set.
     */
    public ImageVideoPreviewListUiState(SubListView entries, int initialIndex, boolean isInitialized, boolean isLoadFailed) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.entries = entries;
        this.initialIndex = initialIndex;
        this.isInitialized = isInitialized;
        this.isLoadFailed = isLoadFailed;
    }

    /**
     * Each set mask bit substitutes a default: Defaults.empty() for entries, 0 for initialIndex,
     * and false for both flags.
     */
    public ImageVideoPreviewListUiState(SubListView entries, int initialIndex, boolean isInitialized, boolean isLoadFailed, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Defaults.empty() : entries, (mask & 2) != 0 ? 0 : initialIndex, (mask & 4) != 0 ? false : isInitialized, (mask & 8) != 0 ? false : isLoadFailed);
    }
}
