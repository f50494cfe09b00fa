/*
 * Builds the home destination: HomeRoute creates a HomeViewModel in its own
 * ScopedViewModelStoreOwner, plus top-bar state, WebView connections and a HomeSessionController,
 * then wires them to several coordinators through LaunchedEffects. Those coordinators are the
 * open-chat return, the remote device project return, the share-session copy and the web app deep
 * link. Most effects wait until the "home" route is on top of the back stack, and the
 * session-opening ones also wait for a WebView connection, before acting. They consume each
 * request after handling it. Drawer visibility is shared through showDrawerState with the drawer
 * event collectors. Toasts flow through screenToast and its dismiss callback. homeScreen registers
 * the route with its transitions. onGenFlowPageReady either reopens the session held in
 * AppLocalHolder or falls back to a new conversation.
 */
package cn.evterel.app.feature.home

import newhome.AppGraph
import newhome.RoutePage
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.navOptions
import cn.evterel.app.feature.common.channel.leftside.LeftSiderEventChannel
import cn.evterel.app.feature.common.channel.project.ProjectEventChannel
import cn.evterel.app.feature.common.channel.project.RemoteDeviceProjectReturnViewModel
import cn.evterel.app.feature.common.share.copysession.SessionState
import cn.evterel.app.feature.common.share.copysession.ShareSessionCopyCoordinator
import cn.evterel.app.feature.common.webview.WebViewSessionEntry
import cn.evterel.app.feature.common.webview.WebViewSessionSpec
import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowOpenChatReturnViewModel
import cn.evterel.app.feature.webapp.WebAppDeepLinkCoordinator
import cn.evterel.app.feature.webapp.WebAppState
import cn.evterel.app.foundation.uibase.overlay.LocalOverlayDismissRegistry
import cn.evterel.app.foundation.uibase.overlay.RegisterOverlayDismiss
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import newhome.UserSessionProvider as AppContext
import newhome.CurrentSessionStore as AppLocalHolder
import newhome.AppNavigator
import androidx.activity.compose.BackHandler
import newhome.UserSessionProvider as DeviceAccounts
import cn.evterel.app.feature.common.channel.leftside.event.AskKukuFileSource
import newhome.GenFlowPageReadyNotifier
import newhome.HomeSessionController
import newhome.HomeVisibility
import newhome.HomeWebViewConnections
import newhome.HomeIntent as LeftSiderEvent
import newhome.OverlayManager
import newhome.ProjectInfo
import newhome.RightPreviewOverlay
import newhome.ScopedViewModelStoreOwner
import newhome.SlideTransitions
import newhome.TransmitSession
import newhome.isEdgeSwipeBackEnabled
import newhome.isHomeBackExitEnabled
import newhome.isOverlayRoute
import newhome.rememberDailyPointsState
import newhome.rememberHomeSessionController
import newhome.remoteDeviceProjectReturnFactory
import org.koin.compose.koinInject
import org.koin.mp.KoinPlatform

val topBarHeight = 54.dp

val largeCornerShape = RoundedCornerShape(20.dp)

val smallCornerShape = RoundedCornerShape(8.dp)

private val sideButtonSize = 52.dp

private val iconSize = 32.dp

private val avatarSize = 44.dp

val drawerWidth = 382.5.dp

val headerHeight = 50.dp

/**
 * Defaults to null when nothing provides it; HomeRoute provides its onBack here.
 */
val LocalDrawerDismiss = staticCompositionLocalOf<(() -> Unit)?> { null }

@Composable
fun HomeRoute(
    appNavigator: AppNavigator,
    onBack: (() -> Unit)? = null,
    onEvent: ((RoutePage, Boolean) -> Unit)? = null,
) {
    // remember makes each Koin lookup run once per HomeRoute composition rather than on every
    // recomposition.
    val appContext = remember { KoinPlatform.getKoin().get<AppContext>() }
    val leftSiderEventChannel = remember { KoinPlatform.getKoin().get<LeftSiderEventChannel>() }
    // View models created against this owner live only as long as HomeRoute; clearing the store on
    // dispose clears every ViewModel it holds.
    val viewModelStoreOwner = remember { ScopedViewModelStoreOwner() }
    DisposableEffect(viewModelStoreOwner) {
        onDispose { viewModelStoreOwner.viewModelStore.clear() }
    }
    // The factory lambda runs only when the scoped store has no HomeViewModel yet; the three bare
    // get() calls resolve their types from the constructor parameters.
    val homeViewModel: HomeViewModel = viewModel(viewModelStoreOwner = viewModelStoreOwner) {
        HomeViewModel(
            appContext,
            leftSiderEventChannel,
            KoinPlatform.getKoin().get(),
            KoinPlatform.getKoin().get(),
            KoinPlatform.getKoin().get(),
        )
    }
    val dailyPointsState = rememberDailyPointsState()
    val topBarState = rememberHomeTopBarState()
    val connections = rememberHomeWebViewConnections()
    // The connection and action flow are passed as lambdas, so the controller reads the current
    // values at call time, not the ones present at first composition.
    val sessionActions = rememberHomeSessionController(
        { connections.connection },
        homeViewModel::requestClearComposer,
        { connections.actionFlow },
    )
    val navController = appNavigator.navController
    val backStackEntry by navController.currentBackStackEntryAsState()
    // True only when the top back stack entry's route is exactly "home"; a null entry or any other
    // route gives false.
    val isHomeVisible = backStackEntry?.destination?.route == "home"
    val openChatReturnViewModel: GenflowOpenChatReturnViewModel = viewModel { GenflowOpenChatReturnViewModel() }
    // Re-runs when the connection appears or visibility changes; resolveOpenRequest gets the
    // restored projectId, or "" when nothing is restored, and a null result ends the effect.
    LaunchedEffect(openChatReturnViewModel, connections.connection, isHomeVisible) {
        val restored = AppLocalHolder.session.value
        val request = openChatReturnViewModel.resolveOpenRequest(
            isHomeVisible,
            connections.connection != null,
            restored?.projectId ?: "",
        ) ?: return@LaunchedEffect
        topBarState.onSessionOpened(request.sessionId, request.projectId, "")
        sessionActions.openArtifactInSession(sessionId = request.sessionId, projectId = request.projectId)
        // The request is consumed only after the top bar and artifact are opened, so a later
        // re-run of this effect does not reopen it.
        openChatReturnViewModel.consume(request.sessionId)
    }

    val scope = rememberCoroutineScope()
    // The subscription lives as long as HomeRoute; the callback uses the remembered scope, so the
    // events it launches are cancelled once HomeRoute leaves composition.
    DisposableEffect(Unit) {
        val subscription = GenFlowPageReadyNotifier.subscribe {
            onGenFlowPageReady(topBarState, sessionActions, scope, leftSiderEventChannel, openChatReturnViewModel)
        }
        onDispose { subscription.unsubscribe() }
    }

    // Starts true and is written only by HomeGlobalOverlay's callback; it feeds the isHomeVisible
    // && !showDrawer && !overlayVisible argument of HomeMainContent.
    var overlayVisible by remember { mutableStateOf(true) }
    // The MutableState object itself is kept so updateDrawerOpened and DrawerStateCollector can
    // write it; showDrawer is the delegated view for reads and writes here.
    val showDrawerState = remember { mutableStateOf(false) }
    var showDrawer by showDrawerState
    var screenToast by remember { mutableStateOf<String?>(null) }

    // Every drawer change requested by the UI goes through updateDrawerOpened together with the
    // view model, unlike the direct showDrawer = false writes elsewhere in this function.
    fun updateShowDrawer(show: Boolean) = updateDrawerOpened(homeViewModel, showDrawerState, show)

    val deviceProjectReturn: RemoteDeviceProjectReturnViewModel =
        viewModel(factory = remoteDeviceProjectReturnFactory())
    val deviceSelection by deviceProjectReturn.selection.collectAsState()
    val deviceAccounts = koinInject<DeviceAccounts>()
    val deviceProjectChannel = koinInject<ProjectEventChannel>()
    val homeLifecycle = LocalLifecycleOwner.current.lifecycle
    // repeatOnLifecycle runs the block each time the lifecycle reaches RESUMED, while the
    // selection, visibility and lifecycle keys stay the same; a null selection or a hidden home
    // does nothing.
    LaunchedEffect(deviceSelection, isHomeVisible, homeLifecycle) {
        val selection = deviceSelection ?: return@LaunchedEffect
        if (!isHomeVisible) return@LaunchedEffect
        homeLifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            deviceProjectReturn.handleSelection(selection, deviceAccounts, deviceProjectChannel)
            showDrawer = false
        }
    }
    var screenToastDismiss by remember { mutableStateOf<(() -> Unit)?>(null) }

    HomeDisplayEffect(homeViewModel.displayTracker, backStackEntry, showDrawer)

    // Opening the drawer removes composer focus; closing it does nothing here.
    LaunchedEffect(showDrawer) {
        if (showDrawer) homeViewModel.requestComposerDismissFocus()
    }
    // Sends on every showDrawer value, including the initial false at first composition.
    LaunchedEffect(showDrawer) {
        leftSiderEventChannel.send(LeftSiderEvent.DrawerVisibilityChanged(showDrawer, null))
    }

    // Two separate collectors read the same events; this one hands them to DrawerStateCollector,
    // and the next closes the drawer on OpenSession or NewConversation.
    LaunchedEffect(leftSiderEventChannel) {
        leftSiderEventChannel.events.collect(DrawerStateCollector(homeViewModel, showDrawerState))
    }
    LaunchedEffect(leftSiderEventChannel) {
        leftSiderEventChannel.events.collect { event ->
            when (event) {
                is LeftSiderEvent.OpenSession, is LeftSiderEvent.NewConversation -> updateShowDrawer(false)
                else -> Unit
            }
        }
    }

    val backExitUiState by homeViewModel.backExitUiState.collectAsState()
    // No handler is composed while the drawer is open or another route is on top, so back presses
    // there are not routed to onBackPressedAtHome.
    if (isHomeBackExitEnabled() && isHomeVisible && !showDrawer) {
        // The handler is enabled until the exit hint shows, so the next back press after that falls
        // through to the default back handling.
        BackHandler(!backExitUiState.showHint) {
            homeViewModel.onBackPressedAtHome()
        }
    }

    // HomeVisibility is true only when home is on top, no message select mode is active and the
    // drawer is closed.
    LaunchedEffect(isHomeVisible, topBarState.state.selectMode.isNotBlank(), showDrawer) {
        HomeVisibility.update(isHomeVisible && !topBarState.state.selectMode.isNotBlank() && !showDrawer)
    }
    // Resets to false on dispose, so the flag does not stay true after HomeRoute leaves
    // composition.
    DisposableEffect(Unit) {
        onDispose { HomeVisibility.update(false) }
    }

    val shareSessionCopy = remember { KoinPlatform.getKoin().get<ShareSessionCopyCoordinator>() }
    val shareSessionCopyState by shareSessionCopy.state.collectAsState()
    // Holds the last replyId opened, so a re-run of the effect below before consumeSessionReady
    // takes effect does not open the same session twice.
    var landedCopySessionId by remember { mutableStateOf<String?>(null) }
    val overlayDismissRegistry = remember { OverlayManager() }
    // 离开首页时关闭所有覆盖层。
    LaunchedEffect(isHomeVisible) {
        if (!isHomeVisible) overlayDismissRegistry.dismissAll()
    }
    // Acts only on SessionReady with home visible and a live connection; the replyId becomes the
    // opened session, and ready.sessionId is passed as its messageId.
    LaunchedEffect(shareSessionCopyState, connections.connection, isHomeVisible) {
        val ready = shareSessionCopyState as? SessionState.SessionReady ?: return@LaunchedEffect
        if (!isHomeVisible || connections.connection == null) return@LaunchedEffect
        if (landedCopySessionId == ready.replyId) return@LaunchedEffect
        // 新开 session：先清空首页的覆盖层，再建立新会话。
        overlayDismissRegistry.dismissAll()
        landedCopySessionId = ready.replyId
        topBarState.onSessionOpened(ready.replyId, "", "")
        sessionActions.openArtifactInSession(sessionId = ready.replyId, messageId = ready.sessionId)
        leftSiderEventChannel.send(
            LeftSiderEvent.OpenSession(
                TransmitSession(null, "", ready.replyId, ready.sessionId),
                null,
                false,
            ),
        )
        // Consumed with ready.sessionId after the OpenSession event has been sent.
        shareSessionCopy.consumeSessionReady(ready.sessionId)
    }

    val webAppDeepLink = remember { KoinPlatform.getKoin().get<WebAppDeepLinkCoordinator>() }
    val webAppDeepLinkState by webAppDeepLink.state.collectAsState()
    // While home is hidden the state is left unconsumed, so this effect runs again once
    // isHomeVisible flips to true and then shows the toast.
    LaunchedEffect(webAppDeepLinkState, isHomeVisible) {
        val ready = webAppDeepLinkState as? WebAppState.SessionDeletedNoticeState ?: return@LaunchedEffect
        if (!isHomeVisible) {
            // 先回到首页，状态保留到首页可见时再处理。
            navController.navigate(
                "home",
                navOptions {
                    // launchSingleTop together with popUpTo("home") pops the entries above the
                    // existing home and reuses it instead of pushing a second one.
                    launchSingleTop = true
                    popUpTo("home")
                },
            )
            return@LaunchedEffect
        }
        // The dismiss lambda clears both the message and itself, matching how the drawer-close and
        // overlay-dismiss paths reset the pair.
        screenToast = "该网站已被删除，请重新尝试生成"
        screenToastDismiss = {
            screenToast = null
            screenToastDismiss = null
        }
        webAppDeepLink.consume(ready)
    }

    val longImageUiState by homeViewModel.longImageUiState.collectAsState()

    // 决定首页是否拦截边缘滑动手势。
    val interceptEdgeSwipe = {
        if (!showDrawer && appContext.loggedInFlow.value && !appContext.isLoggedIn()) {
            // Checked first: with the drawer closed, intercepts when loggedInFlow reports true but
            // isLoggedIn() returns false, before the platform flag is consulted.
            true
        } else if (!isEdgeSwipeBackEnabled()) {
            false
        } else if (RightPreviewOverlay.isOpen()) {
            true
        } else if (topBarState.state.selectMode.isNotBlank()) {
            // Has a side effect: the swipe leaves message selection and still returns true, so the
            // gesture is spent on that instead of going back.
            exitMessageSelection(topBarState, connections)
            true
        } else {
            false
        }
    }

    // RegisterOverlayDismiss calls below register into this OverlayManager, which dismissAll
    // clears when home is hidden or a copied session lands.
    CompositionLocalProvider(
        LocalOverlayDismissRegistry provides overlayDismissRegistry,
        LocalDrawerDismiss provides onBack,
    ) {
        // Each key registers one dismiss action: "drawer" closes the drawer directly and
        // "daily_points" dismisses the points state.
        RegisterOverlayDismiss("drawer") { showDrawer = false }
        RegisterOverlayDismiss("daily_points") { dailyPointsState.dismiss() }
        // Drawer gestures are disabled while a long image is pending (pendingLongImageUuid
        // non-null) or home is not on top.
        HomeScreen(
            showDrawer = showDrawer,
            onShowDrawerChange = ::updateShowDrawer,
            drawerGesturesEnabled = isHomeVisible && longImageUiState.pendingLongImageUuid == null,
            onDrawerClosed = {
                screenToastDismiss?.invoke()
                screenToast = null
                screenToastDismiss = null
            },
            onDrawerDrag = homeViewModel::requestComposerDismissFocus,
            interceptEdgeSwipe = interceptEdgeSwipe,
            drawerContent = {
                Box(modifier = Modifier.pressDismissKeyboard(homeViewModel::requestComposerDismissFocus)) {
                    HomeDrawerArea(
                        appNavigator,
                        appContext,
                        leftSiderEventChannel,
                        topBarState,
                        sessionActions,
                        showDrawer,
                        { showDrawer = false },
                        { homeViewModel.displayTracker.setSource(HomeDisplaySource.SidebarNewTask) },
                    ) { message, dismiss ->
                        screenToast = message
                        // The drawer area reports a message together with its own dismiss
                        // callback, which the drawer-close and overlay-dismiss paths invoke before
                        // clearing the toast.
                        screenToastDismiss = dismiss
                    }
                }
            },
            content = { drawerScrimProgress ->
                HomeMainContent(
                    appNavigator,
                    appContext,
                    leftSiderEventChannel,
                    homeViewModel,
                    topBarState,
                    sessionActions,
                    connections,
                    dailyPointsState,
                    { updateShowDrawer(!showDrawer) },
                    isHomeVisible,
                    isHomeVisible && !showDrawer && !overlayVisible,
                    drawerScrimProgress,
                    onEvent?.let { open -> { url: String, entryType: Boolean -> open(RoutePage.Operation(url), entryType) } },
                )
            },
            overlay = {
                val toastMessage = backExitUiState.toast ?: screenToast
                HomeGlobalOverlay(
                    appContext,
                    homeViewModel,
                    dailyPointsState,
                    toastMessage,
                    {
                        // The back-exit toast takes priority over screenToast both when shown and
                        // when dismissed; only one of the two is cleared per dismissal.
                        if (backExitUiState.toast != null) {
                            homeViewModel.consumeBackExitToast()
                        } else {
                            screenToastDismiss?.invoke()
                            screenToast = null
                            screenToastDismiss = null
                        }
                    },
                    appContext::login,
                ) { overlayVisible = it }
            },
        )
    }
}

/**
 * The overlay is placed after the drawer scaffold in the same full-size Box, so it draws above
 * both the drawer and the main content.
 */
@Composable
fun HomeScreen(
    showDrawer: Boolean,
    onShowDrawerChange: (Boolean) -> Unit,
    drawerGesturesEnabled: Boolean,
    onDrawerClosed: () -> Unit,
    onDrawerDrag: () -> Unit,
    interceptEdgeSwipe: () -> Boolean,
    drawerContent: @Composable BoxScope.() -> Unit,
    content: @Composable BoxScope.(drawerScrimProgress: () -> Float) -> Unit,
    overlay: @Composable BoxScope.() -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        HomeDrawerScaffold(
            showDrawer,
            onShowDrawerChange,
            drawerGesturesEnabled,
            onDrawerClosed,
            onDrawerDrag,
            interceptEdgeSwipe,
            drawerContent,
            content,
        )
        overlay()
    }
}

/**
 * Registers the "home" route; each back stack entry hosts HomeRoute inside a WebViewSessionEntry
 * keyed by that entry's id.
 */
fun NavGraphBuilder.homeScreen(
    appNavigator: AppNavigator,
    onBack: (() -> Unit)?,
    onEvent: ((RoutePage, Boolean) -> Unit)?,
) {
    composable(
        route = "home",
        popEnterTransition = { homePopEnterTransition() },
        enterTransition = { SlideTransitions.getSlideInEnter() },
    ) { entry ->
        WebViewSessionEntry(
            entry.id,
            WebViewSessionSpec.Custom("HomeScreen", @Composable {
                HomeRoute(appNavigator, onBack, onEvent)
            } as Function2<Any?, Any?, Any?>),
        )
    }
}

/**
 * Returning from an overlay route gets no animation; with edge swipe back enabled, the screen
 * slides in from 30% of its width, e.g. an initial offset of 324 px for a 1080 px width, linearly
 * over 200 ms; otherwise it uses the shared slide-in.
 */
private fun AnimatedContentTransitionScope<NavBackStackEntry>.homePopEnterTransition(): EnterTransition {
    if (isOverlayRoute(initialState.destination.route)) {
        return EnterTransition.None
    }
    if (isEdgeSwipeBackEnabled()) {
        return slideIntoContainer(
            AnimatedContentTransitionScope.SlideDirection.End,
            tween(durationMillis = 200, easing = LinearEasing),
        ) { (it * 0.3f).toInt() }
    }
    return SlideTransitions.getSlideInEnter()
}

/**
 * Called from the GenFlow page-ready subscription; it either reopens the session kept in
 * AppLocalHolder, with its title and project, or resets the top bar and controller to a new task
 * and sends a NewConversation event tagged "home_page_ready_recovery".
 */
private fun onGenFlowPageReady(
    topBarState: HomeTopBarState,
    sessionActions: HomeSessionController,
    scope: CoroutineScope,
    leftSiderEventChannel: LeftSiderEventChannel,
    openChatReturnViewModel: GenflowOpenChatReturnViewModel,
) {
    // A stored session with a null or blank sessionId counts as nothing restored and takes the
    // new-session path.
    val restored = AppLocalHolder.session.value?.takeIf { !it.sessionId.isNullOrBlank() }
    if (restored != null) {
        val sessionId = restored.sessionId ?: ""
        val projectId = restored.projectId ?: ""
        AppGraph.logger.i(tag = "HomeSession") {
            "activity 重建后 pageReady，恢复历史会话 sessionId=$sessionId projectId=$projectId"
        }
        topBarState.onSessionOpened(sessionId, projectId, restored.sessionTitle ?: "")
        sessionActions.openArtifactInSession(sessionId = sessionId, projectId = projectId)
        // The channel send runs in the launched coroutine because this function is not suspending;
        // the synchronous top-bar and artifact calls happen first.
        scope.launch {
            val title = restored.sessionTitle ?: ""
            leftSiderEventChannel.send(
                LeftSiderEvent.OpenSession(
                    TransmitSession(ProjectInfo(projectId, restored.projectName ?: ""), title, sessionId, ""),
                    null,
                    false,
                ),
            )
        }
        // Marks the restored sessionId as consumed on openChatReturnViewModel, as the open-request
        // effect in HomeRoute does after opening.
        openChatReturnViewModel.consume(sessionId)
        return
    }
    AppGraph.logger.i(tag = "HomeSession") { "webview建联后，全局会话已丢，归位到新建会话" }
    topBarState.onNewSession()
    sessionActions.openNewTaskOnly()
    scope.launch {
        leftSiderEventChannel.send(LeftSiderEvent.NewConversation(null, "home_page_ready_recovery", null, null, null, AskKukuFileSource.CloudDisk))
    }
}

/**
 * One HomeWebViewConnections per composition instance, shared by the session controller and the
 * effects in HomeRoute.
 */
@Composable
fun rememberHomeWebViewConnections(): HomeWebViewConnections = remember { HomeWebViewConnections() }
