/*
 * Immutable snapshot holding load and failure flags, a missing-identity flag, a list of targets,
 * an optional selected department id, submit progress, success and an optional toast message. New
 * states are made with copy, or with copyDefaults, which keeps chosen fields from an existing
 * state; the mask constructor builds one where chosen fields take defaults. isSubmittable derives
 * whether a submit may start from the selection and the two progress flags. equals, hashCode and
 * toString cover all eight fields.
 */
package newhome;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EnterpriseMemberTransferTargetUiState {

    public final boolean loading;
    public final boolean loadFailed;
    public final boolean identityMissing;
    public final List targets;
    public final Long selectedDepartmentId;
    public final boolean submitting;
    public final boolean succeeded;
    public final String toast;


    public EnterpriseMemberTransferTargetUiState(boolean loading, boolean loadFailed, boolean identityMissing, List targets, Long selectedDepartmentId, boolean submitting, boolean succeeded, String toast) {
        // targets must not be null; selectedDepartmentId and toast may be null.
        Intrinsics.checkNotNullParameter(targets, "targets");
        this.loading = loading;
        this.loadFailed = loadFailed;
        this.identityMissing = identityMissing;
        this.targets = targets;
        this.selectedDepartmentId = selectedDepartmentId;
        this.submitting = submitting;
        this.succeeded = succeeded;
        this.toast = toast;
    }

    public EnterpriseMemberTransferTargetUiState(boolean loading, boolean loadFailed, boolean identityMissing, List targets, Long selectedDepartmentId, boolean submitting, boolean succeeded, String toast, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4 up to 128 map to the eight parameters in order; a set bit replaces that
        // argument with false, an empty list or null. Example: mask 255 yields an idle state with
        // no targets, no selection and no toast.
        this((mask & 1) != 0 ? false : loading, (mask & 2) != 0 ? false : loadFailed, (mask & 4) != 0 ? false : identityMissing, (mask & 8) != 0 ? CollectionsKt.emptyList() : targets, (mask & 16) != 0 ? null : selectedDepartmentId, (mask & 32) != 0 ? false : submitting, (mask & 64) != 0 ? false : succeeded, (mask & 128) != 0 ? null : toast);
    }

    public static EnterpriseMemberTransferTargetUiState copyDefaults(EnterpriseMemberTransferTargetUiState value, boolean loading, boolean loadFailed, boolean identityMissing, List targets, Long selectedDepartmentId, boolean submitting, boolean succeeded, String toast, int mask, Object marker) {
        // Unlike the constructor mask, a set bit here keeps the field from value and a clear bit
        // takes the argument. Example: mask 239 (every bit but 16) changes only
        // selectedDepartmentId. The marker argument is ignored.
        return value.copy((mask & 1) != 0 ? value.loading : loading, (mask & 2) != 0 ? value.loadFailed : loadFailed, (mask & 4) != 0 ? value.identityMissing : identityMissing, (mask & 8) != 0 ? value.targets : targets, (mask & 16) != 0 ? value.selectedDepartmentId : selectedDepartmentId, (mask & 32) != 0 ? value.submitting : submitting, (mask & 64) != 0 ? value.succeeded : succeeded, (mask & 128) != 0 ? value.toast : toast);
    }

    public final EnterpriseMemberTransferTargetUiState copy(boolean loading, boolean loadFailed, boolean identityMissing, List targets, Long selectedDepartmentId, boolean submitting, boolean succeeded, String toast) {
        // Rejects a null targets list before building the new instance.
        Intrinsics.checkNotNullParameter(targets, "targets");
        return new EnterpriseMemberTransferTargetUiState(loading, loadFailed, identityMissing, targets, selectedDepartmentId, submitting, succeeded, toast);
    }

    /**
     * True only with a selection while neither submitting nor succeeded. Example: selection 5 with
     * both flags false gives true; setting submitting or succeeded makes it false.
     */
    public final boolean isSubmittable() {
        return this.selectedDepartmentId != null && !this.submitting && !this.succeeded;
    }

    public final boolean getIdentityMissing() {
        return this.identityMissing;
    }

    public final boolean getLoadFailed() {
        return this.loadFailed;
    }

    @Override
    public boolean equals(Object m) {
        if (this == m) {
            return true;
        }
        if (!(m instanceof EnterpriseMemberTransferTargetUiState)) {
            return false;
        }
        EnterpriseMemberTransferTargetUiState other = (EnterpriseMemberTransferTargetUiState) m;
        if (this.loading != other.loading) {
            return false;
        }
        if (this.loadFailed != other.loadFailed) {
            return false;
        }
        if (this.identityMissing != other.identityMissing) {
            return false;
        }
        // targets is compared with List.equals, so distinct list instances with equal elements in
        // the same order count as equal.
        if (!Intrinsics.areEqual(this.targets, other.targets)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedDepartmentId, other.selectedDepartmentId)) {
            return false;
        }
        if (this.submitting != other.submitting) {
            return false;
        }
        if (this.succeeded != other.succeeded) {
            return false;
        }
        return Intrinsics.areEqual(this.toast, other.toast);
    }

    public final boolean getLoading() {
        return this.loading;
    }

    public final Long getSelectedDepartmentId() {
        return this.selectedDepartmentId;
    }

    public final boolean getSucceeded() {
        return this.succeeded;
    }

    @Override
    public int hashCode() {
        // Folds the eight fields in declaration order with multiplier 31; a null selection or
        // toast contributes 0, and the targets list contributes its own hashCode.
        int outcome = ((Boolean.hashCode(this.loading) * 31) + Boolean.hashCode(this.loadFailed)) * 31;
        int fieldHash = Boolean.hashCode(this.identityMissing);
        outcome = (((((outcome + fieldHash) * 31) + this.targets.hashCode()) * 31) + (this.selectedDepartmentId == null ? 0 : this.selectedDepartmentId.hashCode())) * 31;
        fieldHash = Boolean.hashCode(this.submitting);
        outcome = ((outcome + fieldHash) * 31) + Boolean.hashCode(this.succeeded);
        return (outcome * 31) + (this.toast == null ? 0 : this.toast.hashCode());
    }

    public final List getTargets() {
        return this.targets;
    }

    public final String getToast() {
        return this.toast;
    }

    @Override
    public String toString() {
        return "EnterpriseMemberTransferTargetUiState(loading=" + this.loading + ", loadFailed=" + this.loadFailed + ", identityMissing=" + this.identityMissing + ", targets=" + this.targets + ", selectedDepartmentId=" + this.selectedDepartmentId + ", submitting=" + this.submitting + ", succeeded=" + this.succeeded + ", toast=" + this.toast + ")";
    }
}
