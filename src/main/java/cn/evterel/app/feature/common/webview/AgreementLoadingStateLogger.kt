/*
 * Logs each emitted pair of load state and last loaded URL at Info level. Each entry adds the page
 * title and the number of errors for the current request, both read from the WebViewState at emit
 * time.
 */
package cn.evterel.app.feature.common.webview

import co.touchlab.kermit.Severity
import kotlinx.coroutines.flow.FlowCollector
import com.multiplatform.webview.web.WebViewState
import newhome.AppGraph
import newhome.WebViewLoadState

internal class AgreementLoadingStateLogger(
    private val state: WebViewState,
) : FlowCollector<Pair<WebViewLoadState, String?>> {
    override suspend fun emit(value: Pair<WebViewLoadState, String?>) {
        logLoadingState(value)
    }

    private fun logLoadingState(value: Pair<WebViewLoadState, String?>) {
        // The pair is destructured as (load state, last loaded URL); a null URL is printed as the
        // text null.
        val (loading, lastLoadedUrl) = value
        val logger = AppGraph.logger
        if (logger.config.minSeverity <= Severity.Info) {
            logger.processLog(
                Severity.Info,
                "AgreementPage",
                null,
                "协议页加载状态 loading=$loading lastLoadedUrl=$lastLoadedUrl title=${state.pageTitle} errors=${state.errorsForCurrentRequest.size}",
            )
        }
    }
}
