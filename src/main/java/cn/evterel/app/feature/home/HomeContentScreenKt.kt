/*
 * Builds the home screen: a top bar, the conversation web view with suggestions layered over it,
 * the composer, and the ask, permission and choice dialogs, all inside one full-screen Box.
 * HomeMainContent holds the shared layout state: the measured composer height, the composer
 * overlay, composer focus, the genflow notice and the top-bar tip flag. It passes setters for that
 * state down to HomeTopBarArea, HomeConversationArea and HomeComposerArea, which report back
 * through callbacks. Ask cards go through AskCardManager, which is also handed to the web view,
 * and control-stream permission requests go through SandboxPermissionCoordinator; their states
 * drive the dialogs drawn last. Control-stream server events and web-view callbacks reach the
 * handles held in HomeWebViewConnections, and composer submits and stops are sent to the session's
 * chat flow.
 */
package cn.evterel.app.feature.home

import newhome.AppGraph
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.currentBackStackEntryAsState
import cn.evterel.app.feature.ask.AskCardDialog
import cn.evterel.app.feature.ask.AskPermissionDecision
import cn.evterel.app.feature.ask.AskPermissionSource
import cn.evterel.app.feature.ask.hybrid.AskHybridPendingGuard
import cn.evterel.app.feature.ask.server.ControlStreamAskReporter
import cn.evterel.app.feature.ask.server.SandboxPermissionCoordinator
import cn.evterel.app.feature.common.channel.leftside.LeftSiderEventChannel
import cn.evterel.app.feature.common.share.ui.rememberSharePanelState
import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowNoticeView as GenflowNotice
import cn.evterel.app.feature.dailypoints.view.DailyPointsGuideBanner
import cn.evterel.app.feature.edit.homeguide.EditHomeGuideHost
import cn.evterel.app.feature.edit.ui.screen.EditComposerBottomBar
import cn.evterel.app.feature.edit.ui.screen.EditComposerScreen
import cn.evterel.app.feature.edit.ui.screen.EditSugScene
import cn.evterel.app.feature.edit.ui.view.LocalComposerAlpha
import cn.evterel.app.feature.edit.ui.view.LocalComposerInputEnabled
import cn.evterel.app.feature.edit.ui.view.LocalComposerScrimCleared
import cn.evterel.app.feature.home.suggestion.SuggestionContentView
import cn.evterel.app.foundation.sse.ControlServerEvent
import cn.evterel.app.foundation.sse.ControlStreamService
import cn.evterel.app.foundation.uibase.ext.appClickable
import cn.evterel.app.foundation.uibase.overlay.RegisterOverlayDismiss
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import newhome.UserSessionProvider
import newhome.CurrentSessionStore
import newhome.AppNavigator
import newhome.AppText
import newhome.AskCardManager
import newhome.AskPermissionDialog
import newhome.AskChoiceDialog
import newhome.AttachmentUploadManager
import newhome.ChatPayloadBuilderKt
import newhome.Base64ImageDecoder
import newhome.ChatStatusRegistry
import newhome.ComposerModeStore
import newhome.EnterpriseInfoSource
import newhome.PanelState
import newhome.GenflowComposerNotice
import newhome.HomeConfigStore
import newhome.HomeWebViewConnections as HomeConnections
import newhome.HomeConversationWebView
import newhome.HomeSessionController as HomeSessionActions
import newhome.IdentityScopeRegistry
import newhome.LocalAppColorScheme
import newhome.LocalAppPalette
import newhome.TypeSelection
import newhome.HomeVipGuideTip
import newhome.VipUbcLogger as VipGuideUbc
import newhome.minimumStatusBarHeight
import newhome.openVipPurchase
import newhome.toSharePlatformData
import newhome.QuizState
import newhome.rememberAskPermissionState
import newhome.rememberAskChoiceState
import newhome.rememberIdentityScopedViewModelStoreOwner
import newhome.toUploadRequest
import newhome.toUploadState
import org.koin.compose.koinInject
import org.koin.mp.KoinPlatformTools

/**
 * Extra space added below the measured composer height when reserving room for it; at zero the
 * reserved area equals the composer's measured height.
 */
val ComposerBottomGap: Dp = 0.dp

/**
 * Lays out the home screen in one Surface. composerScrimProgress is read only when the composer
 * invokes the lambdas provided to it below, not when this function runs.
 */
@Composable
fun HomeMainContent(
    appNavigator: AppNavigator,
    accountService: UserSessionProvider,
    leftSiderEventChannel: LeftSiderEventChannel,
    homeViewModel: HomeViewModel,
    topBarState: HomeTopBarState,
    sessionActions: HomeSessionActions,
    connections: HomeConnections,
    dailyPointsState: PanelState,
    onMenuClick: () -> Unit,
    isVisible: Boolean,
    guideEnabled: Boolean,
    composerScrimProgress: () -> Float,
    topBarExtra: ((url: String, entryType: Boolean) -> Unit)? = null,
) {
    val appColors = LocalAppColorScheme.current
    val homeConfigStore = koinInject<HomeConfigStore>()
    // Starts from current() so the first frame already has the stored config, then follows every
    // later change.
    val homeConfig by homeConfigStore.changes.collectAsState(homeConfigStore.current())
    val showDailyPoints = homeConfig.showDailyPoints
    val pageBackground = LocalAppPalette.current.pageBackground

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = pageBackground,
    ) {
        val coroutineScope = rememberCoroutineScope()
        val controlStreamService = koinInject<ControlStreamService>()
        val permissionFactory = koinInject<EnterpriseInfoSource>()
        // These three states hold what the ask card, permission and choice dialogs show; the
        // manager writes them and the dialogs at the end of the layout read them.
        val askCardState = remember { QuizState() }
        val askPermissionState = rememberAskPermissionState()
        val askUploadState = rememberAskChoiceState()
        // The ask config's askCloseSendmsg switch. The manager reads it through a lambda when a
        // card is closed, so it always sees the current value rather than the one captured at
        // creation.
        val askCloseSendmsgEnabled = remember { mutableStateOf(false) }

        // Runs for as long as this screen stays composed, keeping the switch up to date.
        LaunchedEffect(Unit) {
            collectAskCloseSendmsg(askCloseSendmsgEnabled)
        }

        // Rebuilt only when one of its keys changes, so card state survives ordinary
        // recompositions. The reporter's enterprise-info lambda passes true as the first argument
        // only when the context's msgType is 2.
        val askController =
            remember(askCardState, askPermissionState, askUploadState, controlStreamService, coroutineScope, permissionFactory) {
                AskCardManager(
                    askCardState,
                    askPermissionState,
                    askUploadState,
                    ControlStreamAskReporter(controlStreamService, coroutineScope) { context ->
                        permissionFactory.getEnterpriseInfo(context.msgType == 2, false)
                    },
                    { askCloseSendmsgEnabled.value },
                )
            }
        // Keyed on the submitted flag: each time a card turns submitted, composer focus is
        // dropped; turning back to false does nothing.
        LaunchedEffect(askCardState.isSubmitted) {
            if (askCardState.isSubmitted) {
                homeViewModel.requestComposerDismissFocus()
            }
        }
        // accountFlow is also read with collectAsState() without an initial value, so it is a
        // StateFlow and the current account is handled at once; every null account resets the ask
        // session with true.
        LaunchedEffect(askController, accountService) {
            accountService.accountFlow.collect { account ->
                if (account == null) askController.onSessionChanged(true)
            }
        }
        // snapshotFlow emits the current sessionId first and then each distinct change, so
        // onSessionChanged(false) runs once at start and once per session switch; the id value
        // itself is not used.
        LaunchedEffect(askController, topBarState) {
            snapshotFlow { topBarState.sessionId }.collect { sessionId ->
                askController.onSessionChanged(false)
            }
        }
        // Answers permission requests that arrive over the control stream; like the reporter, it
        // asks for enterprise info with true as the first argument only when the request's msgType
        // is 2.
        val coordinator =
            remember(controlStreamService, askPermissionState, coroutineScope, permissionFactory) {
                SandboxPermissionCoordinator(controlStreamService, askPermissionState, coroutineScope) { request ->
                    permissionFactory.getEnterpriseInfo(request.msgType == 2, false)
                }
            }
        // Started when composed and stopped on dispose, or before a replacement coordinator
        // starts, so only one instance from this composition listens at a time.
        DisposableEffect(coordinator) {
            coordinator.start()
            onDispose { coordinator.stop() }
        }

        // Routes the decision to whichever side raised the permission request.
        val onPermissionDecision: (AskPermissionDecision) -> Unit = { decision ->
            when (askPermissionState.source) {
                AskPermissionSource.Hybrid -> askController.submitPermissionDecision(decision)
                AskPermissionSource.ControlStream -> coordinator.respond(decision)
            }
        }
        val density = LocalDensity.current
        val palette = LocalAppPalette.current
        // The top inset is the larger of the safe-drawing top and the minimum status-bar height,
        // both in pixels, then turned back into dp; with a safe-drawing top of 0 px, a 24 dp
        // minimum and density 3, the inset is 72 px, which is 24 dp.
        val minTopInsetPx = with(density) { minimumStatusBarHeight().roundToPx() }
        val topInset = with(density) { maxOf(WindowInsets.safeDrawing.getTop(this), minTopInsetPx).toDp() }
        var topBarTipVisible by remember { mutableStateOf(false) }
        // Height in pixels of the composer bar, written by its onSizeChanged; it stays 0 until the
        // bar is first measured.
        var composerHeight by remember { mutableIntStateOf(0) }
        // Content the composer asks to show over the screen; while it is set, it is drawn in its
        // own layer and the content is not lifted.
        var composerOverlay by remember { mutableStateOf<(@Composable () -> Unit)?>(null) }
        var composerNotice by remember { mutableStateOf<GenflowComposerNotice?>(null) }
        var composerFocused by remember { mutableStateOf(false) }
        // Bottom edge to keep clear: the keyboard height or the composer height, whichever is
        // larger.
        val composerBottom = maxOf(WindowInsets.ime.getBottom(density), composerHeight)
        val composerReserved = composerHeight + with(density) { ComposerBottomGap.roundToPx() }
        // Lifts the content when the keyboard rises above the reserved composer area.
        val contentOffset =
            if (composerOverlay == null && composerFocused) {
                // With a 200 px composer, zero gap and an 800 px keyboard, composerBottom is 800
                // and the offset is 600; with the keyboard hidden, composerBottom is 200 and the
                // offset is 0.
                maxOf(composerBottom, composerReserved) - composerReserved
            } else {
                0
            }

        // Horizontal safe-drawing padding plus a bottom inset of the reserved composer height, so
        // the column ends where the composer bar begins.
        val contentModifier =
            Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal))
                .windowInsetsPadding(WindowInsets(0, 0, 0, composerReserved))
        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = contentModifier) {
                // zIndex and the opaque background keep the top bar drawn over the content column,
                // which is translated upward by contentOffset and would otherwise show through; a
                // press anywhere on the bar drops composer focus.
                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .zIndex(1f)
                            .background(palette.pageBackground)
                            .padding(top = topInset)
                            .pressDismissKeyboard { homeViewModel.requestComposerDismissFocus() },
                ) {
                    // The new-task and new-session callbacks both invoke the notice's onCleared
                    // and then set it to null; when both run for one click, the second finds null,
                    // so onCleared runs once.
                    HomeTopBarArea(
                        homeViewModel,
                        appNavigator,
                        accountService,
                        topBarState,
                        sessionActions,
                        connections,
                        leftSiderEventChannel,
                        dailyPointsState,
                        showDailyPoints,
                        onMenuClick,
                        onNewTaskClick = {
                            homeViewModel.displayTracker.setSource(HomeDisplaySource.TopRightNewTask)
                            composerNotice?.onCleared?.invoke()
                            composerNotice = null
                        },
                        onBeforeMenuClick = homeViewModel::requestComposerDismissFocus,
                        onTopBarTipVisibleChange = { topBarTipVisible = it },
                        onNewSessionStarted = {
                            composerNotice?.onCleared?.invoke()
                            composerNotice = null
                        },
                        topBarExtra = topBarExtra,
                    )
                }
                // Holds the conversation and the composer; translationY moves both up by
                // contentOffset for drawing only, leaving their layout positions unchanged.
                Column(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .graphicsLayer { translationY = -contentOffset.toFloat() },
                ) {
                    // weight(1f) gives the conversation the space left above the composer, and
                    // clipToBounds keeps its drawing inside that box.
                    Box(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .weight(1f)
                                .clipToBounds()
                                .pressDismissKeyboard { homeViewModel.requestComposerDismissFocus() },
                    ) {
                        HomeConversationArea(
                            appNavigator,
                            homeViewModel,
                            topBarState,
                            connections,
                            askController,
                            { composerNotice = it },
                            Modifier.fillMaxSize(),
                        )
                        // Suggestions share the conversation's box and are drawn after it, so they
                        // sit on top.
                        HomeSuggestionArea(homeViewModel, sessionActions, Modifier.fillMaxSize())
                        val debugRouteAction = LocalHomeDebugRouteAction.current
                        // The debug button appears only when a debug route action is provided
                        // through the composition local.
                        if (debugRouteAction != null) {
                            HomeDebugRouteButton(debugRouteAction, Modifier.align(Alignment.TopEnd))
                        }
                    }
                    // Composer input is disabled while an ask card is active. The scrim progress
                    // is clamped to 0..1 and alpha falls from 1 to 0.25 as it rises, for example
                    // 0.4 gives 1 - 0.4 * 0.75 = 0.7; the scrim counts as cleared only at 0.
                    CompositionLocalProvider(
                        LocalComposerInputEnabled provides !askController.hasActiveCard(),
                        LocalComposerAlpha provides { 1f - composerScrimProgress().coerceIn(0f, 1f) * 0.75f },
                        LocalComposerScrimCleared provides { composerScrimProgress().coerceIn(0f, 1f) <= 0f },
                    ) {
                        HomeComposerArea(
                            isVisible,
                            guideEnabled,
                            appNavigator,
                            homeViewModel,
                            topBarState,
                            sessionActions,
                            composerNotice,
                            { composerOverlay = it },
                            { composerFocused = it },
                        )
                    }
                }
            }
            // The tip is placed 1 dp higher than the banner, both just under the top bar; they are
            // drawn after the column, so they sit above the content.
            HomeVipGuideTipArea(
                homeViewModel,
                topBarState.state.selectMode.isNotBlank(),
                !topBarState.sessionId.isBlank(),
                topBarTipVisible,
                Modifier
                    .align(Alignment.TopStart)
                    .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal))
                    .fillMaxWidth()
                    .padding(top = topInset + HomeTopBarHeight - 1.dp),
            )
            DailyPointsGuideBanner(
                Modifier
                    .align(Alignment.TopStart)
                    .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal))
                    .fillMaxWidth()
                    .padding(top = topInset + HomeTopBarHeight),
                showDailyPoints,
            )
            // The bottom bar is composed only when no selection mode is active; onSizeChanged
            // comes before navigationBarsPadding, so the measured height includes the
            // navigation-bar padding.
            if (!topBarState.state.selectMode.isNotBlank()) {
                EditComposerBottomBar(
                    Modifier
                        .align(Alignment.BottomCenter)
                        .onSizeChanged { composerHeight = it.height }
                        .navigationBarsPadding(),
                )
            }
            // Copied to a local so the null check and the call see the same value.
            val overlay = composerOverlay
            if (overlay != null) {
                // The overlay fills the screen down to composerBottom, so it ends at the top of
                // the keyboard or the composer, whichever reaches higher.
                Box(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .windowInsetsPadding(WindowInsets(0, 0, 0, composerBottom)),
                ) {
                    overlay()
                }
            }
            // Drawn last so the dialogs sit above all other content, and padded by the keyboard
            // height so they stay above it.
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .windowInsetsPadding(WindowInsets.ime),
            ) {
                AskHybridPendingGuard(askController)
                // Submitting sends the answers built from the card state at the moment of the
                // click.
                AskCardDialog(askCardState, { askController.submitAnswers(askCardState.buildResults()) }, askController::closeCard)
                AskPermissionDialog(askPermissionState, onPermissionDecision)
                AskChoiceDialog(askUploadState, askController::submitChoice)
            }
        }
    }
}

/**
 * Feeds HomeTopBar from the top-bar state, the account and the VIP guide state, and turns its
 * clicks into new sessions, login, VIP purchase and selection exit.
 */
@Composable
internal fun HomeTopBarArea(
    homeViewModel: HomeViewModel,
    appNavigator: AppNavigator,
    accountService: UserSessionProvider,
    topBarState: HomeTopBarState,
    sessionActions: HomeSessionActions,
    connections: HomeConnections,
    leftSiderEventChannel: LeftSiderEventChannel,
    dailyPointsState: PanelState,
    showDailyPoints: Boolean,
    onMenuClick: () -> Unit,
    onNewTaskClick: () -> Unit,
    onBeforeMenuClick: () -> Unit,
    onTopBarTipVisibleChange: (Boolean) -> Unit,
    onNewSessionStarted: () -> Unit,
    topBarExtra: ((url: String, entryType: Boolean) -> Unit)? = null,
) {
    val coroutineScope = rememberCoroutineScope()
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // repeatOnLifecycle runs the block each time the lifecycle reaches RESUMED, so the view model
    // hears about every return to the screen, not just the first.
    LaunchedEffect(homeViewModel, lifecycle) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            homeViewModel.onVipGuideHomeEnter()
        }
    }
    val vipGuideState by homeViewModel.vipGuideState.collectAsStateWithLifecycle()
    val account by accountService.accountFlow.collectAsState()
    val topBar = topBarState.state
    val hasSession = !topBarState.sessionId.isBlank()
    // The VIP entry follows the chat flag inside a session and the home flag outside one;
    // hasSession is true only for a non-blank session id.
    val vipEntryVisible =
        if (hasSession) {
            vipGuideState.chatEntryVisible
        } else {
            vipGuideState.homeEntryVisible
        }
    // Also keyed on hasSession, so moving between home and chat logs a fresh exposure under the
    // matching event.
    VipGuideExposeEffect(vipEntryVisible, hasSession) {
        if (hasSession) {
            VipGuideUbc.logMembershipIconExpose()
        } else {
            VipGuideUbc.logMembershipExpose()
        }
    }
    // Each left-side event but the drawer's visibility notice and requests runs the same new-session
    // steps as the new-task button: the notice is cleared, the top bar is reset, and a new session is started;
    // a new conversation with a skill, prefill or file payload opens a task without clearing the composer.
    LaunchedEffect(leftSiderEventChannel, topBarState, sessionActions) {
        leftSiderEventChannel.events.collect {
            if (it is newhome.HomeIntent.DrawerVisibilityChanged || it is newhome.HomeIntent.RequestDrawerVisibility) return@collect
            onNewSessionStarted()
            topBarState.onNewSession()
            if (it is newhome.HomeIntent.NewConversation && (it.expertSkillUse != null || it.prefillText != null || it.askFiles != null)) {
                sessionActions.openNewTaskOnly()
            } else {
                sessionActions.createNewSession()
            }
            // The session-list refresh is launched separately so the collector moves on to the
            // next event without waiting for it.
            coroutineScope.launch { leftSiderEventChannel.refreshSessions() }
        }
    }
    // Read as state from the back stack, so the top bar recomposes when navigation changes the
    // current entry.
    val isHomePage = isHomePageEntry(appNavigator.navController.currentBackStackEntryAsState().value)
    // Arguments are positional; the click lambdas, in order, handle the menu, selection exit, new
    // task, login and the VIP entry.
    HomeTopBar(
        topBar.title,
        topBar.projectName,
        topBar.deviceName.isNotEmpty(),
        topBar.deviceOnline,
        account != null,
        dailyPointsState,
        showDailyPoints,
        isHomePage,
        vipGuideState.entryLabel,
        vipEntryVisible,
        topBar.selectMode.isNotBlank(),
        {
            // Composer focus is dropped before the menu opens.
            onBeforeMenuClick()
            onMenuClick()
        },
        { exitMessageSelection(topBarState, connections) },
        {
            onNewTaskClick()
            onNewSessionStarted()
            topBarState.onNewSession()
            sessionActions.createNewSession()
            coroutineScope.launch { leftSiderEventChannel.refreshSessions() }
        },
        {
            // Login is requested only when signed out; a signed-in click does nothing here.
            if (!accountService.isLoggedIn()) {
                accountService.login()
            }
        },
        {
            if (hasSession) {
                VipGuideUbc.logMembershipIconClick()
            } else {
                VipGuideUbc.logMembershipClick()
            }
            if (accountService.isLoggedIn()) {
                // Signed-in users go to the purchase page with a source string that differs
                // between home and chat; signed-out users are sent to login instead, and the page
                // is not opened.
                openVipPurchase(appNavigator, if (!hasSession) "guide_home_else_buyvip" else "chat_dialogtop_else_buyvip")
            } else {
                accountService.login()
            }
        },
        onTopBarTipVisibleChange,
        topBarExtra,
    )
}

/**
 * Shows the VIP tip only when all of these hold: not selecting, no session, tip allowed by the top
 * bar, home entry visible, and a tip text present.
 */
@Composable
internal fun HomeVipGuideTipArea(
    homeViewModel: HomeViewModel,
    isSelecting: Boolean,
    hasSession: Boolean,
    tipAllowed: Boolean,
    modifier: Modifier = Modifier,
) {
    val vipGuideState by homeViewModel.vipGuideState.collectAsStateWithLifecycle()
    val tipText =
        vipGuideState.tipText?.takeIf {
            !isSelecting && !hasSession && tipAllowed && vipGuideState.homeEntryVisible
        }
    // Keyed on the text, so a new tip text logs its own exposure; the effect is idle while tipText
    // is null.
    VipGuideExposeEffect(tipText != null, tipText) { VipGuideUbc.logToastExpose() }
    if (tipText == null) {
        return
    }
    HomeVipGuideTip(
        tipText,
        {
            VipGuideUbc.logToastClose()
            // Closing logs first, then asks the view model to dismiss the guide.
            homeViewModel.dismissVipGuide()
        },
        modifier,
    )
}

/**
 * Calls onExpose each time the lifecycle enters RESUMED while visible is true; a change to
 * visible, key or lifecycle cancels the running loop and starts over. rememberUpdatedState lets
 * the loop call the latest lambda without a new lambda restarting it.
 */
@Composable
internal fun VipGuideExposeEffect(
    visible: Boolean,
    key: Any?,
    onExpose: () -> Unit,
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val currentOnExpose by rememberUpdatedState(onExpose)
    LaunchedEffect(visible, key, lifecycle) {
        // While not visible the effect ends at once, and nothing is logged until visible turns
        // true.
        if (!visible) {
            return@LaunchedEffect
        }
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            currentOnExpose()
        }
    }
}

/**
 * Hosts the conversation web view and bridges it both ways: control-stream panel and site events
 * go to the handles in connections, and web-view callbacks fill connections, the top-bar state and
 * the view model.
 */
@Composable
internal fun HomeConversationArea(
    appNavigator: AppNavigator,
    homeViewModel: HomeViewModel,
    topBarState: HomeTopBarState,
    connections: HomeConnections,
    askController: AskCardManager,
    onComposerNoticeChange: (GenflowComposerNotice) -> Unit,
    modifier: Modifier = Modifier,
) {
    val coroutineScope = rememberCoroutineScope()
    val controlStreamService = koinInject<ControlStreamService>()
    val sharePanelState = rememberSharePanelState()
    // Dismissing the share panel as an overlay clears the pending share payload.
    RegisterOverlayDismiss("share_panel") { homeViewModel.clearSharePayload() }
    val shareUiState by homeViewModel.shareUiState.collectAsState()
    // Preview requests from the web view pass through this view model's openPreview flow to the
    // navigator.
    val imageVideoPreviewViewModel = viewModel { HomeImageVideoPreviewViewModel() }
    LaunchedEffect(imageVideoPreviewViewModel, appNavigator) {
        imageVideoPreviewViewModel.openPreview.collect { request ->
            appNavigator.openImageVideoPreview(request)
        }
    }
    // Panel add events raised by this client are ignored; the others forward the session id, empty
    // if absent, and the reply id, possibly null, to the message panel handle if one is bound. The
    // subscription is cancelled on dispose or when a key changes.
    DisposableEffect(controlStreamService, coroutineScope, connections) {
        val subscription =
            controlStreamService.addServerEventListener(ControlServerEvent.PANEL_MESSAGE_ADD) { _, context ->
                if (context.isFromSelf) {
                    return@addServerEventListener
                }
                val sessionId = context.resolveValue(listOf("session_id"), listOf("session_id")) ?: ""
                val replyId = context.resolveValue(listOf("reply_id"), listOf("reply_id"))
                coroutineScope.launch {
                    connections.messagePanelHandle?.onMessageAdded(sessionId, replyId)
                }
            }
        onDispose { subscription.cancel() }
    }
    // Same pattern for deletions, forwarding the message id in place of the reply id.
    DisposableEffect(controlStreamService, coroutineScope, connections) {
        val subscription =
            controlStreamService.addServerEventListener(ControlServerEvent.PANEL_MESSAGE_DEL) { _, context ->
                if (context.isFromSelf) {
                    return@addServerEventListener
                }
                val sessionId = context.resolveValue(listOf("session_id"), listOf("session_id")) ?: ""
                val messageId = context.resolveValue(listOf("message_id"), listOf("message_id"))
                coroutineScope.launch {
                    connections.messagePanelHandle?.onMessageDeleted(sessionId, messageId)
                }
            }
        onDispose { subscription.cancel() }
    }
    // One subscription covers the four site events; unlike the panel listeners, it does not skip
    // events raised by this client.
    DisposableEffect(controlStreamService, coroutineScope, connections) {
        val subscription =
            controlStreamService.addServerEventListeners(
                setOf(
                    ControlServerEvent.SITE_PUBLISH,
                    ControlServerEvent.SITE_ONLINE,
                    ControlServerEvent.SITE_OFFLINE,
                    ControlServerEvent.SITE_DELETE,
                ),
            ) { payload, context ->
                val sessionId = context.resolveValue(listOf("session_id"), listOf("session_id")) ?: ""
                // The site id may arrive under either key; an event without both a non-blank
                // session id and a non-blank site id is dropped.
                val siteId = context.resolveValue(listOf("site_id", "siteid"), listOf("site_id", "siteid")) ?: ""
                if (!sessionId.isBlank() && !siteId.isBlank()) {
                    coroutineScope.launch {
                        connections.siteEventHandle?.onSiteEvent(sessionId, siteId, context, payload)
                    }
                }
            }
        onDispose { subscription.cancel() }
    }
    // Job for the latest status frame handed to the top bar, kept so the next update can cancel
    // it.
    var statusJob by remember { mutableStateOf<Job?>(null) }

    // Callbacks are positional; each one either binds a handle into connections or routes an event
    // to the view model, the top bar or the navigator.
    HomeConversationWebView(
        appNavigator,
        { connections.connection = it },
        { connections.bindMessagePanelHandle(it) },
        { connections.actionFlow = it },
        { update ->
            AppGraph.logger.i(tag = "HomeChatFlow") {
                "\u6536\u5230 chat.onStatusChange status=${update.status} sessionId=${update.sessionId} replyId=${update.replyId} accepted=${update.accepted} reason=${update.reason} raw=${update.raw}"
            }
            // The registry is updated synchronously on every status change, while only the top-bar
            // handling is cancelled and restarted, so an older frame's handling cannot finish
            // after a newer one starts.
            ChatStatusRegistry.update(update.sessionId, update.status)
            statusJob?.cancel()
            statusJob = coroutineScope.launch { topBarState.onStatusFrame(update) }
        },
        { params ->
            val payload = params.toSharePlatformData()
            // Parameters that do not convert to share data are ignored, and the panel stays
            // closed.
            if (payload != null) {
                homeViewModel.showSharePayload(payload)
                sharePanelState.show()
            }
        },
        { connections.bindLongImageHandle(it) },
        {
            val longImageHandle = connections.longImageHandle
            // Without a bound handle the click is only logged, and no generation id is created.
            if (longImageHandle == null) {
                AppGraph.logger.w(tag = "HomeLongImage") {
                    "\u957f\u56fe\u751f\u6210\u53e5\u67c4\u672a\u5c31\u7eea\uff0c\u5ffd\u7565\u672c\u6b21\u70b9\u51fb"
                }
            } else {
                // The id from the view model goes to the front end so that the later ready or
                // failed callback can be matched to this request.
                val uuid = homeViewModel.startLongImageGeneration()
                AppGraph.logger.i(tag = "HomeLongImage") { "\u8bf7\u6c42 FE \u751f\u6210\u957f\u56fe uuid=$uuid" }
                longImageHandle.generate(uuid)
            }
        },
        { uuid, base64 ->
            if (homeViewModel.onLongImageReady(uuid)) {
                // Reached only when the view model accepts the id; a failed decode is logged and
                // no preview opens.
                val imagePath = Base64ImageDecoder.decode(base64)
                if (imagePath == null) {
                    AppGraph.logger.w(tag = "HomeLongImage") {
                        "\u957f\u56fe Base64 \u89e3\u7801\u5931\u8d25 uuid=$uuid length=${base64.length}"
                    }
                } else {
                    AppGraph.logger.i(tag = "HomeLongImage") {
                        "\u957f\u56fe\u5c31\u7eea\uff0c\u8fdb\u5165\u9884\u89c8\u9875 uuid=$uuid length=${base64.length}"
                    }
                    coroutineScope.launch { appNavigator.openLongImagePreview(imagePath) }
                }
            }
        },
        { uuid -> homeViewModel.onLongImageFailed(uuid) },
        { request ->
            AppGraph.logger.i(tag = "HomeChatFlow") {
                "\u6536\u5230\u6d88\u606f\u591a\u9009\u4e8b\u4ef6 entering=${request.entering} mode=${request.mode} sessionId=${request.sessionId} messageId=${request.messageId}"
            }
            // Selection changes from the web view go to the top-bar state, whose selectMode drives
            // the selection checks across this screen.
            topBarState.onMultiSelectChanged(request.sessionId, request.mode, request.entering)
        },
        { request ->
            AppGraph.logger.i(tag = "HomeChatFlow") {
                "\u6536\u5230\u6d88\u606f\u7f16\u8f91\u8bf7\u6c42 sessionId=${request.sessionId} messageId=${request.messageId} replyId=${request.replyId} textLen=${request.text.length} text=${request.text} showText=${request.showText != null} attachments=${request.attachments.size}"
            }
        },
        { connections.bindSelectionExitHandle(it) },
        { connections.bindSiteEventHandle(it) },
        onComposerNoticeChange,
        imageVideoPreviewViewModel::onOpenRequest,
        askController,
        sharePanelState,
        shareUiState.payload,
        homeViewModel::clearSharePayload,
        modifier,
    )

    // Given a provider rather than the value, so it reads whatever action flow the web view has
    // bound at the time.
    HomePreviewComposerBridgeEffect { connections.actionFlow }
}

/**
 * Shows suggestion rounds over the conversation when suggestions are enabled and no composer mode
 * is set, and reports exposure and clicks to the view model.
 */
@Composable
internal fun HomeSuggestionArea(
    homeViewModel: HomeViewModel,
    sessionActions: HomeSessionActions,
    modifier: Modifier = Modifier,
) {
    val suggestionState by homeViewModel.suggestionUiState.collectAsState()
    val visibleTypes by homeViewModel.visibleSuggestionTypes.collectAsState()
    val composerMode by ComposerModeStore.mode.collectAsState()
    val modeId = composerMode?.id
    // A mode whose id is null or blank counts as no mode.
    val noComposerMode = modeId == null || modeId.isBlank()
    val enabled = suggestionState.enabled && noComposerMode
    val listVisible = enabled && !suggestionState.collapsed
    // Keyed on the round id and visibility, so exposure is reported once per shown round and again
    // when a collapsed list reopens.
    LaunchedEffect(suggestionState.round.id, listVisible) {
        if (listVisible) {
            homeViewModel.onSuggestionsExposed(suggestionState.round)
        }
    }
    // Type chips become an edit scene through toEditSugScene. Item clicks get a dispatcher that
    // returns true only when a chat flow exists and accepts the params, and false when there is no
    // chat flow.
    SuggestionContentView(
        suggestionState.round,
        visibleTypes,
        enabled,
        listVisible,
        { payload ->
            homeViewModel.onSuggestionSceneSelected(payload.toEditSugScene())
            AppGraph.logger.i(tag = "home") { "suggestion type clicked: type=${payload.type}" }
        },
        { payload ->
            homeViewModel.onSuggestionClick(payload) { paramsJson ->
                sessionActions.chatFlow?.dispatch(paramsJson) == true
            }
        },
        homeViewModel::onSuggestionRefresh,
        modifier,
    )
}

/**
 * Hosts the composer inside the edit home guide, wiring attachment uploads, input requests,
 * submits and stops, and the genflow notice shown above the input.
 */
@Composable
internal fun HomeComposerArea(
    isVisible: Boolean,
    guideEnabled: Boolean,
    appNavigator: AppNavigator,
    homeViewModel: HomeViewModel,
    topBarState: HomeTopBarState,
    sessionActions: HomeSessionActions,
    composerNotice: GenflowComposerNotice?,
    onOverlayContentChange: ((@Composable () -> Unit)?) -> Unit,
    onComposerFocusChange: (Boolean) -> Unit,
) {
    // Both are fetched once from the default Koin context and kept for the life of this
    // composition.
    val uploadManager = remember { KoinPlatformTools.defaultContext().get().get<AttachmentUploadManager>() }
    val identityScopeRegistry = remember { KoinPlatformTools.defaultContext().get().get<IdentityScopeRegistry>() }
    val tasks by uploadManager.tasks.collectAsState()
    // Keyed by model id; when two tasks share one, associate keeps the later. The map is rebuilt
    // only when the task list changes.
    val uploadStates = remember(tasks) { tasks.associate { task -> task.modelId to task.toUploadState() } }
    val suggestionState by homeViewModel.suggestionUiState.collectAsState()
    val composerMode by ComposerModeStore.mode.collectAsState()
    val composerState by homeViewModel.composerUiState.collectAsState()
    val sugScene by homeViewModel.sugScene.collectAsState()
    // The composer's sends and stops go to the chat page the same way the suggestions do.
    LaunchedEffect(homeViewModel, sessionActions) {
        // Each submit payload is encoded and dispatched to the current chat flow; with no chat
        // flow it is dropped.
        homeViewModel.composerSubmits.collect { payload ->
            sessionActions.chatFlow?.dispatch(ChatPayloadBuilderKt.encodePayload(payload))
        }
    }
    LaunchedEffect(homeViewModel, sessionActions) {
        // A stop with no chat flow does nothing.
        homeViewModel.composerStops.collect { sessionActions.chatFlow?.stop() }
    }
    // Keyed on the request itself, so each new request gets its own frame wait and consume.
    LaunchedEffect(composerState.inputRequest) {
        val inputRequest = composerState.inputRequest
        // A request with no flag set and no pending text has nothing to consume.
        if (!inputRequest.focusRequested &&
            !inputRequest.clearRequested &&
            !inputRequest.blurRequested &&
            !inputRequest.sendRequested &&
            inputRequest.pendingText == null
        ) {
            return@LaunchedEffect
        }
        // Waits one frame so the composer can apply the request before it is consumed.
        withFrameNanos { }
        homeViewModel.consumeComposerInput()
    }
    // The guide shows only when it is enabled, no selection is active, suggestions are enabled and
    // no composer mode is set.
    val showGuide =
        if (guideEnabled && !topBarState.state.selectMode.isNotBlank() && suggestionState.enabled) {
            val modeId = composerMode?.id
            modeId == null || modeId.isBlank()
        } else {
            false
        }
    EditHomeGuideHost(isVisible, showGuide) {
        if (!topBarState.state.selectMode.isNotBlank()) {
            // The owner follows the identity registry; key() rebuilds the subtree when it changes,
            // so remembered composer state is not carried across, and viewModel() calls inside
            // resolve against this owner.
            val viewModelStoreOwner = rememberIdentityScopedViewModelStoreOwner(identityScopeRegistry)
            key(viewModelStoreOwner) {
                CompositionLocalProvider(LocalViewModelStoreOwner provides viewModelStoreOwner) {
                    // No notice means no top slot; otherwise the notice is drawn full width with
                    // 12 dp side padding.
                    val noticeContent: (@Composable () -> Unit)? =
                        if (composerNotice == null) {
                            null
                        } else {
                            {
                                GenflowNotice(
                                    composerNotice.notice,
                                    composerNotice.onAction,
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(start = 12.dp, end = 12.dp),
                                )
                            }
                        }
                    // Attachments are sent against the current session id, empty when there is
                    // none; those that do not map to an upload request are dropped, and if none
                    // remain only a warning is logged.
                    EditComposerScreen(
                        appNavigator,
                        onSendAttachments = { attachments ->
                            val sessionId = CurrentSessionStore.session.value?.sessionId.orEmpty()
                            val requests = attachments.mapNotNull { it.toUploadRequest(sessionId) }
                            if (requests.isEmpty()) {
                                AppGraph.logger.w(tag = "home") {
                                    "send: no local uploadable attachments, count=${attachments.size}"
                                }
                            } else {
                                AppGraph.logger.i(tag = "home") {
                                    "send: enqueue uploads count=${requests.size}/${attachments.size} session=$sessionId"
                                }
                                uploadManager.enqueue(requests)
                            }
                        },
                        uploadStates = uploadStates,
                        inputRequest = composerState.inputRequest,
                        composerBridgeProvider = { sessionActions.chatFlow },
                        onSubmit = homeViewModel::onComposerSubmit,
                        onStop = homeViewModel::onComposerStop,
                        onClearScene = homeViewModel::clearSugScene,
                        sugScene = sugScene,
                        onOverlayContentChange = onOverlayContentChange,
                        onFocusChange = onComposerFocusChange,
                        topNotice = noticeContent,
                        topSpacing = 22.dp,
                    )
                    HomePreviewComposerSendEffect()
                }
            }
        }
    }
}

/**
 * A rounded chip with a fixed label that runs onClick.
 */
@Composable
internal fun HomeDebugRouteButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier =
            modifier
                .padding(top = 8.dp, end = 8.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(LocalAppColorScheme.current.chipBackground)
                .appClickable(onClick = onClick)
                .padding(horizontal = 14.dp, vertical = 7.dp),
    ) {
        AppText(
            "open route demo",
            color = LocalAppColorScheme.current.chipContent,
            fontSize = 12.dp,
        )
    }
}

/**
 * Calls onDismissKeyboard on the first down of every gesture. requireUnconsumed = false makes it
 * fire even when a child has consumed the down, and the down is not consumed here, so children
 * still get their taps. rememberUpdatedState lets pointerInput(Unit) keep one handler while still
 * calling the latest lambda.
 */
@Composable
fun Modifier.pressDismissKeyboard(onDismissKeyboard: () -> Unit): Modifier {
    val currentOnDismissKeyboard = rememberUpdatedState(onDismissKeyboard)
    return pointerInput(Unit) {
        awaitEachGesture {
            awaitFirstDown(requireUnconsumed = false)
            currentOnDismissKeyboard.value()
        }
    }
}

/**
 * Asks the front end to leave selection for the effective session and mode when the handle is
 * bound, and only logs otherwise; the local multi-select state is exited in both cases.
 */
fun exitMessageSelection(
    topBarState: HomeTopBarState,
    connections: HomeConnections,
) {
    // The mode is read before exitMultiSelect runs, so the handle and the log get the mode that
    // was active.
    val mode = topBarState.state.selectMode
    val selectionExitHandle = connections.selectionExitHandle
    if (selectionExitHandle != null) {
        selectionExitHandle.exit(topBarState.effectiveSessionId, mode)
    } else {
        AppGraph.logger.w(tag = "HomeChatFlow") {
            "\u7aef\u4e0a\u9000\u51fa\u591a\u9009\u65f6 selectionExit \u53e5\u67c4\u8fd8\u6ca1\u5c31\u7eea\uff0c\u53ea\u6062\u590d\u7aef\u4e0a\u8868\u73b0 mode=$mode"
        }
    }
    topBarState.exitMultiSelect()
}

/**
 * Exact, case-sensitive match on the type; any other value, including unknown ones, maps to
 * Office.
 */
internal fun TypeSelection.toEditSugScene(): EditSugScene =
    when {
        type == "Academic" -> EditSugScene.Academic
        type == "Finance" -> EditSugScene.Finance
        else -> EditSugScene.Office
    }
