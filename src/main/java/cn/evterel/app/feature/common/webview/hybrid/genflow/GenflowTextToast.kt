/*
 * Compose helpers for a centered text toast. rememberGenflowTextToastController keeps one
 * MessageHolder per composition, and GenflowTextToastHost shows its current message through
 * MarsToast and clears the holder when dismissed.
 */
package cn.evterel.app.feature.common.webview.hybrid.genflow

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import cn.evterel.app.foundation.uibase.mars.MarsToast
import newhome.MessageHolder

/**
 * Created once at file level and shared by every host.
 */
private val toastPadding = PaddingValues(horizontal = 10.dp, vertical = 8.dp)

@Composable
fun BoxScope.GenflowTextToastHost(controller: MessageHolder) {
    val message = controller.getMessage()
    MarsToast(
        text = message?.text,
        onDismiss = controller::clear,
        bottomOffset = 0.dp,
        alignment = Alignment.Center,
        padding = toastPadding,
        key = message?.id,
    )
}

@Composable
fun rememberGenflowTextToastController(): MessageHolder = remember { MessageHolder() }
