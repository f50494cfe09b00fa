/*
 * Compose UI for share toasts: a centered, non-focusable popup with a drawn check icon and
 * message, a host that picks which toast to show from a ShareToastState, a themed warning toast
 * built on MarsToast, and a remembered state factory. ShareToastHost reads the state's text and
 * visibility and routes to the success popup, caller-supplied popup content, or PlainShareToast.
 * ShareCopySuccessToast draws its icon through drawCheckIcon on a Canvas. Colors come from
 * LocalStateProvider, and LocalDarkTheme picks the warning icon.
 */
package newhome

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import org.jetbrains.compose.resources.painterResource

import cn.evterel.app.feature.common.share.ui.ShareToastState
import cn.evterel.app.foundation.uibase.mars.MarsToast
import androidx.compose.foundation.layout.PaddingValues
import newhome.CenteredPopupPositionProvider as WindowCenterPositionProvider

@Composable
fun ShareCopySuccessToast(message: String) {
    // Theme colors are read here in composition and passed into the draw lambda, because
    // drawCheckIcon runs in a DrawScope and cannot read composition locals itself.
    val r = LocalStateProvider.current
    Popup(
        popupPositionProvider = WindowCenterPositionProvider,
        properties = PopupProperties(focusable = false)
    ) {
        Row(
            modifier = UiModifiers.defaultModifier
                .background(r.toastBackground, RectangleShape)
                .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The 16dp canvas gives drawCheckIcon a square draw area, so the circle fills it and
            // the check coordinates scale with it.
            Canvas(
                modifier = UiModifiers.defaultModifier.size(16.dp),
                onDraw = { drawCheckIcon(r, this) }
            )
            MarsText(
                message,
                UiModifiers.defaultModifier.padding(start = 6.dp),
                r.toastText,
                14.dp
            )
        }
    }
}

// Filled circle with a white check mark drawn on top.
private fun drawCheckIcon(r: ThemeColors, s: DrawScope) {
    // With no center or radius given, drawCircle centers in the draw area with a radius of half
    // its smaller side, so the circle spans the whole canvas.
    s.drawCircle(
        color = r.toastSuccessIcon
    )

    // Check points are fractions of the canvas size; on a 100×100 px area they are (25,50),
    // (43,68) and (75,32), going down-right to the elbow and then up-right.
    val checkPath = Path().apply {
        moveTo(s.size.width * 0.25f, s.size.height * 0.5f)
        lineTo(s.size.width * 0.43f, s.size.height * 0.68f)
        lineTo(s.size.width * 0.75f, s.size.height * 0.32f)
    }

    s.drawPath(
        path = checkPath,
        color = Color.White,
        style = Stroke(
            width = with(s) { 1.5.dp.toPx() },
            cap = StrokeCap.Round,
            join = StrokeJoin.Round
        )
    )
}

@Composable
fun ShareToastHost(state: ShareToastState, popupCopySuccessContent: (@Composable (message: String) -> Unit)? = null) {
    // A null text means there is nothing to show, so the host emits no UI at all, whatever the
    // visibility flag says.
    val message = state.text ?: return
    // When visible, caller-supplied content replaces the default success toast inside the same
    // centered popup; when not visible, the message still goes to PlainShareToast.
    if (state.visible) {
        if (popupCopySuccessContent != null) {
            Popup(
                popupPositionProvider = WindowCenterPositionProvider,
                properties = PopupProperties(focusable = false)
            ) {
                popupCopySuccessContent(message)
            }
        } else {
            ShareCopySuccessToast(message)
        }
    } else {
        PlainShareToast(message)
    }
}

@Composable
fun BoxScope.ShareWarningToast(
    message: String?,
    onDismiss: () -> Unit,
    toastDuration: Any? = null,
    modifier: Modifier = Modifier
) {
    val r = LocalStateProvider.current
    // Dark theme selects the dark warning icon resource, and painterResource then loads whichever
    // one was chosen.
    val iconModel = if (LocalDarkTheme.current.isDarkTheme()) {
        ShareResources.getShareWarningIconDark(Res.drawable)
    } else {
        ShareResources.getShareWarningIcon(Res.drawable)
    }
    val icon = painterResource(iconModel)
    MarsToast(
        text = message,
        onDismiss = onDismiss,
        modifier = modifier,
        cornerRadius = 0.dp,
        backgroundColor = r.toastBackground,
        textColor = r.toastText,
        alignment = Alignment.Center,
        padding = PaddingValues(horizontal = 13.dp, vertical = 13.dp),
        icon = {
            warningIcon(icon = icon)
        },
        durationMs = toastDuration as? Long ?: 3_000L,
    )
}

@Composable
private fun warningIcon(icon: Painter) {
    Image(
        painter = icon,
        contentDescription = null,
        modifier = Modifier.size(16.dp)
    )
}

@Composable
fun rememberShareToastState(message: String = "复制成功", visible: Boolean = false): ShareToastState {
    val coroutineScope = rememberCoroutineScope()
    // The state is keyed on scope, message and visible, so changing either argument builds a fresh
    // ShareToastState and drops the previous one.
    return remember(coroutineScope, message, visible) {
        ShareToastState(coroutineScope, message, visible)
    }
}
