/*
 * Compose effect cleanup that unregisters the given logger sender from the shared session manager
 * when the effect is disposed.
 */
package cn.evterel.app.feature.common.webview

import androidx.compose.runtime.DisposableEffectResult
import newhome.GenflowHybridLogger
import newhome.GenflowSessionManager

private class GenflowSenderDisposable(
    private val sender: GenflowHybridLogger
) : DisposableEffectResult {
    override fun dispose() {
        GenflowSessionManager.INSTANCE.unregisterSender(sender)
    }
}
