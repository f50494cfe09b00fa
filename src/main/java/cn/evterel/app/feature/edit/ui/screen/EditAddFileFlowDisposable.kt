/*
 * Compose disposable result that calls its callback with false when the effect is disposed.
 */
package cn.evterel.app.feature.edit.ui.screen

import androidx.compose.runtime.DisposableEffectResult

class EditAddFileFlowDisposable(
    private val callback: (active: Boolean) -> Unit,
) : DisposableEffectResult {
    override fun dispose() {
        callback(false)
    }
}
