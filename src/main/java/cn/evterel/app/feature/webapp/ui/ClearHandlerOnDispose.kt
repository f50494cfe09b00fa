/*
 * Effect result that clears the handler held by HandlerHolder's shared instance when its effect is
 * disposed.
 */
package cn.evterel.app.feature.webapp.ui

import androidx.compose.runtime.DisposableEffectResult

import newhome.HandlerHolder

class ClearHandlerOnDispose : DisposableEffectResult {
    override fun dispose() {
        HandlerHolder.INSTANCE.clearHandler()
    }
}
