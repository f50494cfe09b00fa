/*
 * Shows a member picker over a department directory backed by an EnterpriseMemberListVM and hands
 * the chosen member ids to the caller. It starts one selection session per view model instance.
 * The caller's confirming flag is laid over the view model state and blocks department navigation,
 * member toggling and removal.
 */
package cn.evterel.app.feature.enterprise.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import cn.evterel.app.feature.enterprise.ui.EnterpriseMemberSelectionType
import cn.evterel.app.feature.enterprise.view.component.EnterpriseMemberDirectory
import cn.evterel.app.feature.enterprise.view.component.EnterpriseMemberSelectionBar
import cn.evterel.app.feature.enterprise.vm.EnterpriseMemberListVM

import androidx.activity.compose.BackHandler
import newhome.EnterpriseStrings
import newhome.Res
import newhome.copy

import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun EnterpriseMemberSelectionScreen(
    selectionType: EnterpriseMemberSelectionType,
    onBack: () -> Unit,
    onSelectionConfirmed: (List<Long>) -> Unit,
    allowSuperAdminSelection: Boolean = false,
    showHeader: Boolean = false,
    disabledMemberIds: Set<Long> = emptySet(),
    viewModelKey: String = "enterprise-member-selection",
    title: String? = null,
    startDepartmentId: Long? = null,
    startDepartmentName: String = "",
    maxSelectionCount: Int? = null,
    confirming: Boolean = false,
    modifier: Modifier = Modifier,
) {
    // The key is fixed for the lifetime of this composition.
    val vmKey = remember { viewModelKey }
    // Screens with different viewModelKey values get separate view model instances, so their
    // selections do not mix.
    val vm = koinViewModel<EnterpriseMemberListVM>(key = vmKey)
    // confirming comes from the caller, so it is copied in on every recomposition; canSubmit and
    // isConfirming below read this combined state.
    val uiState = vm.uiState.collectAsStateWithLifecycle().value.copy(
        confirming = confirming,
    )
    // The title is captured once per view model, so later title changes are ignored; a null title
    // falls back to the localized default.
    val resolvedTitle = remember(vm) { title } ?: stringResource(EnterpriseStrings.getMemberSelectionTitle(Res.string))
    // Keyed on vm, so later changes to selectionType, disabled ids or limits are not sent again.
    LaunchedEffect(vm) {
        vm.startSelectionSession(
            selectionType = selectionType,
            allowSuperAdminSelection = allowSuperAdminSelection,
            disabledMemberIds = disabledMemberIds,
            departmentId = startDepartmentId,
            departmentName = startDepartmentName,
            maxSelectionCount = maxSelectionCount,
        )
    }
    // Example: inside a sub-department with confirming false, both system and top-bar back return
    // to the root; at the root, top-bar back calls onBack.
    val showBack = !uiState.isRootDepartment && !confirming
    BackHandler(enabled = showBack) {
        vm.onBackToRoot()
    }
    EnterpriseMemberDirectory(
        state = uiState,
        title = resolvedTitle,
        onBack = {
            if (showBack) {
                vm.onBackToRoot()
            } else {
                onBack()
            }
        },
        onDepartmentClick = { department ->
            if (!confirming) {
                vm.onDepartmentClick(department)
            }
        },
        onBackToRoot = {
            if (!confirming) {
                vm.onBackToRoot()
            }
        },
        onLoadMore = {
            vm.loadMore()
        },
        onConsumeToast = {
            vm.consumeToast()
        },
        onMemberClick = { member ->
            if (!confirming) {
                vm.toggleMember(member)
            }
        },
        bottomBar = { colors ->
            EnterpriseMemberSelectionBar(
                selectedMembers = uiState.selectedMembers,
                isEnabled = uiState.canSubmit(),
                isConfirming = uiState.isConfirming,
                selectionType = selectionType,
                ato = colors,
                onRemove = { member ->
                    if (!confirming) {
                        vm.removeMember(member)
                    }
                },
                onConfirm = { onSelectionConfirmed(uiState.selectedMembers.map { it.id }) },
            )
        },
        modifier = modifier,
        onRetry = {
            vm.retry()
        },
    )
}
