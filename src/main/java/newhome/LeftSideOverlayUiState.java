/*
 * Holds one immutable snapshot of an overlay's UI state: loading and initialized flags, an error
 * text, the sheet and rename targets, a pending confirmation request and a toast text. A change is
 * made by building a new instance through copy. The static copy and the masked constructor let
 * callers pass only some values, with a bit mask marking which arguments to ignore. Equality and
 * hashing cover all seven fields, so an unchanged copy compares equal to its source.
 */
package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LeftSideOverlayUiState {
    public final boolean loading;
    public final boolean initialized;
    public final String error;
    public final SheetTarget actionSheet;
    public final SheetTarget renameTarget;
    public final LeftSideConfirmRequest confirmRequest;
    public final String toast;

    public LeftSideOverlayUiState(boolean loading, boolean initialized, String error, SheetTarget actionSheet, SheetTarget renameTarget, LeftSideConfirmRequest confirmRequest, String toast) {
        this.loading = loading;
        this.initialized = initialized;
        this.error = error;
        this.actionSheet = actionSheet;
        this.renameTarget = renameTarget;
        this.confirmRequest = confirmRequest;
        this.toast = toast;
    }

    /**
     * Each set bit in mask replaces the matching argument with the value from target: 1 loading, 2
     * initialized, 4 error, 8 actionSheet, 16 renameTarget, 32 confirmRequest, 64 toast. For
     * example, mask 63 keeps target's first six fields and takes only the passed toast, while mask
     * 0 uses every argument as given.
     */
    public static LeftSideOverlayUiState copy(LeftSideOverlayUiState target, boolean loading, boolean initialized, String error, SheetTarget actionSheet, SheetTarget renameTarget, LeftSideConfirmRequest confirmRequest, String toast, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            loading = target.loading;
        }
        if ((mask & 2) != 0) {
            initialized = target.initialized;
        }
        if ((mask & 4) != 0) {
            error = target.error;
        }
        if ((mask & 8) != 0) {
            actionSheet = target.actionSheet;
        }
        if ((mask & 16) != 0) {
            renameTarget = target.renameTarget;
        }
        if ((mask & 32) != 0) {
            confirmRequest = target.confirmRequest;
        }
        if ((mask & 64) != 0) {
            toast = target.toast;
        }
        return target.copy(loading, initialized, error, actionSheet, renameTarget, confirmRequest, toast);
    }

    /**
     * Always returns a new instance and leaves this one untouched.
     */
    public final LeftSideOverlayUiState copy(boolean loading, boolean initialized, String error, SheetTarget actionSheet, SheetTarget renameTarget, LeftSideConfirmRequest confirmRequest, String toast) {
        return new LeftSideOverlayUiState(loading, initialized, error, actionSheet, renameTarget, confirmRequest, toast);
    }

    public final SheetTarget getActionSheet() {
        return this.actionSheet;
    }

    public final LeftSideConfirmRequest getConfirmRequest() {
        return this.confirmRequest;
    }

    public final String getError() {
        return this.error;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LeftSideOverlayUiState)) {
            return false;
        }
        LeftSideOverlayUiState leftSideOverlayUiState = (LeftSideOverlayUiState) other;
        if (this.loading != leftSideOverlayUiState.loading) {
            return false;
        }
        if (this.initialized != leftSideOverlayUiState.initialized) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, leftSideOverlayUiState.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionSheet, leftSideOverlayUiState.actionSheet)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.renameTarget, leftSideOverlayUiState.renameTarget)) {
            return false;
        }
        return Intrinsics.areEqual(this.confirmRequest, leftSideOverlayUiState.confirmRequest) && Intrinsics.areEqual(this.toast, leftSideOverlayUiState.toast);
    }

    public final boolean isInitialized() {
        return this.initialized;
    }

    public final boolean isLoading() {
        return this.loading;
    }

    public final SheetTarget getRenameTarget() {
        return this.renameTarget;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int toastHash = 0;
        // A null reference field contributes 0 at its position. The same multiplier-31 chain
        // continues through the next two statements, keeping the field order the same as in
        // equals.
        int headHash = ((((((Boolean.hashCode(this.loading) * 31) + Boolean.hashCode(this.initialized)) * 31) + (this.error == null ? 0 : this.error.hashCode())) * 31) + (this.actionSheet == null ? 0 : this.actionSheet.hashCode())) * 31;
        int renameTargetHash = this.renameTarget == null ? 0 : this.renameTarget.hashCode();
        int partialHash = ((headHash + renameTargetHash) * 31) + (this.confirmRequest == null ? 0 : this.confirmRequest.hashCode());
        if (this.toast != null) {
            toastHash = this.toast.hashCode();
        }
        return (partialHash * 31) + toastHash;
    }

    public final String getToast() {
        return this.toast;
    }

    @Override // java.lang.Object
    public String toString() {
        return "LeftSideOverlayUiState(loading=" + this.loading + ", initialized=" + this.initialized + ", error=" + this.error + ", actionSheet=" + this.actionSheet + ", renameTarget=" + this.renameTarget + ", confirmRequest=" + this.confirmRequest + ", toast=" + this.toast + ")";
    }

    /**
     * Here a set bit means use the default rather than the argument: false for the two flags and
     * null for the five references. The bit layout is the same as in the static copy, so mask 127
     * gives a state with every flag false and every reference null.
     */
    public LeftSideOverlayUiState(boolean loading, boolean initialized, String error, SheetTarget actionSheet, SheetTarget renameTarget, LeftSideConfirmRequest confirmRequest, String toast, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : loading, (mask & 2) != 0 ? false : initialized, (mask & 4) != 0 ? null : error,
                (mask & 8) != 0 ? null : actionSheet, (mask & 16) != 0 ? null : renameTarget,
                (mask & 32) != 0 ? null : confirmRequest, (mask & 64) != 0 ? null : toast);
    }
}
