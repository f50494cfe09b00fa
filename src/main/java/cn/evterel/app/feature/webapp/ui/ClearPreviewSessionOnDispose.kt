/*
 * Effect result that clears the web app preview registry, imported here as SessionHolder, on
 * disposal.
 */
package cn.evterel.app.feature.webapp.ui

import androidx.compose.runtime.DisposableEffectResult

import newhome.WebAppPreviewRegistry as SessionHolder

class ClearPreviewSessionOnDispose : DisposableEffectResult {
    override fun dispose() {
        SessionHolder.clear()
    }
}
