/*
 * Effect result that clears everything ListenerHolder holds once its effect leaves composition.
 */
package cn.evterel.app.feature.webapp.ui

import androidx.compose.runtime.DisposableEffectResult

import newhome.ListenerHolder

class ClearListenersOnDispose : DisposableEffectResult {
    override fun dispose() {
        ListenerHolder.clear()
    }
}
