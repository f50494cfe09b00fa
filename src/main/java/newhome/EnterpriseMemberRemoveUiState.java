/*
 * Immutable snapshot of four values: the confirmVisible, submitting and removed flags plus an
 * optional toast text. Changes go through copy, which returns a new instance. Equality and hashing
 * cover all four fields, so two snapshots with the same values compare equal.
 */
package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EnterpriseMemberRemoveUiState {

    public final boolean confirmVisible;

    public final boolean submitting;

    public final boolean removed;

    /**
     * May be null; equals, hashCode and toString all accept null here.
     */
    public final String toast;

    // Copy with defaults: each set mask bit keeps the current value of the matching field.
    public static EnterpriseMemberRemoveUiState copy$default(EnterpriseMemberRemoveUiState state, boolean confirmVisible, boolean submitting, boolean removed, String toast, int mask, Object marker) {
        // For example, mask 6 sets bits 2 and 4, so submitting and removed come from state while
        // confirmVisible and toast come from the arguments.
        return state.copy((mask & 1) != 0 ? state.confirmVisible : confirmVisible, (mask & 2) != 0 ? state.submitting : submitting, (mask & 4) != 0 ? state.removed : removed, (mask & 8) != 0 ? state.toast : toast);
    }

    public final EnterpriseMemberRemoveUiState copy(boolean confirmVisible, boolean submitting, boolean removed, String toast) {
        return new EnterpriseMemberRemoveUiState(confirmVisible, submitting, removed, toast);
    }

    /**
     * Each get accessor has an is twin below that reads the same field, so either name returns the
     * same value.
     */
    public final boolean getConfirmVisible() {
        return this.confirmVisible;
    }

    public final boolean getSubmitting() {
        return this.submitting;
    }

    public final boolean getRemoved() {
        return this.removed;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnterpriseMemberRemoveUiState)) {
            return false;
        }
        EnterpriseMemberRemoveUiState enterpriseMemberRemoveUiState = (EnterpriseMemberRemoveUiState) other;
        if (this.confirmVisible != enterpriseMemberRemoveUiState.confirmVisible || this.submitting != enterpriseMemberRemoveUiState.submitting || this.removed != enterpriseMemberRemoveUiState.removed || !Intrinsics.areEqual(this.toast, enterpriseMemberRemoveUiState.toast)) {
            return false;
        }
        return true;
    }

    /** The names the member pick page reads. */
    public final boolean isConfirmVisible() {
        return this.confirmVisible;
    }

    public final boolean isSubmitting() {
        return this.submitting;
    }

    public final boolean isRemoved() {
        return this.removed;
    }

    public final String getToast() {
        return this.toast;
    }

    public int hashCode() {
        // Folds the three flags with the 31 multiplier and then adds the toast hash, with a null
        // toast counting as 0. This agrees with equals, which compares the same four fields.
        int iHashCode = ((((Boolean.hashCode(this.confirmVisible) * 31) + Boolean.hashCode(this.submitting)) * 31) + Boolean.hashCode(this.removed)) * 31;
        String str = this.toast;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        return "EnterpriseMemberRemoveUiState(confirmVisible=" + this.confirmVisible + ", submitting=" + this.submitting + ", removed=" + this.removed + ", toast=" + this.toast + ')';
    }

    public EnterpriseMemberRemoveUiState(boolean confirmVisible, boolean submitting, boolean removed, String toast) {
        this.confirmVisible = confirmVisible;
        this.submitting = submitting;
        this.removed = removed;
        this.toast = toast;
    }

    // Default-argument constructor: each set mask bit replaces the argument with its default.
    public EnterpriseMemberRemoveUiState(boolean confirmVisible, boolean submitting, boolean removed, String toast, int mask, DefaultConstructorMarker marker) {
        // The defaults are false for each flag and null for toast. For example, mask 15 gives an
        // all-false state with no toast, and mask 8 keeps the three flags passed in but drops the
        // toast.
        this((mask & 1) != 0 ? false : confirmVisible, (mask & 2) != 0 ? false : submitting, (mask & 4) != 0 ? false : removed, (mask & 8) != 0 ? null : toast);
    }
}
