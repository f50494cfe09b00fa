package newhome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import cn.evterel.app.feature.enterprise.ui.EnterpriseIdentitySwitcherHost
import cn.evterel.app.feature.left.side.LeftSider

/**
 * The home screen's drawer: the side list wrapped in the identity switcher host, whose content
 * lambda supplies the anchor state and an opener for the switcher.
 */
@Composable
fun HomeLeftSider(
    visible: Boolean,
    onClose: () -> Unit,
    onNewTask: () -> Unit,
    onNewTaskClick: () -> Unit,
    onOpenSession: (TransmitSession) -> Unit,
    onLogin: () -> Unit,
    onAccountClick: () -> Unit,
    onIdentityChanged: () -> Unit,
    onBackToHome: () -> Unit,
    onToastRequest: (String?, () -> Unit) -> Unit,
) {
    EnterpriseIdentitySwitcherHost(onIdentityChanged, visible) { anchorState, openIdentitySwitcher ->
        HomeLeftSiderContent(
            anchorState.toSiderState(),
            openIdentitySwitcher,
            onClose,
            onNewTask,
            onNewTaskClick,
            onOpenSession,
            onLogin,
            onAccountClick,
            onBackToHome,
            onToastRequest,
            @Suppress("UNCHECKED_CAST") (anchorState.onMessageCenterOpened as () -> Unit),
            visible,
        )
    }
}

/** The side list with the anchor's state; every callback is forwarded. */
@Composable
fun HomeLeftSiderContent(
    siderState: LeftSiderState,
    openIdentitySwitcher: () -> Unit,
    onClose: () -> Unit,
    onNewTask: () -> Unit,
    onNewTaskClick: () -> Unit,
    onOpenSession: (TransmitSession) -> Unit,
    onLogin: () -> Unit,
    onAccountClick: () -> Unit,
    onBackToHome: () -> Unit,
    onToastRequest: (String?, () -> Unit) -> Unit,
    onMessageCenterOpened: () -> Unit = {},
    visible: Boolean,
) {
    val appNavigator = LocalAppNavigator.current
    // The click callback fires before onNewTask.
    val onNewTaskAction = remember(onNewTaskClick, onNewTask) {
        {
            onNewTaskClick()
            onNewTask()
        }
    }
    // The callback is notified first, then the sider is closed, then the message center opens.
    val onMessageCenterAction = remember(onMessageCenterOpened, onClose, appNavigator) {
        {
            onMessageCenterOpened()
            onClose()
            NavRoutes.navigate(appNavigator, MessageCenterRoute, MessageCenterArgs())
        }
    }
    // LeftSider's parameters in order; its fourth (onNewTask) and seventh (onTap) keep their
    // defaults.
    LeftSider(
        onBackToHome = onClose,
        onUseProject = onNewTaskAction,
        onSessionOpen = onOpenSession,
        onClose = onLogin,
        onReset = onAccountClick,
        onToastRequest = onToastRequest,
        userState = siderState,
        onVip = openIdentitySwitcher,
        onVipOrElse = onMessageCenterAction,
        visible = visible,
        onUseProjectSelected = onNewTask,
        onBottomButtonClick = onBackToHome,
    )
}

/** Copies the anchor's four fields into a new state on each call. */
fun IdentitySwitcherAnchorState.toSiderState(): LeftSiderState =
    LeftSiderState(label, switchEnabled, messageCenterVisible, messageCenterRedDot)
