/*
 * Shows a blocking loading overlay while the new-user sign-in gate's pending report count is above
 * zero. loadingHost watches that count and, while it is positive, opens a Popup that draws
 * showBlockingOverlay: a dimmed full-screen scrim that absorbs taps, with a small loading card in
 * the centre.
 */
package newhome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup

import cn.evterel.app.feature.thirtydayssignin.SignInNewUserGate
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import cn.evterel.app.foundation.uibase.popup.WindowOriginPositionProvider

/**
 * 新用户签到的“加载浮层”宿主。
 *
 * 计数大于 0 时，以弹窗形式显示拦截点击的半透明加载遮罩。
 */

@Composable
private fun showBlockingOverlay() {
    // The empty click handler consumes taps on the scrim, so nothing underneath can be pressed
    // while the overlay is shown.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.32f))
            .clickableNoVisualEffect(onClick = {}),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = Modifier
                .background(Color.Black.copy(alpha = 0.78f), RoundedCornerShape(8.dp))
                .padding(16.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            MarsLoadingIndicator(
                size = 22.dp,
                color = Color.White,
                strokeWidth = 2.dp,
                backgroundColor = Color.White.copy(alpha = 0.25f),
            )
        }
    }
}

@Composable
internal fun loadingHost(
    modifier: Modifier = Modifier,
) {
    // collectAsState recomposes this host whenever the gate's count changes, so the overlay tracks
    // the count with no further calls.
    val pendingReportCount by SignInNewUserGate.pendingReportCountFlow.collectAsState()

    // 计数大于 0 时显示阻挡交互的加载遮罩。
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Any positive count, whether 1 or 5, shows the same single overlay. When the count falls
        // back to 0, the Popup leaves composition and is dismissed.
        if (pendingReportCount > 0) {
            // Popup draws the scrim in its own window, positioned by WindowOriginPositionProvider,
            // rather than inside this Box's layout.
            Popup(
                popupPositionProvider = WindowOriginPositionProvider,
                properties = DialogPopupProperties,
            ) {
                showBlockingOverlay()
            }
        }
    }
}
