package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ImageVideoLoadingState {
    public final boolean isLoadingNext;
    public final boolean isLoadingPrevious;

    /**
     * Arguments come previous first, then next, which is the reverse of the field declaration
     * order.
     */
    /** Nothing loading. */
    public ImageVideoLoadingState() {
        this(false, false);
    }

    public ImageVideoLoadingState(boolean isLoadingPrevious, boolean isLoadingNext) {
        this.isLoadingPrevious = isLoadingPrevious;
        this.isLoadingNext = isLoadingNext;
    }

    public ImageVideoLoadingState(boolean isLoadingPrevious, boolean isLoadingNext, int mask, DefaultConstructorMarker marker) {
        // Mask bit 1 defaults isLoadingPrevious to false, and bit 2 defaults isLoadingNext to
        // false.
        this((mask & 1) != 0 ? false : isLoadingPrevious, (mask & 2) != 0 ? false : isLoadingNext);
    }

    public final boolean isLoadingPrevious() {
        return this.isLoadingPrevious;
    }

    public final boolean isLoadingNext() {
        return this.isLoadingNext;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageVideoLoadingState)) {
            return false;
        }
        ImageVideoLoadingState imageVideoLoadingState = (ImageVideoLoadingState) other;
        if (this.isLoadingPrevious != imageVideoLoadingState.isLoadingPrevious) {
            return false;
        }
        return this.isLoadingNext == imageVideoLoadingState.isLoadingNext;
    }

    public final int hashCode() {
        // When both flags are false the hash is 1237 * 31 + 1237 = 39584.
        return (Boolean.hashCode(this.isLoadingPrevious) * 31) + Boolean.hashCode(this.isLoadingNext);
    }

    public final String toString() {
        boolean isLoadingPrevious = this.isLoadingPrevious;
        boolean isLoadingNext = this.isLoadingNext;
        return "ImageVideoLoadingUiState(isLoadingPrevious=" + isLoadingPrevious + ", isLoadingNext=" + isLoadingNext + ")";
    }
}
