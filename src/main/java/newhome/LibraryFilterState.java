/*
 * Holds the library file-type filter: the set of chosen LibraryFileType values, an all-selected
 * flag and whether the filter panel is open. Fields are final, so changes go through copy or
 * copyDefaults. copyDefaults keeps each current field whose mask bit is set. The filter counts as
 * active only when some but not all types are chosen, judged from the set alone.
 */
package newhome;

import cn.evterel.app.feature.left.side.library.LibraryFileType;

import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LibraryFilterState {
    public final Set selected;
    public final boolean allSelected;
    public final boolean isPanelOpen;

    public LibraryFilterState(Set selected, boolean allSelected, boolean isPanelOpen) {
        Intrinsics.checkNotNullParameter(selected, "selected");
        this.selected = selected;
        this.allSelected = allSelected;
        this.isPanelOpen = isPanelOpen;
    }

    /** All types picked and the panel closed: no filter applies. */
    public LibraryFilterState() {
        // Mask 7 sets bits 1, 2 and 4, so all three passed values are ignored and replaced by the
        // defaults.
        this(null, false, false, 7, null);
    }

    /**
     * Bit 1 keeps selected, bit 2 keeps allSelected and bit 4 keeps isPanelOpen. For example, mask
     * 6 with a new set changes only the selection. The marker argument is never read.
     */
    public static LibraryFilterState copyDefaults(LibraryFilterState libraryFilterState, Set set, boolean allSelected, boolean isPanelOpen, int mask, Object marker) {
        if ((mask & 1) != 0) {
            set = libraryFilterState.selected;
        }
        if ((mask & 2) != 0) {
            allSelected = libraryFilterState.allSelected;
        }
        if ((mask & 4) != 0) {
            isPanelOpen = libraryFilterState.isPanelOpen;
        }
        return libraryFilterState.copy(set, allSelected, isPanelOpen);
    }

    public final LibraryFilterState copy(Set selected, boolean allSelected, boolean isPanelOpen) {
        Intrinsics.checkNotNullParameter(selected, "selected");
        return new LibraryFilterState(selected, allSelected, isPanelOpen);
    }

    public final boolean isAllSelected() {
        return this.allSelected;
    }

    public final boolean isPartiallySelected() {
        // Counts the set against the full entry list. If there were five types, a set of two would
        // give true, while an empty set or all five would give false.
        return (this.selected.isEmpty() ^ true) && this.selected.size() < LibraryFileType.getEntries().size();
    }

    public final Set getSelected() {
        return this.selected;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LibraryFilterState)) {
            return false;
        }
        LibraryFilterState libraryFilterState = (LibraryFilterState) other;
        if (!Intrinsics.areEqual(this.selected, libraryFilterState.selected)) {
            return false;
        }
        if (this.allSelected != libraryFilterState.allSelected) {
            return false;
        }
        return this.isPanelOpen == libraryFilterState.isPanelOpen;
    }

    public final boolean isFilterActive() {
        // Ignores allSelected and isPanelOpen, so a state whose flag disagrees with its set is
        // judged by the set.
        return isPartiallySelected();
    }

    public final boolean isPanelOpenState() {
        return this.isPanelOpen;
    }

    public int hashCode() {
        return (((this.selected.hashCode() * 31) + Boolean.hashCode(this.allSelected)) * 31) + Boolean.hashCode(this.isPanelOpen);
    }

    public String toString() {
        Set selected = this.selected;
        boolean allSelected = this.allSelected;
        boolean isPanelOpen = this.isPanelOpen;
        return "LibraryFilterState(selected=" + selected + ", allSelected=" + allSelected + ", isPanelOpen=" + isPanelOpen + ")";
    }

    // Fills in the defaults for the parameters flagged in mask.
    public LibraryFilterState(Set selected, boolean allSelected, boolean isPanelOpen, int mask, DefaultConstructorMarker marker) {
        // Bit 1 fills selected with every LibraryFileType entry as a new set, bit 2 sets
        // allSelected to true and bit 4 sets isPanelOpen to false.
        this((mask & 1) != 0 ? CollectionsKt.toSet(LibraryFileType.getEntries()) : selected, (mask & 2) != 0 ? true : allSelected,
                (mask & 4) != 0 ? false : isPanelOpen);
    }
}
