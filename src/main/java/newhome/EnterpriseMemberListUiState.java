/*
 * Holds one immutable snapshot of a member-picker screen: the selection mode and its limits, the
 * department being browsed, the loaded departments and members, the picked members, and the
 * loading, paging, confirming and message flags. A changed snapshot is made with copy, or with
 * copy$default when only some fields change. Equality and hashing cover all seventeen fields, so
 * identical snapshots compare equal. The four derived queries at the end read only these fields:
 * isRootDepartment and isEmptyState decide what the list shows, while isMaxSelectionReached and
 * canSubmit combine selectionType with the size of selectedMembers and the confirming flag.
 */
package newhome;

import kotlinx.collections.immutable.ImmutableList;
import cn.evterel.app.feature.enterprise.ui.EnterpriseMemberSelectionType;

import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is final and set only by the primary constructor, so any change means building a new
 * instance through copy.
 */
public final class EnterpriseMemberListUiState {
    /**
     * Chooses the branch taken in isMaxSelectionReached and canSubmit; None rules out submitting
     * entirely.
     */
    public final EnterpriseMemberSelectionType selectionType;
    /**
     * Defaults to true when omitted through the mask constructor; none of the derived queries here
     * read it.
     */
    public final boolean allowSuperAdminSelection;
    /**
     * Non-null; defaults to an empty set and is not consulted by the derived queries below.
     */
    public final Set<Long> disabledMemberIds;
    /**
     * Nullable cap on the size of selectedMembers; null means no cap, and the cap only takes
     * effect in Multiple mode.
     */
    public final Integer maxSelectionCount;
    public final String rootName;
    /**
     * Null means the root level, which is exactly what isRootDepartment tests.
     */
    public final EnterpriseDepartment currentDepartment;
    public final List<EnterpriseDepartment> departments;
    public final List<EnterpriseMember> members;
    /**
     * Its size decides both isMaxSelectionReached and canSubmit.
     */
    public final ImmutableList<EnterpriseMember> selectedMembers;
    /**
     * initialLoading, identityMissing and initialLoadFailed each suppress isEmptyState when true.
     */
    public final boolean initialLoading;
    public final boolean identityMissing;
    public final boolean initialLoadFailed;
    /**
     * loadingMore, loadMoreFailed and hasMore default to false and are not read by the derived
     * queries.
     */
    public final boolean loadingMore;
    public final boolean loadMoreFailed;
    public final boolean hasMore;
    /**
     * While true, canSubmit returns false in every mode.
     */
    public final boolean confirming;
    /**
     * Nullable; hashCode counts null as 0, and the mask constructor defaults it to null.
     */
    public final String toast;

    /**
     * Rejects null for the six non-nullable reference parameters with Kotlin's parameter check,
     * then stores every argument as given, keeping the passed collections rather than copying
     * them.
     */
    public EnterpriseMemberListUiState(EnterpriseMemberSelectionType selectionType, boolean allowSuperAdminSelection, Set disabledMemberIds, Integer maxSelectionCount, String rootName, EnterpriseDepartment currentDepartment, List departments, List members, ImmutableList selectedMembers, boolean initialLoading, boolean identityMissing, boolean initialLoadFailed, boolean loadingMore, boolean loadMoreFailed, boolean hasMore, boolean confirming, String toast) {
        Intrinsics.checkNotNullParameter(selectionType, "selectionType");
        Intrinsics.checkNotNullParameter(disabledMemberIds, "disabledMemberIds");
        Intrinsics.checkNotNullParameter(rootName, "rootName");
        Intrinsics.checkNotNullParameter(departments, "departments");
        Intrinsics.checkNotNullParameter(members, "members");
        Intrinsics.checkNotNullParameter(selectedMembers, "selectedMembers");
        this.selectionType = selectionType;
        this.allowSuperAdminSelection = allowSuperAdminSelection;
        this.disabledMemberIds = disabledMemberIds;
        this.maxSelectionCount = maxSelectionCount;
        this.rootName = rootName;
        this.currentDepartment = currentDepartment;
        this.departments = departments;
        this.members = members;
        this.selectedMembers = selectedMembers;
        this.initialLoading = initialLoading;
        this.identityMissing = identityMissing;
        this.initialLoadFailed = initialLoadFailed;
        this.loadingMore = loadingMore;
        this.loadMoreFailed = loadMoreFailed;
        this.hasMore = hasMore;
        this.confirming = confirming;
        this.toast = toast;
    }

    /**
     * Defaulting constructor: bit n of mask (1, 2, 4, up to 65536, in parameter order) replaces
     * the matching argument with its default before delegating. For example, mask 3 yields
     * selectionType None and allowSuperAdminSelection true while keeping every other argument, and
     * mask 128 swaps members for an empty list.
     */
    public EnterpriseMemberListUiState(EnterpriseMemberSelectionType selectionType, boolean allowSuperAdminSelection, Set disabledMemberIds, Integer maxSelectionCount, String rootName, EnterpriseDepartment currentDepartment, List departments, List members, ImmutableList selectedMembers, boolean initialLoading, boolean identityMissing, boolean initialLoadFailed, boolean loadingMore, boolean loadMoreFailed, boolean hasMore, boolean confirming, String toast, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? EnterpriseMemberSelectionType.None : selectionType, (mask & 2) != 0 ? true : allowSuperAdminSelection, (mask & 4) != 0 ? SetsKt.emptySet() : disabledMemberIds, (mask & 8) != 0 ? null : maxSelectionCount, (mask & 16) != 0 ? "" : rootName, (mask & 32) != 0 ? null : currentDepartment, (mask & 64) != 0 ? CollectionsKt.emptyList() : departments, (mask & 128) != 0 ? CollectionsKt.emptyList() : members, (mask & 256) != 0 ? kotlinx.collections.immutable.ExtensionsKt.persistentListOf() : selectedMembers, (mask & 512) != 0 ? false : initialLoading, (mask & 1024) != 0 ? false : identityMissing, (mask & 2048) != 0 ? false : initialLoadFailed, (mask & 4096) != 0 ? false : loadingMore, (mask & 8192) != 0 ? false : loadMoreFailed, (mask & 16384) != 0 ? false : hasMore, (mask & 32768) != 0 ? false : confirming, (mask & 65536) != 0 ? null : toast);
    }

    /**
     * Partial copy: a set bit here means keep the value already in state, the reverse of the
     * constructor above, where a set bit means use the default. Example: mask 65535 covers the
     * first sixteen parameters, so only the toast argument replaces the old toast. The merged
     * values then go through copy and its null checks.
     */
    public static EnterpriseMemberListUiState copy$default(EnterpriseMemberListUiState state, EnterpriseMemberSelectionType selectionType, boolean allowSuperAdminSelection, Set disabledMemberIds, Integer maxSelectionCount, String rootName, EnterpriseDepartment currentDepartment, List departments, List members, ImmutableList selectedMembers, boolean initialLoading, boolean identityMissing, boolean initialLoadFailed, boolean loadingMore, boolean loadMoreFailed, boolean hasMore, boolean confirming, String toast, int mask, Object unused) {
        if ((mask & 1) != 0) {
            selectionType = state.selectionType;
        }
        if ((mask & 2) != 0) {
            allowSuperAdminSelection = state.allowSuperAdminSelection;
        }
        if ((mask & 4) != 0) {
            disabledMemberIds = state.disabledMemberIds;
        }
        if ((mask & 8) != 0) {
            maxSelectionCount = state.maxSelectionCount;
        }
        if ((mask & 16) != 0) {
            rootName = state.rootName;
        }
        if ((mask & 32) != 0) {
            currentDepartment = state.currentDepartment;
        }
        if ((mask & 64) != 0) {
            departments = state.departments;
        }
        if ((mask & 128) != 0) {
            members = state.members;
        }
        if ((mask & 256) != 0) {
            selectedMembers = state.selectedMembers;
        }
        if ((mask & 512) != 0) {
            initialLoading = state.initialLoading;
        }
        if ((mask & 1024) != 0) {
            identityMissing = state.identityMissing;
        }
        if ((mask & 2048) != 0) {
            initialLoadFailed = state.initialLoadFailed;
        }
        if ((mask & 4096) != 0) {
            loadingMore = state.loadingMore;
        }
        if ((mask & 8192) != 0) {
            loadMoreFailed = state.loadMoreFailed;
        }
        if ((mask & 16384) != 0) {
            hasMore = state.hasMore;
        }
        if ((mask & 32768) != 0) {
            confirming = state.confirming;
        }
        if ((mask & 65536) != 0) {
            toast = state.toast;
        }
        return state.copy(selectionType, allowSuperAdminSelection, disabledMemberIds, maxSelectionCount, rootName, currentDepartment, departments, members, selectedMembers, initialLoading, identityMissing, initialLoadFailed, loadingMore, loadMoreFailed, hasMore, confirming, toast);
    }

    /**
     * Builds a fresh instance from the given values, repeating the null checks, and leaves this
     * one untouched; every field has to be passed.
     */
    public final EnterpriseMemberListUiState copy(EnterpriseMemberSelectionType selectionType, boolean allowSuperAdminSelection, Set disabledMemberIds, Integer maxSelectionCount, String rootName, EnterpriseDepartment currentDepartment, List departments, List members, ImmutableList selectedMembers, boolean initialLoading, boolean identityMissing, boolean initialLoadFailed, boolean loadingMore, boolean loadMoreFailed, boolean hasMore, boolean confirming, String toast) {
        Intrinsics.checkNotNullParameter(selectionType, "selectionType");
        Intrinsics.checkNotNullParameter(disabledMemberIds, "disabledMemberIds");
        Intrinsics.checkNotNullParameter(rootName, "rootName");
        Intrinsics.checkNotNullParameter(departments, "departments");
        Intrinsics.checkNotNullParameter(members, "members");
        Intrinsics.checkNotNullParameter(selectedMembers, "selectedMembers");
        return new EnterpriseMemberListUiState(selectionType, allowSuperAdminSelection, disabledMemberIds, maxSelectionCount, rootName, currentDepartment, departments, members, selectedMembers, initialLoading, identityMissing, initialLoadFailed, loadingMore, loadMoreFailed, hasMore, confirming, toast);
    }

    /**
     * Compares selectionType by identity, which is enough for enum constants, and the other object
     * fields with the null-safe Intrinsics.areEqual, so lists and sets match by content. Keep the
     * compared fields identical to those in hashCode.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnterpriseMemberListUiState)) {
            return false;
        }
        EnterpriseMemberListUiState enterpriseMemberListUiState = (EnterpriseMemberListUiState) other;
        return this.selectionType == enterpriseMemberListUiState.selectionType && this.allowSuperAdminSelection == enterpriseMemberListUiState.allowSuperAdminSelection && Intrinsics.areEqual(this.disabledMemberIds, enterpriseMemberListUiState.disabledMemberIds) && Intrinsics.areEqual(this.maxSelectionCount, enterpriseMemberListUiState.maxSelectionCount) && Intrinsics.areEqual(this.rootName, enterpriseMemberListUiState.rootName) && Intrinsics.areEqual(this.currentDepartment, enterpriseMemberListUiState.currentDepartment) && Intrinsics.areEqual(this.departments, enterpriseMemberListUiState.departments) && Intrinsics.areEqual(this.members, enterpriseMemberListUiState.members) && Intrinsics.areEqual(this.selectedMembers, enterpriseMemberListUiState.selectedMembers) && this.initialLoading == enterpriseMemberListUiState.initialLoading && this.identityMissing == enterpriseMemberListUiState.identityMissing && this.initialLoadFailed == enterpriseMemberListUiState.initialLoadFailed && this.loadingMore == enterpriseMemberListUiState.loadingMore && this.loadMoreFailed == enterpriseMemberListUiState.loadMoreFailed && this.hasMore == enterpriseMemberListUiState.hasMore && this.confirming == enterpriseMemberListUiState.confirming && Intrinsics.areEqual(this.toast, enterpriseMemberListUiState.toast);
    }

    /**
     * Folds the fields in declaration order with the multiply-by-31 scheme; the nullable
     * maxSelectionCount, currentDepartment and toast add 0 when null, and int overflow simply
     * wraps.
     */
    public int hashCode() {
        int hashCode = ((((this.selectionType.hashCode() * 31) + Boolean.hashCode(this.allowSuperAdminSelection)) * 31) + this.disabledMemberIds.hashCode()) * 31;
        Integer num = this.maxSelectionCount;
        int hashCode2 = ((((hashCode + (num == null ? 0 : num.hashCode())) * 31) + this.rootName.hashCode()) * 31) + (this.currentDepartment == null ? 0 : this.currentDepartment.hashCode());
        int hashCode3 = ((((((((((((((((((hashCode2 * 31) + this.departments.hashCode()) * 31) + this.members.hashCode()) * 31) + this.selectedMembers.hashCode()) * 31) + Boolean.hashCode(this.initialLoading)) * 31) + Boolean.hashCode(this.identityMissing)) * 31) + Boolean.hashCode(this.initialLoadFailed)) * 31) + Boolean.hashCode(this.loadingMore)) * 31) + Boolean.hashCode(this.loadMoreFailed)) * 31) + Boolean.hashCode(this.hasMore)) * 31;
        int hashCode4 = Boolean.hashCode(this.confirming);
        String str = this.toast;
        return ((hashCode3 + hashCode4) * 31) + (str != null ? str.hashCode() : 0);
    }

    /**
     * Lists all seventeen fields as name=value pairs; each collection prints through its own
     * toString.
     */
    public String toString() {
        return "EnterpriseMemberListUiState(selectionType=" + this.selectionType + ", allowSuperAdminSelection=" + this.allowSuperAdminSelection + ", disabledMemberIds=" + this.disabledMemberIds + ", maxSelectionCount=" + this.maxSelectionCount + ", rootName=" + this.rootName + ", currentDepartment=" + this.currentDepartment + ", departments=" + this.departments + ", members=" + this.members + ", selectedMembers=" + this.selectedMembers + ", initialLoading=" + this.initialLoading + ", identityMissing=" + this.identityMissing + ", initialLoadFailed=" + this.initialLoadFailed + ", loadingMore=" + this.loadingMore + ", loadMoreFailed=" + this.loadMoreFailed + ", hasMore=" + this.hasMore + ", confirming=" + this.confirming + ", toast=" + this.toast + ")";
    }

    public final EnterpriseMemberSelectionType getSelectionType() {
        return this.selectionType;
    }

    public final boolean getAllowSuperAdminSelection() {
        return this.allowSuperAdminSelection;
    }

    public final Set<Long> getDisabledMemberIds() {
        return this.disabledMemberIds;
    }

    public final Integer getMaxSelectionCount() {
        return this.maxSelectionCount;
    }

    public final String getRootName() {
        return this.rootName;
    }

    public final EnterpriseDepartment getCurrentDepartment() {
        return this.currentDepartment;
    }

    public final List<EnterpriseDepartment> getDepartments() {
        return this.departments;
    }

    public final List<EnterpriseMember> getMembers() {
        return this.members;
    }

    public final ImmutableList<EnterpriseMember> getSelectedMembers() {
        return this.selectedMembers;
    }

    public final boolean getInitialLoading() {
        return this.initialLoading;
    }

    public final boolean getIdentityMissing() {
        return this.identityMissing;
    }

    public final boolean getInitialLoadFailed() {
        return this.initialLoadFailed;
    }

    public final boolean getLoadingMore() {
        return this.loadingMore;
    }

    public final boolean getLoadMoreFailed() {
        return this.loadMoreFailed;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    public final boolean isConfirming() {
        return this.confirming;
    }

    public final String getToast() {
        return this.toast;
    }

    /**
     * True exactly when currentDepartment is null; rootName plays no part.
     */
    public final boolean isRootDepartment() {
        return this.currentDepartment == null;
    }

    /**
     * Empty only when members is empty and no loading, missing-identity or initial-failure state
     * applies. For example, empty members with initialLoadFailed true gives false, so the failure
     * view takes precedence.
     */
    public final boolean isEmptyState() {
        return this.members.isEmpty() && !this.initialLoading && !this.identityMissing && !this.initialLoadFailed;
    }

    /**
     * None and Single never hit a limit. In Multiple mode with maxSelectionCount 3, two picks give
     * false and three give true; a null count never limits, and a count of 0 counts as reached
     * with nothing selected.
     */
    public final boolean isMaxSelectionReached() {
        switch (this.selectionType) {
            case None:
            case Single:
                return false;
            case Multiple:
                // The cap is unboxed only after the null test, so a null cap never throws here.
                return this.maxSelectionCount != null && this.selectedMembers.size() >= this.maxSelectionCount.intValue();
            default:
                // Reached only for a selectionType constant not listed above.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * No mode allows submitting while confirming is true.
     */
    public final boolean canSubmit() {
        switch (this.selectionType) {
            case None:
                return false;
            case Single:
                // Single mode requires exactly one pick; zero or two picks block submission.
                return this.selectedMembers.size() == 1 && !this.confirming;
            case Multiple:
                // Multiple mode needs at least one pick; maxSelectionCount is not checked here, so
                // a pick count above the cap does not block submitting.
                return !this.selectedMembers.isEmpty() && !this.confirming;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
