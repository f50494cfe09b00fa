/*
 * Logs each WebContent value emitted into this collector at Info level under the AgreementPage
 * tag. Each entry also carries the page title and the WebViewState's last loaded URL, read at the
 * moment of the emit.
 */
package cn.evterel.app.feature.common.webview

import co.touchlab.kermit.Severity
import com.multiplatform.webview.web.WebContent
import kotlinx.coroutines.flow.FlowCollector
import com.multiplatform.webview.web.WebViewState
import newhome.AppGraph

internal class AgreementContentStateLogger(
    private val title: String,
    private val state: WebViewState,
) : FlowCollector<WebContent> {
    override suspend fun emit(value: WebContent) {
        logContentState(value)
    }

    private fun logContentState(content: WebContent) {
        val logger = AppGraph.logger
        // The severity check skips building the message string whenever Info is below the logger's
        // configured minimum.
        if (logger.config.minSeverity <= Severity.Info) {
            logger.processLog(
                Severity.Info,
                "AgreementPage",
                null,
                "协议页内容状态变化 content=$content title=$title lastLoadedUrl=${state.lastLoadedUrl}",
            )
        }
    }
}
