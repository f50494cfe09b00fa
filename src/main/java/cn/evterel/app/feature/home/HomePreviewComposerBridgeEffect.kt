package cn.evterel.app.feature.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import newhome.HomeSendBridge
import newhome.SessionCommandSender

/**
 * While composed, the preview page's sends (HomePreviewComposerSendEffect) go through the chat
 * page's command channel that [chatFlowSender] supplies at send time.
 */
@Composable
fun HomePreviewComposerBridgeEffect(chatFlowSender: () -> SessionCommandSender?) {
    val currentChatFlowSender by rememberUpdatedState(chatFlowSender)
    DisposableEffect(Unit) {
        val sender = { currentChatFlowSender() }
        HomeSendBridge.bindChatFlowSender(sender)
        onDispose { HomeSendBridge.unbindChatFlowSender(sender) }
    }
}
