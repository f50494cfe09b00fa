/*
 * Shows two self-dismissing toasts in Compose, each drawing nothing when text is null. The copy
 * toast draws LinkCopyToastContent and runs its own two-second timer before calling onDismiss. The
 * remove toast hands text, callback and a 2000 ms duration to MarsPopToast, centered with no
 * vertical offset.
 */
package cn.evterel.app.feature.left.side.link.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cn.evterel.app.foundation.uibase.mars.MarsPopToast as showMarsPopToast
import kotlinx.coroutines.delay
import newhome.LinkCopyToastContent

/** 复制成功 Toast（2 秒后自动关闭） */
@Composable
fun LinkCopyToast(
    text: String?,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    if (text == null) return
    // Lets the running timer call the newest onDismiss without restarting the countdown when the
    // caller passes a new lambda.
    val currentOnDismiss by rememberUpdatedState(onDismiss)
    LinkCopyToastContent(text = text, modifier = modifier)
    // Keyed on text, so a different message restarts the two-second countdown, and leaving
    // composition cancels it before onDismiss fires.
    LaunchedEffect(text) {
        delay(2000)
        currentOnDismiss()
    }
}

/** 移除成功 Toast：屏幕居中，2 秒后自动关闭 */
@Composable
fun LinkRemoveSuccessToast(
    text: String?,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    if (text == null) return
    showMarsPopToast(
        text = text,
        onDismiss = onDismiss,
        modifier = modifier,
        alignment = Alignment.Center,
        offsetY = 0.dp,
        durationMs = 2000L,
    )
}
