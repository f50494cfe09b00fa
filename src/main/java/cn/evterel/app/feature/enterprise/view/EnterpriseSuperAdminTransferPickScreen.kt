/*
 * Builds the screen for handing the enterprise super-admin role to another member, and registers
 * it as a navigation route. A single-choice member picker returns one id, which is matched against
 * the member list state and passed to the transfer view model to open a confirmation. The transfer
 * view model's state then drives the confirm dialog, the failure dialog, the toast, and a
 * completion flag. When that flag is set, the back stack is unwound to its start destination.
 */
package cn.evterel.app.feature.enterprise.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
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
import cn.evterel.app.feature.enterprise.vm.EnterpriseMemberListVM
import cn.evterel.app.feature.enterprise.vm.EnterpriseSuperAdminTransferVM
import cn.evterel.app.foundation.uibase.mars.MarsToast
import newhome.AppNavigator
import newhome.EnterpriseAlertDialog
import newhome.EnterpriseStringsKt
import newhome.LocalStateProvider
import newhome.Res
import newhome.cancel
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

/**
 * 转让超级管理员：选择成员并确认转让。
 */
@Composable
fun EnterpriseSuperAdminTransferPickScreen(
    onBack: () -> Unit,
    onBackToHome: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val vm = koinViewModel<EnterpriseSuperAdminTransferVM>()
    val uiState by vm.uiState.collectAsStateWithLifecycle()
    // The key matches the viewModelKey given to the picker below. Both strings must stay equal so
    // that this list state is keyed the same as the picker's; otherwise the lookup in
    // onSelectionConfirmed may find no member.
    val memberVm = koinViewModel<EnterpriseMemberListVM>(key = "enterprise-super-admin-transfer-pick")
    val listState by memberVm.uiState.collectAsStateWithLifecycle()
    val ls = LocalStateProvider.current
    // Keyed on isCompleted, so the effect reruns each time the flag changes and navigates away
    // only once it is true.
    LaunchedEffect(uiState.isCompleted) {
        if (uiState.isCompleted) onBackToHome()
    }
    Box(modifier = modifier.fillMaxSize()) {
        EnterpriseMemberSelectionScreen(
            selectionType = EnterpriseMemberSelectionType.Single,
            onBack = onBack,
            onSelectionConfirmed = { uks ->
                val targetUk = uks.firstOrNull()
                val target = listState.members.firstOrNull { targetUk != null && it.id == targetUk }
                if (target != null) {
                    // This runs only when the first selected id matches a loaded member; an empty
                    // selection or an unknown id does nothing.
                    vm.openConfirmation(target.id, target.displayName)
                }
            },
            viewModelKey = "enterprise-super-admin-transfer-pick",
            confirming = uiState.isTransferring,
        )
        // The toast text comes from the transfer state, and dismissing it calls consumeToast.
        MarsToast(
            text = uiState.toast,
            onDismiss = vm::consumeToast,
            bottomOffset = 0.dp,
            backgroundColor = ls.toastBackground,
            textColor = ls.toastContent,
            alignment = Alignment.Center,
        )
    }
    // The confirm dialog is drawn outside the Box, on top of the picker; it confirms with
    // confirmTransfer and cancels with dismissConfirmation.
    if (uiState.showConfirmDialog) {
        EnterpriseAlertDialog(
            title = stringResource(EnterpriseStringsKt.getMemberInfoActionTransferSuperAdmin(Res.string)),
            message = stringResource(EnterpriseStringsKt.getMemberInfoConfirmTransfer(Res.string), uiState.targetName),
            confirmText = stringResource(EnterpriseStringsKt.getMemberInfoConfirmTransferAction(Res.string)),
            onConfirm = vm::confirmTransfer,
            onDismissRequest = vm::dismissConfirmation,
            ato = ls,
            cancelText = stringResource(Res.string.cancel),
        )
    }
    // Any non-null resultMessage shows the failure dialog, and both closing paths call
    // dismissFailure.
    uiState.resultMessage?.let { message ->
        EnterpriseAlertDialog(
            title = stringResource(EnterpriseStringsKt.getMemberInfoTransferFailedTitle(Res.string)),
            message = message,
            confirmText = stringResource(EnterpriseStringsKt.getMemberInfoTransferFailedClose(Res.string)),
            onConfirm = vm::dismissFailure,
            onDismissRequest = vm::dismissFailure,
            ato = ls,
        )
    }
}

fun NavGraphBuilder.enterpriseSuperAdminTransferPickRoute(appNavigator: AppNavigator) {
    composable("router/enterprise/super-admin-transfer-pick") {
        // Keying remember on appNavigator keeps each callback the same object across
        // recompositions.
        val onBack: () -> Unit = remember(appNavigator) { { appNavigator.back() } }
        val onBackToHome = remember(appNavigator) {
            {
                // The loop stops once no previous entry exists or a pop fails, so it cannot spin.
                // For example, a stack of home, list and pick pops twice and leaves home.
                val controller = appNavigator.navController
                // Pop until only the start destination remains
                while (controller.previousBackStackEntry != null && controller.popBackStack()) Unit
            }
        }
        EnterpriseSuperAdminTransferPickScreen(
            onBack = onBack,
            onBackToHome = onBackToHome,
        )
    }
}
