/*
 * Compose entry points for the daily points feature. Each one gets a DailyPointsVM through
 * koinViewModel and reads its flows with collectAsState. DailyPointsHost turns the VM's one-shot
 * effects and the injected sheet trigger into PanelState calls, then shows the sheet, the invite
 * dialog or a toast. DailyPointsTopBarEntry draws the entry icon and sends a click either to a
 * link callback or to the VM's sheet opener. DailyPointsGuideBanner fades the banner in and out
 * and keeps the exposure flag. PanelState is shared: a login request marks it pending, and once
 * the user is logged in and the window has focus, the pending mark is consumed to reopen the
 * sheet.
 */
package cn.evterel.app.feature.dailypoints.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.dp

import cn.evterel.app.feature.dailypoints.DailyPointsSheetTrigger
import cn.evterel.app.feature.dailypoints.vm.DailyPointsVM

import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

import newhome.HomeEntryConfig
import newhome.ActivityEntryConfigs
import newhome.DailyPointsState
import newhome.EntryTarget
import newhome.GuideBannerPrefs
import newhome.PanelState
import newhome.ShareAction
import newhome.WorkspaceHomeTracker
import newhome.DailyPointsBanner
import newhome.DailyPointsEntry
import newhome.dotSize
import newhome.DailyPointsInviteDialog
import newhome.ShowToast

@Composable
fun DailyPointsHost(
    state: PanelState,
    onRequestLogin: () -> Unit,
    onGoChat: () -> Unit,
) {
    val vm: DailyPointsVM = koinViewModel()
    val uiState by vm.uiState.collectAsState()
    val inviteVisible by vm.inviteVisible.collectAsState()
    val toastMessage by vm.toastMessage.collectAsState()

    // Keyed on vm and state, so collection restarts on a new instance and is cancelled when the
    // host leaves composition.
    LaunchedEffect(vm, state) {
        vm.effects.collect { action ->
            when (action) {
                is ShareAction.GoChatAction -> {
                    state.dismiss()
                    onGoChat()
                }

                is ShareAction.OpenSheetAction -> {
                    state.show()
                }

                is ShareAction.RequestLoginAction -> {
                    state.dismiss()
                    state.markPending()
                    onRequestLogin()
                }
            }
        }
    }

    val loggedIn by vm.loggedIn.collectAsState()
    val pointsSheetTrigger: DailyPointsSheetTrigger = koinInject()
    LaunchedEffect(pointsSheetTrigger, vm, state) {
        pointsSheetTrigger.events.collect {
            // A trigger event always passes true as the entry type and hands over state::show, so
            // the VM decides whether the sheet actually opens.
            vm.onEntryOpenPointsSheet(true, state::show)
        }
    }

    // 登录后且窗口获得焦点时，补开之前因未登录而挂起的面板
    val windowFocused = LocalWindowInfo.current.isWindowFocused
    LaunchedEffect(loggedIn, windowFocused) {
        // Because && short-circuits, consumePending runs only when the user is logged in and the
        // window is focused, so the pending mark is not used up too early.
        if (loggedIn && windowFocused && state.consumePending()) {
            state.show()
        }
    }

    LaunchedEffect(state.isVisible) {
        // Runs each time visibility flips; when the sheet closes, any toast shown at that moment
        // is cleared.
        if (!state.isVisible) vm.dismissToast()
    }

    if (state.isVisible) {
        // A change in state.count rebuilds the sheet subtree and drops its remembered state.
        key(state.count) {
            DailyPointsSheet(
                uiState = uiState,
                onTaskClick = vm::onTaskClick,
                onTaskClaimClick = vm::onTaskClaimClick,
                onRetry = vm::refresh,
                onDismiss = state::dismiss,
                overlayState = toastMessage,
            )
        }
    }

    if (inviteVisible) {
        DailyPointsInviteDialog(
            onChannelClick = vm::onInviteChannelClick,
            onCopyPasswordClick = vm::onInviteCopyPasswordClick,
            onDismiss = vm::onInviteDismiss,
        )
    }

    // While the sheet is open, the toast is drawn inside it as overlayState; it is drawn
    // standalone only when the sheet is hidden.
    if (!state.isVisible) {
        toastMessage?.let { ShowToast(it)}
    }
}

@Composable
fun DailyPointsTopBarEntry(
    state: PanelState,
    modifier: Modifier = Modifier,
    onEntryClick: ((url: String, entryType: Boolean) -> Unit)? = null,
    homeDisplayed: Boolean = true,
) {
    val vm: DailyPointsVM = koinViewModel()
    val uiState by vm.uiState.collectAsState()
    // Nothing is drawn until the entry config has loaded (non-null) and is enabled.
    val entryConfig = vm.activityEntryConfig.collectAsState().value ?: return
    if (!entryConfig.isEnabled) return
    val resolvedState = uiState
    val success = resolvedState as? DailyPointsState.Success
    val isThirtyDaysSignIn = ActivityEntryConfigs.isThirtyDaysSignIn(entryConfig)
    // Reports once per change of the two keys, and only when both are true.
    LaunchedEffect(homeDisplayed, isThirtyDaysSignIn) {
        if (homeDisplayed && isThirtyDaysSignIn) WorkspaceHomeTracker.reportThirtyDaysHomeEntry()
    }
    // Loading or error states never show the dot; only Success with a claimable task does.
    val hasDot = success?.hasClaimableTask() == true
    val showTitle = ActivityEntryConfigs.isBannerEnabled(entryConfig)
    // The click lambda is rebuilt only when one of its captured inputs changes.
    val onEntryClickWrapped = remember(entryConfig, onEntryClick, vm, state) {
        { onTopBarEntryClick(entryConfig, onEntryClick, vm, state) }
    }
    DailyPointsEntry(
        showDot = hasDot,
        isSignIn = isThirtyDaysSignIn,
        onClick = onEntryClickWrapped,
        modifier = modifier,
    )
}

/** topbar 顶栏入口点击：上报埋点 + 打开签到页面/弹窗 */
private fun onTopBarEntryClick(
    entryConfig: HomeEntryConfig,
    onEntryClick: ((url: String, entryType: Boolean) -> Unit)?,
    vm: DailyPointsVM,
    state: PanelState,
) {
    WorkspaceHomeTracker.reportFreePointsIconClick()
    WorkspaceHomeTracker.reportThirtyDaysSignEntry()
    val target = entryConfig.target
    // A Link target without a callback falls back to opening the sheet, the same as a non-link
    // target.
    if (target is EntryTarget.Link && onEntryClick != null) {
        onEntryClick(target.url, entryConfig.entryType)
    } else {
        vm.onEntryOpenPointsSheet(entryConfig.entryType, state::show)
    }
}

/** 首页引导条：仅在 homeDisplayed 且 VM 的引导条状态可见时渲染 */
@Composable
fun DailyPointsGuideBanner(
    modifier: Modifier = Modifier,
    homeDisplayed: Boolean = true,
) {
    val vm: DailyPointsVM = koinViewModel()
    val bannerVisible by vm.bannerVisible.collectAsState()
    val visible = homeDisplayed && bannerVisible
    
    // 跟踪组件是否曾经变为可见，用于检测从可见变为不可见的过渡
    var hasBeenVisible by remember { mutableStateOf(false) }
    
    // Example: visible true reports and sets the flag, then false resets it, then true again
    // reports again. An initial false leaves a previously stored flag alone.
    LaunchedEffect(visible) {
        if (visible) {
            // 变为可见时，标记已曾经可见
            hasBeenVisible = true
            
            // 未上报过时才上报曝光埋点
            if (!GuideBannerPrefs.hasShown()) {
                WorkspaceHomeTracker.reportHomepageExpose()
                GuideBannerPrefs.setShown(true)
            }
        } else if (hasBeenVisible) {
            // 仅在组件曾经可见后，变为不可见时，重置已展示标记
            GuideBannerPrefs.setShown(false)
        }
    }
    AnimatedVisibility(
        visible = visible,
        modifier = modifier.offset(y = -dotSize),
        enter = fadeIn(),
        exit = fadeOut(),
    ) { renderGuideBannerContent(vm, this) }
}

/**
 * 判断签到页入口是否可见：同 [DailyPointsTopBarEntry]，通过 VM 的配置判断。
 */
@Composable
fun isDailyPointsTopBarEntryVisible(): Boolean {
    val vm: DailyPointsVM = koinViewModel()
    val config = vm.activityEntryConfig.collectAsState().value
    return config != null && config.isEnabled
}

@Composable
private fun renderGuideBannerContent(vm: DailyPointsVM, scope: AnimatedVisibilityScope) {
    // Both lambdas are remembered per vm so the banner gets stable callbacks across
    // recompositions.
    val onBannerClick = remember(vm) { { vm.onBannerClick() } }
    val onBannerClose = remember(vm) { { vm.onBannerClose() } }
    DailyPointsBanner(
        onClick = onBannerClick,
        onClose = onBannerClose,
    )
}
