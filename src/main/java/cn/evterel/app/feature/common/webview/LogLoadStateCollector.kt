/*
 * Logs WebView load progress at Info level. It records one line when initialization starts and one
 * when loading finishes. The finished line reads the URL and title from the state at the moment
 * the Finished value arrives, not from the emitted value. Loading states are ignored.
 */
package cn.evterel.app.feature.common.webview

import co.touchlab.kermit.Severity

import newhome.AppGraph
import kotlinx.coroutines.flow.FlowCollector
import newhome.WebViewLoadState
import com.multiplatform.webview.web.WebViewState

/** 加载进度日志（init / finished）；loading 中间态不记录。 */
internal class LogLoadStateCollector(private val state: WebViewState) : FlowCollector<WebViewLoadState> {
    override suspend fun emit(value: WebViewLoadState) {
        // Each WebViewLoadState subtype is handled, and Loading does nothing.
        when (value) {
            is WebViewLoadState.Initializing -> {
                val logger = AppGraph.logger
                if (logger.config.minSeverity <= Severity.Info) {
                    logger.log(Severity.Info, "WebViewLoad", null, "WebView 初始化")
                }
            }
            is WebViewLoadState.Loading -> Unit
            is WebViewLoadState.Finished -> {
                val logger = AppGraph.logger
                if (logger.config.minSeverity <= Severity.Info) {
                    logger.log(
                        Severity.Info,
                        "WebViewLoad",
                        null,
                        "加载结束, url=${maskUrl(state.lastLoadedUrl)}, title=${state.pageTitle}"
                    )
                }
            }
        }
    }
}
