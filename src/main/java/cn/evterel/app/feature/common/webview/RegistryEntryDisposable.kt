/*
 * Compose effect cleanup that removes its entry from the shared event bridge registry when the
 * effect is disposed.
 */
package cn.evterel.app.feature.common.webview

import androidx.compose.runtime.DisposableEffectResult
import newhome.EventBridgeRegistry
import newhome.RegistryEntry

private class RegistryEntryDisposable(
    private val entry: RegistryEntry
) : DisposableEffectResult {
    override fun dispose() {
        EventBridgeRegistry.instance.unregister(entry)
    }
}
