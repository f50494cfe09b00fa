/*
 * Shows a guide bubble beside one chosen element of the edit home screen, but only while login,
 * visibility, input, window focus and lifecycle all allow it. EditHomeGuideHost collects the guide
 * from EditHomeGuideVM and passes it down through composition locals. EditHomeGuideInputEffect,
 * placed inside the host's content, reports readiness and engagement back up to the host.
 * editHomeGuideAnchor measures the content it wraps and draws EditHomeGuideBubble in a popup when
 * the current guide's kind matches its own. The bubble reports itself shown after its first layout
 * and dismisses on a tap or on a popup dismiss request, and both events go back to the view model.
 */
package cn.evterel.app.feature.edit.homeguide

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import newhome.EditStrings
import newhome.Res
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import newhome.EditHomeGuideAnchorState
import newhome.EditHomeGuidePositionProvider
import newhome.LocalState
import newhome.MarsText
import newhome.UserSessionProvider


/**
 * The defaults are null and no-op lambdas, so an anchor or input effect used outside a host shows
 * nothing and reports nowhere.
 */
private val LocalEditHomeGuideAnchor = compositionLocalOf<EditHomeGuideAnchorState?> { null }
private val LocalEditHomeGuideReady = compositionLocalOf<(Boolean) -> Unit> { {} }
private val LocalEditHomeGuideEngaged = compositionLocalOf<(Boolean) -> Unit> { {} }

@Composable
internal fun EditHomeGuideHost(
    visible: Boolean,
    inputEnabled: Boolean,
    content: @Composable () -> Unit,
) {
    val vm = koinViewModel<EditHomeGuideVM>()
    val sessionProvider = koinInject<UserSessionProvider>()
    val isLogin by sessionProvider.loggedInFlow.collectAsState()
    val user by sessionProvider.accountFlow.collectAsState()
    val userKey = if (isLogin) user?.userId?.takeIf { it.isNotBlank() } else null
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val lifecycleState by lifecycle.currentStateFlow.collectAsState()
    val isWindowFocused = LocalWindowInfo.current.isWindowFocused
    // Null means no readiness has been reported yet; canShow checks for exactly true, so null
    // counts as not ready.
    val canShowState = remember { mutableStateOf<Boolean?>(null) }
    val onReady: (Boolean) -> Unit = { ready -> canShowState.value = ready }
    // Keyed on userKey and visible, so a new account or a change in visibility starts a fresh
    // visit that is not yet engaged.
    var engaged by remember(userKey, visible) { mutableStateOf(false) }
    // Only latches to true; a report of false never clears engagement within a visit.
    val onEngaged: (Boolean) -> Unit = { if (it) engaged = true }
    // All four conditions must hold together, so losing window focus or dropping below RESUMED
    // hides the bubble without dismissing the guide.
    val canShow =
        inputEnabled &&
            canShowState.value == true &&
            isWindowFocused &&
            lifecycleState == Lifecycle.State.RESUMED
    val guide by vm.guide.collectAsState()

    // Restarts whenever any key changes and pushes the latest state to the view model. Once the
    // visit is engaged, each restart also calls skipForVisit.
    LaunchedEffect(userKey, visible, canShow, engaged) {
        vm.updateHost(userKey, visible, canShow)
        if (engaged) vm.skipForVisit()
    }
    // Tells the view model the host is gone, both when the host leaves composition and when a
    // different view model instance replaces this one.
    DisposableEffect(vm) {
        onDispose { vm.leave() }
    }

    // The userKey check drops a guide that was computed for another account, for example right
    // after a user switch.
    val current = guide?.takeIf { canShow && visible && it.userKey == userKey }
    // Rebuilt whenever current changes, so the callbacks always act on the guide actually
    // displayed. A null current yields a null bubble, and every anchor then renders only its
    // content.
    val anchor = remember(current, vm) {
        EditHomeGuideAnchorState(
            bubble = current,
            onShown = { current?.let(vm::onShown) },
            onDismiss = { current?.let(vm::dismiss) },
        )
    }

    CompositionLocalProvider(
        LocalEditHomeGuideAnchor provides anchor,
        LocalEditHomeGuideReady provides onReady,
        LocalEditHomeGuideEngaged provides onEngaged,
    ) {
        content()
    }
}

/**
 * Reports the content's visibility as readiness and its input state as engagement; when it leaves
 * composition it withdraws readiness by passing false.
 */
@Composable
internal fun EditHomeGuideInputEffect(visible: Boolean, inputEnabled: Boolean) {
    val ready = LocalEditHomeGuideReady.current
    // rememberUpdatedState lets the inputEnabled effect call the newest callback without
    // restarting when only the callback changes.
    val currentOnEngaged by rememberUpdatedState(LocalEditHomeGuideEngaged.current)
    LaunchedEffect(visible, ready) {
        ready(visible)
    }
    // Also runs on first composition, so content that starts with input enabled engages the visit
    // at once.
    LaunchedEffect(inputEnabled) {
        currentOnEngaged(inputEnabled)
    }
    DisposableEffect(ready) {
        onDispose { ready(false) }
    }
}

/**
 * Wraps one element and shows the bubble for guide only when the host's current bubble has that
 * kind. The box's window position and the content's window bounds must both be measured before
 * anything is drawn.
 */
@Composable
fun editHomeGuideAnchor(
    guide: EditHomeGuide,
    topInset: Dp,
    content: @Composable (Modifier) -> Unit,
) {
    val anchor = LocalEditHomeGuideAnchor.current
    var bounds by remember { mutableStateOf<Rect?>(null) }
    var rootOffset by remember { mutableStateOf<Offset?>(null) }

    Box(
        Modifier.onGloballyPositioned { rootOffset = it.positionInWindow() },
        contentAlignment = Alignment.TopStart,
    ) {
        content(Modifier.onGloballyPositioned { bounds = it.boundsInWindow() })
        val currentBounds = bounds
        val currentRootOffset = rootOffset
        val bubble = anchor?.bubble
        // Before the first layout pass the measured values are null, so the bubble appears no
        // earlier than the composition after measuring.
        if (anchor != null && bubble?.kind == guide && currentBounds != null && currentRootOffset != null) {
            // Keying on the bubble gives a new guide fresh state, so its positioned flag and arrow
            // position start over and onShown fires again.
            key(bubble) {
                // Bounds are in window coordinates; shift them into this box's coordinates.
                val rootInWindow = Offset(-currentRootOffset.x, -currentRootOffset.y)
                // Example: box at window (100, 40) and content bounds starting at (120, 60) give
                // anchorBounds starting at (20, 20).
                EditHomeGuideBubble(
                    guide = guide,
                    topInset = topInset,
                    anchorBounds = currentBounds.translate(rootInWindow),
                    onShown = anchor.onShown,
                    onDismiss = anchor.onDismiss,
                )
            }
        }
    }
}

@Composable
internal fun EditHomeGuideBubble(
    guide: EditHomeGuide,
    topInset: Dp,
    anchorBounds: Rect,
    onShown: () -> Unit,
    onDismiss: () -> Unit,
) {
    val density = LocalDensity.current
    val itemBg = LocalState.current.popupBackground
    val isRemote = guide == EditHomeGuide.RemoteConnection
    // Written by the position provider's callback, and read at draw time by the arrow offset
    // below.
    var arrowCenterX by remember { mutableIntStateOf(0) }
    val arrowSizePx = with(density) { 5.dp.roundToPx() }
    // The remote connection guide passes an extra 2dp to the provider; the other guide passes 0.
    val shiftPx = remember(guide, topInset, density, anchorBounds) {
        with(density) {
            EditHomeGuidePositionProvider(
                8.dp.roundToPx(),
                topInset.roundToPx(),
                anchorBounds,
                if (isRemote) 2.dp.roundToPx() else 0,
            ) { arrowCenterX = it }
        }
    }
    // Set on the popup content's first layout and never reset, so onShown runs once per bubble
    // instance.
    var positioned by remember { mutableStateOf(false) }
    LaunchedEffect(positioned) {
        if (!positioned) return@LaunchedEffect
        // Wait one frame so the popup is actually drawn before reporting it as shown.
        withFrameNanos { }
        onShown()
    }

    Popup(
        popupPositionProvider = shiftPx,
        onDismissRequest = onDismiss,
        properties = PopupProperties(),
    ) {
        // The clickable covers both the card and the arrow, so a tap anywhere on the bubble
        // dismisses it.
        Column(
            Modifier
                .onGloballyPositioned { positioned = true }
                .clickable(onClick = onDismiss),
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                Modifier
                    .background(itemBg, RoundedCornerShape(if (isRemote) 18.dp else 12.dp))
                    .padding(horizontal = 14.dp, vertical = if (isRemote) 12.dp else 10.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                val colors = LocalState.current
                if (isRemote) {
                    MarsText(
                        text = stringResource(EditStrings.getHomeGuideRemoteTitle(Res.string)),
                        color = colors.textPrimary,
                        fontSize = 16.dp,
                        fontWeight = FontWeight.W500,
                    )
                    MarsText(
                        text = stringResource(EditStrings.getHomeGuideRemoteDetail(Res.string)),
                        color = colors.textSecondary,
                        fontSize = 14.dp,
                        fontWeight = FontWeight.W400,
                    )
                } else {
                    MarsText(
                        stringResource(EditStrings.getHomeGuideUpload(Res.string)),
                        color = colors.textPrimary,
                        fontSize = 14.dp,
                        fontWeight = FontWeight.W400,
                    )
                }
            }

            Canvas(
                Modifier
                    .offset {
                        // The arrow is 10dp wide and arrowSizePx is half that width, so
                        // subtracting it centres the arrow on arrowCenterX. Example at density 2:
                        // arrowCenterX 60 gives offset 50 and a 20px arrow spanning 50 to 70.
                        IntOffset(arrowCenterX - arrowSizePx, 0)
                    }
                    .size(10.dp, 5.dp),
            ) {
                // Path starts at the origin, so this traces top-left, top-right, bottom-centre: a
                // downward-pointing triangle below the card, filled with the card's own background
                // colour.
                val path = Path().apply {
                    lineTo(size.width, 0f)
                    lineTo(size.width / 2f, size.height)
                    close()
                }
                drawPath(path, itemBg)
            }
        }
    }
}
