package cn.evterel.app.feature.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import newhome.LocalChatFlowSender
import newhome.SessionCommandSender

/**
 * While composed, the preview page's sends (HomePreviewComposerSendEffect) go through the chat
 * page's command channel that [chatFlowSender] supplies at send time (bound by
 * HomePreviewComposerSnapshotBinding).
 */
@Composable
fun HomePreviewComposerBridgeEffect(chatFlowSender: () -> SessionCommandSender?) {
    CompositionLocalProvider(LocalChatFlowSender provides chatFlowSender) {
        HomePreviewComposerSnapshotBinding()
    }
}
