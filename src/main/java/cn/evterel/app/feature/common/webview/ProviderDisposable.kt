/*
 * Compose effect cleanup that unregisters the provider handle from the shared holder, then
 * releases the handle.
 */
package cn.evterel.app.feature.common.webview

import androidx.compose.runtime.DisposableEffectResult
import newhome.ProviderHandle
import newhome.ProviderHolder

private class ProviderDisposable(
    private val handle: ProviderHandle
) : DisposableEffectResult {
    override fun dispose() {
        ProviderHolder.getInstance().unregister(handle)
        handle.release()
    }
}
