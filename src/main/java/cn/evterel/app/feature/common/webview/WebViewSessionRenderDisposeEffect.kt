/*
 * On disposal, resets the shared overlayActive state to false, whatever value it held before.
 */
package cn.evterel.app.feature.common.webview

import androidx.compose.runtime.DisposableEffectResult
import newhome.overlayActive

internal class WebViewSessionRenderDisposeEffect : DisposableEffectResult {
    override fun dispose() {
        overlayActive.value = false
    }
}
