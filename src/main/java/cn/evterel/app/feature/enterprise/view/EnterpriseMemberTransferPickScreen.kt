/*
 * Hosts a multi-select member picker that serves two purposes, transferring members or removing
 * them, and registers the navigation route that opens it. Picking itself is left to
 * EnterpriseMemberSelectionScreen. Transfer picks go straight back to the caller. Remove picks go
 * through EnterpriseMemberRemoveVM, whose uiState drives a confirmation dialog, the submitting
 * flag and the toasts. When the state reports isRemoved, the screen signals success, waits out the
 * toast and then leaves.
 */
package cn.evterel.app.feature.enterprise.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import cn.evterel.app.feature.enterprise.ui.EnterpriseMemberSelectionType
import cn.evterel.app.feature.enterprise.ui.MemberPickPurpose
import cn.evterel.app.feature.enterprise.vm.EnterpriseMemberRemoveVM
import cn.evterel.app.foundation.uibase.mars.MarsToast

import kotlinx.coroutines.delay

import newhome.AppNavigator
import newhome.EnterpriseAlertDialog
import newhome.LocalStateProvider
import newhome.Res
import newhome.EnterpriseIcons
import newhome.MemberTransferPickRoute
import newhome.TransferResult
import newhome.TransferResultKey
import newhome.argsOf
import newhome.cancel
import newhome.confirm
import newhome.member_remove_confirm_message
import newhome.member_remove_confirm_title
import newhome.member_remove_pick_title
import newhome.EnterpriseStrings
import newhome.navArgumentsOf
import newhome.navigateTo
import newhome.routePattern

import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

/**
 * Removal success is split into two callbacks: onRemoveSucceeded fires as soon as the removal
 * lands, and onRemoved fires about two seconds later, once the toast has had time to show.
 */
@Composable
fun EnterpriseMemberTransferPickScreen(
    departmentId: Long?,
    startDepartmentName: String,
    purpose: MemberPickPurpose,
    onBack: () -> Unit,
    onTransferConfirm: (List<Long>) -> Unit,
    onRemoveSucceeded: () -> Unit,
    onRemoved: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val removeViewModel: EnterpriseMemberRemoveVM = koinViewModel()
    val state by removeViewModel.uiState.collectAsStateWithLifecycle()
    val colors = LocalStateProvider.current

    // After a successful removal, notify the caller and leave the page once the toast has been shown.
    LaunchedEffect(state.isRemoved) {
        // The effect restarts whenever isRemoved changes, and this early return means only a
        // change to true triggers the callbacks.
        if (!state.isRemoved) return@LaunchedEffect
        onRemoveSucceeded()
        // 2000 ms matches durationMs on both toasts, so the page stays open for the full length of
        // the success toast.
        delay(2000L)
        onRemoved()
    }

    Box(modifier = modifier.fillMaxSize()) {
        // confirming stays true after removal as well as while submitting, so the picker remains
        // in its confirming state during the wait before leaving.
        EnterpriseMemberSelectionScreen(
            selectionType = EnterpriseMemberSelectionType.Multiple,
            onBack = onBack,
            onSelectionConfirmed = { userKeys ->
                when (purpose) {
                    MemberPickPurpose.TRANSFER -> onTransferConfirm(userKeys)
                    // Nothing is removed yet; the keys go to the view model, which then shows the
                    // confirmation dialog below.
                    MemberPickPurpose.REMOVE -> removeViewModel.openConfirmation(userKeys)
                }
            },
            title = when (purpose) {
                MemberPickPurpose.TRANSFER -> stringResource(EnterpriseStrings.getMemberTransferPickTitle(Res.string))
                MemberPickPurpose.REMOVE -> stringResource(Res.string.member_remove_pick_title)
            },
            startDepartmentId = departmentId,
            startDepartmentName = startDepartmentName,
            maxSelectionCount = purpose.maxCount,
            confirming = state.isSubmitting || state.isRemoved,
        )
        // The page toast gets text only while the dialog is closed and the removal has succeeded;
        // otherwise the text is null. A toast raised while the dialog is open is shown inside the
        // dialog instead, so one message never appears in both places.
        MarsToast(
            text = if (state.isConfirmVisible) null else state.toast?.takeIf { state.isRemoved },
            onDismiss = removeViewModel::consumeToast,
            bottomOffset = 0.dp,
            durationMs = 2000L,
            backgroundColor = colors.toastBackground,
            textColor = colors.toastContent,
            alignment = Alignment.Center,
            icon = if (state.isRemoved) {
                {
                    Icon(
                        imageVector = EnterpriseIcons.SuccessIcon,
                        contentDescription = null,
                        modifier = Modifier.size(EnterpriseIcons.SuccessIconSize),
                        tint = colors.textPrimary,
                    )
                }
            } else null,
        )
    }

    if (state.isConfirmVisible) {
        // The dialog's content carries its own toast, so a toast raised while the dialog is up
        // shows on top of it. Both toasts clear through consumeToast.
        EnterpriseAlertDialog(
            title = stringResource(Res.string.member_remove_confirm_title),
            message = stringResource(Res.string.member_remove_confirm_message),
            confirmText = stringResource(Res.string.confirm),
            cancelText = stringResource(Res.string.cancel),
            onConfirm = removeViewModel::confirmRemove,
            onDismissRequest = removeViewModel::dismissConfirmation,
            ato = colors,
            content = {
                MarsToast(
                    text = state.toast,
                    onDismiss = removeViewModel::consumeToast,
                    bottomOffset = 0.dp,
                    durationMs = 2000L,
                    backgroundColor = colors.toastBackground,
                    textColor = colors.toastContent,
                    alignment = Alignment.Center,
                )
            },
        )
    }
}

fun NavGraphBuilder.enterpriseMemberTransferPickRoute(appNavigator: AppNavigator) {
    // The route and its arguments both come from MemberTransferPickRoute, so the pattern and the
    // argument parsing stay in step.
    composable(routePattern(MemberTransferPickRoute), navArgumentsOf(MemberTransferPickRoute)) {
        val args = argsOf(it, MemberTransferPickRoute)
        // The entry beneath this screen is read once for each back stack entry and kept, so the
        // refresh flag goes to the screen that opened the picker.
        val previousEntry = remember(it) { appNavigator.navController.previousBackStackEntry }
        // A departmentId of 0 or below is passed as null, and the remove flag decides between the
        // REMOVE and TRANSFER purposes.
        EnterpriseMemberTransferPickScreen(
            departmentId = args.departmentId.takeIf { id -> id > 0L },
            startDepartmentName = args.departmentName,
            purpose = if (args.remove) MemberPickPurpose.REMOVE else MemberPickPurpose.TRANSFER,
            onBack = { appNavigator.back() },
            onTransferConfirm = { keys -> appNavigator.navigateTo(TransferResultKey, TransferResult(keys)) },
            onRemoveSucceeded = {
                // Ask the member directory below to reload.
                previousEntry?.savedStateHandle?.set("enterprise_member_directory_refresh_result", true)
            },
            onRemoved = { appNavigator.back() },
        )
    }
}
