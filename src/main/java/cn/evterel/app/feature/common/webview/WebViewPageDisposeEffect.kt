/*
 * On disposal, passes the held WebView, which may be null, to WebViewCleaner.destroy. It then
 * clears the state so the state no longer references the destroyed view.
 */
package cn.evterel.app.feature.common.webview

import android.webkit.WebView
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import newhome.WebViewCleaner

internal class WebViewPageDisposeEffect(
    private val state: MutableState<WebView?>,
) : DisposableEffectResult {
    override fun dispose() {
        WebViewCleaner.destroy(state.value)
        state.value = null
    }
}
