/*
 * Drives a WebView's visibility from session state inside composition, plus small helpers for
 * alpha and background colour. The effect reads only whether the session is active and forwards
 * that to setWebViewAlpha. A blocked session maps to a dimming colour through
 * webViewBackgroundColor.
 */
package newhome

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * 根据会话态更新 WebView 的可见状态。
 */
@Composable
internal fun WebViewSessionInteractionEffect(
    nativeWebView: WebView?,
    backgroundColor: Color,
    isActiveSession: Boolean = true,
    isSwitchingSession: Boolean = false,
    isBlockedSession: Boolean = false,
) {
    // SideEffect runs after every successful composition, so the alpha is reapplied each time the
    // inputs change; a null WebView is skipped.
    SideEffect {
        nativeWebView?.let {
            setWebViewAlpha(nativeWebView = it, visible = isActiveSession)
        }
    }
}

internal fun setWebViewAlpha(
    nativeWebView: WebView,
    visible: Boolean,
) {
    // Alpha 0 only hides the view visually: it stays in the layout and can still receive touch
    // events.
    nativeWebView.alpha = if (visible) 1f else 0f
}

internal fun setWebViewBackground(nativeWebView: WebView, backgroundColor: Color) {
    nativeWebView.setBackgroundColor(backgroundColor.toArgb())
}

/**
 * A blocked session gets black at 40% opacity as a dimming overlay; any other session gets fully
 * transparent.
 */
internal fun webViewBackgroundColor(isBlockedSession: Boolean): Color {
    return if (isBlockedSession) Color.Black.copy(alpha = 0.4f) else Color.Transparent
}
