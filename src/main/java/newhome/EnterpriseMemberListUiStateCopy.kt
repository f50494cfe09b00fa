/*
 * Gives EnterpriseMemberListUiState a no-argument default and a named-argument copy. Both pass all
 * seventeen fields positionally, so their order must match the state's constructor exactly. The
 * default has no selection type, allows super admin selection, sets no selection limit and no
 * current department, and has every loading, failure, paging and confirming flag false, so callers
 * set initialLoading themselves.
 */
package newhome

import cn.evterel.app.feature.enterprise.ui.EnterpriseMemberSelectionType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

// Kotlin's named-argument forms of the decompiled EnterpriseMemberListUiState (see
// EnterpriseStateCopies.kt); selectedMembers is the immutable list the state holds.

fun EnterpriseMemberListUiState(): EnterpriseMemberListUiState =
    EnterpriseMemberListUiState(
        EnterpriseMemberSelectionType.None, true, emptySet<Long>(), null, "", null, emptyList<EnterpriseDepartment>(),
        emptyList<EnterpriseMember>(), persistentListOf<EnterpriseMember>(), false, false, false, false, false, false, false, null,
    )

/**
 * Each default keeps the receiver's field, so copy(toast = null) clears only the toast. The casts
 * give the stored collections the element types the parameters declare.
 */
fun EnterpriseMemberListUiState.copy(
    selectionType: EnterpriseMemberSelectionType = this.selectionType,
    allowSuperAdminSelection: Boolean = this.allowSuperAdminSelection,
    disabledMemberIds: Set<Long> = this.disabledMemberIds as Set<Long>,
    maxSelectionCount: Int? = this.maxSelectionCount,
    rootName: String = this.rootName,
    currentDepartment: EnterpriseDepartment? = this.currentDepartment,
    departments: List<EnterpriseDepartment> = this.departments as List<EnterpriseDepartment>,
    members: List<EnterpriseMember> = this.members as List<EnterpriseMember>,
    selectedMembers: ImmutableList<EnterpriseMember> = this.selectedMembers as ImmutableList<EnterpriseMember>,
    initialLoading: Boolean = this.initialLoading,
    identityMissing: Boolean = this.identityMissing,
    initialLoadFailed: Boolean = this.initialLoadFailed,
    loadingMore: Boolean = this.loadingMore,
    loadMoreFailed: Boolean = this.loadMoreFailed,
    hasMore: Boolean = this.hasMore,
    confirming: Boolean = this.confirming,
    toast: String? = this.toast,
): EnterpriseMemberListUiState = copy(
    selectionType, allowSuperAdminSelection, disabledMemberIds, maxSelectionCount, rootName, currentDepartment,
    departments, members, selectedMembers, initialLoading, identityMissing, initialLoadFailed, loadingMore,
    loadMoreFailed, hasMore, confirming, toast,
)
