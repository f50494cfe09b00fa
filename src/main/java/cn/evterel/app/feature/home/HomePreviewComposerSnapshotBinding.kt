/*
 * Binds the remembered chat flow sender to HomeSendBridge while composed and unbinds that same
 * sender on dispose. A new sender disposes the old binding and binds again.
 */
package cn.evterel.app.feature.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect

import newhome.HomeSendBridge
import newhome.rememberChatFlowSender

@Composable
fun HomePreviewComposerSnapshotBinding() {
    val chatFlowSender = rememberChatFlowSender()
    DisposableEffect(chatFlowSender) {
        HomeSendBridge.bindChatFlowSender(chatFlowSender)
        onDispose { HomeSendBridge.unbindChatFlowSender(chatFlowSender) }
    }
}
