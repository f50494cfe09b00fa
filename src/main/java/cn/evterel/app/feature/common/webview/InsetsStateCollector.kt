package cn.evterel.app.feature.common.webview

import com.multiplatform.webview.web.WebViewNavigator
import kotlinx.coroutines.flow.FlowCollector
import newhome.WebViewLoadState
import newhome.SafeAreaInsets

/**
 * Collects WebView load-state changes and, whenever the page is [WebViewLoadState.Finished], applies
 * the safe-area [insets] to the WebView via a JS snippet that writes
 * `--kmp-safe-area-*` CSS custom properties on `<html>`.
 */
internal class InsetsStateCollector(
    private val navigator: WebViewNavigator,
    private val insets: SafeAreaInsets,
) : FlowCollector<WebViewLoadState> {
    override suspend fun emit(value: WebViewLoadState) {
        when (value) {
            is WebViewLoadState.Finished -> applySafeAreaInsets(navigator, insets)
            else -> {}
        }
    }
}
