/*
 * Draws a home screen whose left drawer slides in by pushing the main content to the right, all
 * driven by one pixel offset. Drags on the drawer and on the edge strip feed a single draggable
 * state. On release, the offset settles open or closed and the result goes out through
 * onShowDrawerChange. The showDrawer flag, back press and scrim taps also move the drawer, through
 * the effect keyed on showDrawer. HomeDrawerArea connects the sidebar's callbacks to the top bar
 * state, session actions, navigation and the left-side event channel, and closes the drawer when
 * that channel emits.
 */
package cn.evterel.app.feature.home

import newhome.AppGraph
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import cn.evterel.app.feature.common.channel.leftside.LeftSiderEventChannel

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

import newhome.AccountSettingsArgs
import newhome.AccountSettingsFeature
import newhome.CurrentSessionStore as AnalyticsTracker
import newhome.AppNavigator
import newhome.EdgeDragArea
import newhome.HomeLeftSider
import newhome.UserSessionProvider
import newhome.HomeSessionController as IHomeSessionController
import androidx.activity.compose.BackHandler
import newhome.ThemeLocals
import newhome.TransmitSession

/**
 * Content is shifted right by contentOffset, and the drawer is shifted by contentOffset minus its
 * width, so the drawer's right edge always meets the content's left edge. Offset 0 means closed
 * and drawerWidthPx means open.
 */
@Composable
internal fun HomeDrawerScaffold(
    showDrawer: Boolean,
    onShowDrawerChange: (Boolean) -> Unit,
    isHomeScreenVisible: Boolean,
    onDrawerClosed: () -> Unit,
    onDrawerDrag: () -> Unit,
    interceptEdgeSwipe: () -> Boolean,
    drawerContent: @Composable BoxScope.() -> Unit,
    content: @Composable BoxScope.(progress: () -> Float) -> Unit,
) {
    val colors = ThemeLocals.current
    val density = LocalDensity.current
    val windowWidthPx = LocalWindowInfo.current.containerSize.width
    val screenWidth = with(density) { windowWidthPx.toDp() }
    // Example: a 360dp window gives 306dp, which is below 320dp, so the drawer takes 306dp. A
    // 400dp window gives 340dp, so it is capped at 320dp. A window width of 0 also falls back to
    // 320dp.
    val ratioWidth = screenWidth * 0.85f
    // 屏宽未就绪或 85% 屏宽达到上限时使用最大宽度
    val useMaxWidth = !(windowWidthPx > 0 && ratioWidth < DrawerWidth)
    val drawerWidth = if (useMaxWidth) DrawerWidth else ratioWidth
    // Keyed on both values, so this logs once per width change and not on every recomposition.
    LaunchedEffect(drawerWidth, useMaxWidth) {
        AppGraph.logger.d(tag = "HomeDrawer") {
            if (useMaxWidth) {
                "侧栏宽度=最大宽度 ${DrawerWidth.value}dp（屏宽 ${screenWidth.value}dp，85%=${ratioWidth.value}dp 达上限或屏宽未就绪）"
            } else {
                "侧栏宽度=屏幕85% ${drawerWidth.value}dp（屏宽 ${screenWidth.value}dp）"
            }
        }
    }

    val drawerWidthPx = with(density) { drawerWidth.toPx() }
    // Holds the current slide in pixels, from 0 (closed) to drawerWidthPx (open). Gestures, the
    // showDrawer effect and the scrim all write to it.
    val contentOffset = remember { Animatable(0f) }
    val scope = rememberCoroutineScope()
    // Set only by a scrim tap, so the close effect uses the 175ms linear-in curve instead of the
    // normal close curve.
    var closeByScrim by remember { mutableStateOf(false) }
    val openSpec = TweenSpec<Float>(durationMillis = 300, easing = FastOutSlowInEasing)
    val closeSpec = TweenSpec<Float>(durationMillis = 175, easing = FastOutSlowInEasing)
    val scrimCloseSpec = TweenSpec<Float>(durationMillis = 175, easing = FastOutLinearInEasing)
    // rememberUpdatedState lets the long-lived effect and gesture lambdas call the newest
    // callbacks without restarting.
    val currentOnDrawerClosed by rememberUpdatedState(onDrawerClosed)
    val currentOnDrawerDrag by rememberUpdatedState(onDrawerDrag)
    val currentInterceptEdgeSwipe by rememberUpdatedState(interceptEdgeSwipe)
    // True once interceptEdgeSwipe claims an edge gesture. The rest of that gesture's deltas are
    // dropped, and its stop callback only clears the flag.
    var isSwipeIntercepted by remember { mutableStateOf(false) }
    // Ensures onDrawerDrag fires once per gesture, even when the drawer and the edge area both
    // report a start. It is cleared on stop.
    var isDragging by remember { mutableStateOf(false) }

    // 每次拖拽只通知一次 onDrawerDrag
    fun onDragStart() {
        if (!isDragging) {
            isDragging = true
            currentOnDrawerDrag()
        }
    }

    // 松手时按速度或拖过 1/4 宽度决定展开还是收起
    fun onDragStopped(velocity: Float) {
        isDragging = false
        scope.launch {
            val openThreshold = drawerWidthPx * 0.25f
            // Example: with a 960px drawer the threshold is 240px. A velocity above 300 opens and
            // one below -300 closes, whatever the position. Between those, an offset of 300px
            // opens and 200px closes.
            val shouldOpen = velocity > 300f || (velocity > -300f && contentOffset.value > openThreshold)
            if (shouldOpen) {
                contentOffset.animateTo(drawerWidthPx, openSpec)
                // Reported only after the animation ends, so the showDrawer effect then targets
                // the value already reached. If showDrawer is unchanged, the effect does not
                // restart at all.
                onShowDrawerChange(true)
            } else {
                contentOffset.animateTo(0f, closeSpec)
                onShowDrawerChange(false)
            }
        }
    }

    // A change of showDrawer cancels any running animation and starts toward the new end. On
    // close, onDrawerClosed runs before the slide begins.
    LaunchedEffect(showDrawer) {
        if (showDrawer) {
            contentOffset.animateTo(drawerWidthPx, openSpec)
        } else {
            currentOnDrawerClosed()
            contentOffset.animateTo(0f, if (closeByScrim) scrimCloseSpec else closeSpec)
            // Cleared after the close finishes, so later closes use the normal curve.
            closeByScrim = false
        }
    }

    // 侧栏打开时拦截返回键
    if (showDrawer && isHomeScreenVisible) {
        BackHandler(true) { onShowDrawerChange(false) }
    }

    // Every delta is clamped to 0..drawerWidthPx. UNDISPATCHED runs snapTo at once inside the
    // callback, so the offset tracks the finger. snapTo also stops any animateTo in progress.
    val sharedDragState = rememberDraggableState { delta ->
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            contentOffset.snapTo((contentOffset.value + delta).coerceIn(0f, drawerWidthPx))
        }
    }

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = colors.scrim,
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // Closed, this box sits fully left of the screen at -drawerWidthPx. Dragging it is
            // allowed only while the home screen is visible.
            Box(
                modifier = Modifier
                    .width(drawerWidth)
                    .fillMaxHeight()
                    .align(Alignment.CenterStart)
                    .offset { IntOffset((contentOffset.value - drawerWidthPx).toInt(), 0) }
                    .draggable(
                        state = sharedDragState,
                        orientation = Orientation.Horizontal,
                        enabled = isHomeScreenVisible,
                        onDragStarted = { onDragStart() },
                        onDragStopped = { velocity -> onDragStopped(velocity) },
                    )
            ) {
                drawerContent()
            }
            // BoxWithConstraints supplies maxWidth for sizing the edge area. Because this layer
            // moves with the offset, its left edge is the drawer's right edge.
            BoxWithConstraints(
                modifier = Modifier
                    .fillMaxSize()
                    .offset { IntOffset(contentOffset.value.toInt(), 0) }
            ) {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = colors.scrim,
                ) {
                    Box(modifier = Modifier.fillMaxSize()) {
                        // Passed as a lambda so the reader gets the value at read time. For
                        // example, an offset of 480 of 960 gives 0.5.
                        content { (contentOffset.value / drawerWidthPx).coerceIn(0f, 1f) }
                    }
                }
                val progress = (contentOffset.value / drawerWidthPx).coerceIn(0f, 1f)
                // Dims up to 60% black as the drawer opens; a progress of 0.5 gives alpha 0.3. The
                // tap handler is added only once the drawer has fully reached its open width, so a
                // moving drawer ignores scrim taps.
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .background(Color.Black.copy(alpha = progress * 0.6f))
                        .then(
                            if (showDrawer && isHomeScreenVisible && contentOffset.value >= drawerWidthPx) {
                                Modifier.scrimTapOnly {
                                    closeByScrim = true
                                    onShowDrawerChange(false)
                                }
                            } else Modifier
                        )
                )
                // 收起时为左侧边缘热区，展开后覆盖侧栏以外的可见区域
                EdgeDragArea(
                    Modifier
                        .width(
                            if (showDrawer || contentOffset.value > 0.5f) {
                                (maxWidth - drawerWidth).coerceAtLeast(1.dp)
                            } else {
                                // The 0.5f check keeps the wide area while a close animation is
                                // still above zero. coerceAtLeast keeps the width at 1dp or more
                                // when the drawer fills the window.
                                EdgeSwipeWidth
                            }
                        )
                        .fillMaxHeight()
                        .align(Alignment.CenterStart),
                    isHomeScreenVisible,
                    false,
                    edgeDrag@{ delta ->
                        if (isSwipeIntercepted) return@edgeDrag
                        // The intercept is asked only before this gesture starts dragging, and
                        // never again once it is under way.
                        if (!isDragging && currentInterceptEdgeSwipe()) {
                            isSwipeIntercepted = true
                            return@edgeDrag
                        }
                        // Edge deltas go through the shared draggable state, so they clamp and
                        // settle exactly like drags on the drawer.
                        onDragStart()
                        sharedDragState.dispatchRawDelta(delta)
                    },
                    { velocity ->
                        if (isSwipeIntercepted) {
                            // An intercepted gesture ends without settling, and the flag resets so
                            // the next gesture is checked again.
                            isSwipeIntercepted = false
                        } else {
                            onDragStopped(velocity)
                        }
                    },
                )
            }
        }
    }
}

/**
 * The lambdas passed to HomeLeftSider are positional, so their order has to match its parameter
 * list.
 */
@Composable
internal fun HomeDrawerArea(
    appNavigator: AppNavigator,
    accountService: UserSessionProvider,
    leftSiderEventChannel: LeftSiderEventChannel,
    topBarState: HomeTopBarState,
    sessionActions: IHomeSessionController,
    isHomeScreenVisible: Boolean,
    onClose: () -> Unit,
    onNewTaskClick: () -> Unit,
    onToastRequest: (String?, () -> Unit) -> Unit,
) {
    val scope = rememberCoroutineScope()
    // Collects for as long as this composable stays in composition with the same channel.
    LaunchedEffect(leftSiderEventChannel) {
        // Any event on the channel closes the drawer, except the drawer's own visibility notice and
        // requests (DrawerStateCollector answers those).
        leftSiderEventChannel.events.collect {
            if (it !is newhome.HomeIntent.DrawerVisibilityChanged && it !is newhome.HomeIntent.RequestDrawerVisibility) onClose()
        }
    }

    val onLoginClick = accountService::login
    HomeLeftSider(
        isHomeScreenVisible,
        onClose,
        {
            // Clears the top bar before asking for a new session.
            topBarState.clearState()
            sessionActions.createNewSession()
        },
        onNewTaskClick,
        { session: TransmitSession ->
            topBarState.onSessionOpened(
                sessionId = session.sessionId,
                projectId = session.sessionProject?.projectId ?: "",
                sessionName = session.sessionName,
            )
            // Receives the same sessionId and projectId as the top bar, including the empty-string
            // fallback when the session has no project.
            sessionActions.openArtifactInSession(
                sessionId = session.sessionId,
                projectId = session.sessionProject?.projectId ?: "",
            )
        },
        onLoginClick,
        {
            // Closes the drawer before navigating to account settings with the "sidebar" argument.
            onClose()
            appNavigator.navigate(AccountSettingsFeature.INSTANCE, AccountSettingsArgs("sidebar"))
        },
        {
            topBarState.clearState()
            // send suspends, so it runs in the composable's scope after the top bar has been
            // cleared synchronously.
            scope.launch {
                leftSiderEventChannel.send(LeftSiderEventChannel.Event.UPDATE)
            }
        },
        {
            // Both values are read once, at click time. With no anchor, it clears the top bar,
            // sends UPDATE and creates a session. With an anchor and a session, it opens a new
            // task and sends the anchor back on the channel. With an anchor but no session, it
            // only closes. It closes the drawer in every case.
            val pendingAnchor = ReplyAnchorStore.anchorState.value
            val navSlot = AnalyticsTracker.session.value
            if (pendingAnchor == null) {
                topBarState.clearState()
                scope.launch {
                    leftSiderEventChannel.send(LeftSiderEventChannel.Event.UPDATE)
                }
                sessionActions.createNewSession()
            } else if (navSlot != null) {
                topBarState.clearState()
                sessionActions.openNewTaskOnly()
                scope.launch {
                    leftSiderEventChannel.send(pendingAnchor)
                }
            }
            onClose()
        },
        onToastRequest,
    )
}

/**
 * composed gives each use its own remembered callback. pointerInput(Unit) never restarts, so
 * rememberUpdatedState keeps the newest onTap. The semantics onClick lets accessibility services
 * close the drawer too, and returns true to mark the action handled.
 */
private fun Modifier.scrimTapOnly(
    onTap: () -> Unit
): Modifier =
    this.composed {
        val currentOnTap by rememberUpdatedState(onTap)
        Modifier
            .semantics {
                onClick {
                    currentOnTap()
                    true
                }
            }
            .pointerInput(Unit) {
                detectTapGestures { currentOnTap() }
            }
    }

/** The drawer's widest (it takes 85% of the screen up to this), and the left-edge swipe strip. */
private val DrawerWidth = 320.dp
private val EdgeSwipeWidth = 20.dp
