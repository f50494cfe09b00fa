/*
 * Shows a session-expired dialog driven by a bus signal and, once the user confirms, logs out and
 * unwinds navigation. A single effect collects the signals and checks the visibility flag and the
 * session provider before showing the dialog. The confirm callback hands off to a coroutine helper
 * that hides the dialog, logs out, then pops the back stack.
 */
package cn.evterel.app.feature.setting.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import newhome.SessionExpiredSignalBus
import newhome.UserSessionProvider
import newhome.VisibilityController
import org.koin.compose.koinInject

/**
 * 会话过期弹窗宿主：
 * - 订阅 EventBus.eventFlow，收到事件后本地判断：已登录 + expiredState = true 时触发弹窗；
 * - 弹窗只在用户主动确认退出后执行 logout + 清空返回栈。
 */
@Composable
fun SessionExpiredDialogHost(navController: NavHostController) {
    val presenter = remember { VisibilityController() }
    val accountService: UserSessionProvider = koinInject()
    val scope = rememberCoroutineScope()

    // The Unit key starts the collector once when the host enters composition and cancels it when
    // the host leaves.
    LaunchedEffect(Unit) {
        SessionExpiredSignalBus.eventFlow.collect {
            // Signals that arrive while the dialog is already shown are ignored, so bursts of
            // signals don't show it again.
            if (presenter.isVisible()) return@collect
            val isExpired = accountService.isLoggedIn() && accountService.expiredState.value
            if (isExpired) presenter.show()
        }
    }

    if (presenter.isVisible()) {
        LogoutConfirmDialog(
            message = "登录已过期，请重新登录",
            confirmText = "退出登录",
            onDismiss = presenter::hide,
            onConfirm = { launchLogoutAndPop(scope, presenter, navController, accountService) },
        )
    }
}

private fun launchLogoutAndPop(
    scope: CoroutineScope,
    presenter: VisibilityController,
    navController: NavHostController,
    accountService: UserSessionProvider,
) {
    // The job runs in the composition's scope, so it is cancelled if the host leaves composition.
    scope.launch {
        presenter.hide()
        // runCatching swallows any logout failure, so the back-stack popping below still runs.
        runCatching { accountService.logout() }
        // 清空返回栈，回退到根页面
        while (navController.previousBackStackEntry != null && navController.popBackStack()) {
            // 继续弹栈直到无可回退
        }
    }
}
