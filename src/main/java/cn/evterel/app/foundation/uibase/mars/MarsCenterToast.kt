/*
 * Shows a centered toast of up to two lines over the full screen, and calls onDismiss three
 * seconds after each new message. The effect is registered before the keyboard check, so while the
 * soft keyboard is up the toast is hidden but the countdown keeps running.
 */
package cn.evterel.app.foundation.uibase.mars

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import newhome.LocalThemeColors
import newhome.MarsText

@Composable
fun MarsCenterToast(msg: String?, onDismiss: () -> Unit) {
    // Returning before the effect means a null msg starts no timer and cancels any running one.
    if (msg == null) return
    // 3 秒后自动关闭
    LaunchedEffect(msg) {
        // Keyed on msg, so a different message restarts the countdown, while the same text again
        // does not.
        kotlinx.coroutines.delay(3000L)
        onDismiss()
    }
    // 软键盘弹出时不显示
    if (WindowInsets.ime.getBottom(androidx.compose.ui.platform.LocalDensity.current) > 0) {
        return
    }
    val colors = LocalThemeColors.current
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .background(colors.toastBackground, RoundedCornerShape(10.dp))
                .padding(horizontal = 16.dp, vertical = 10.dp),
            contentAlignment = Alignment.Center
        ) {
            MarsText(
                text = msg,
                color = colors.toastText,
                fontSize = 14.dp,
                textAlign = TextAlign.Center,
                lineHeight = 20.dp,
                maxLines = 2
            )
        }
    }
}
