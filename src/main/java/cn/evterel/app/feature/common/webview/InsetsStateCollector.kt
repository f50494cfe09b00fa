package cn.evterel.app.feature.common.webview

import com.multiplatform.webview.web.WebViewNavigator
import kotlinx.coroutines.flow.FlowCollector
import newhome.LoadState2
import newhome.SafeAreaInsets

/**
 * Collects WebView load-state changes and, whenever the page is [LoadState2.Finished], applies
 * the safe-area [insets] to the WebView via a JS snippet that writes
 * `--kmp-safe-area-*` CSS custom properties on `<html>`.
 */
internal class InsetsStateCollector(
    private val navigator: WebViewNavigator,
    private val insets: SafeAreaInsets,
) : FlowCollector<LoadState2> {
    override suspend fun emit(value: LoadState2) {
        when (value) {
            is LoadState2.Finished -> applySafeAreaInsets(navigator, insets)
            else -> {}
        }
    }
}
