/*
 * Compose effect cleanup that clears the GenflowSessionDeleteRequests channel for the session's
 * bridge listener only when clearOnDispose is true; otherwise disposal does nothing.
 */
package cn.evterel.app.feature.common.webview

import androidx.compose.runtime.DisposableEffectResult
import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowSessionDeleteRequests
import newhome.HybridSession

private class GenflowSessionClearDisposable(
    private val clearOnDispose: Boolean,
    private val session: HybridSession
) : DisposableEffectResult {
    override fun dispose() {
        if (clearOnDispose) {
            GenflowSessionDeleteRequests.clearChannel(session.getBridgeListener())
        }
    }
}
