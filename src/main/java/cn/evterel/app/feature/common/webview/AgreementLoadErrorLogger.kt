/*
 * Logs WebView load errors incrementally, so each error is logged once. Each emitted count is the
 * number of errors known for the current request, and the shared reportedCount ref records how
 * many of them have already been logged.
 */
package cn.evterel.app.feature.common.webview

import co.touchlab.kermit.Severity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import com.multiplatform.webview.web.WebViewState
import newhome.AppGraph

internal class AgreementLoadErrorLogger(
    private val reportedCount: Ref.IntRef,
    private val state: WebViewState,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        logLoadErrors(value)
    }

    private fun logLoadErrors(count: Int) {
        // A count lower than what was already logged (for example 1 after 3 were logged) resets
        // the index to 0, so errors are logged again from the start of the list.
        if (count < reportedCount.element) {
            reportedCount.element = 0
        }
        while (reportedCount.element < count) {
            // Stops early if the list holds fewer entries than count; reportedCount then stays at
            // the number actually logged, and the rest are picked up on a later emit.
            val error = state.errorsForCurrentRequest.getOrNull(reportedCount.element) ?: break
            val logger = AppGraph.logger
            if (logger.config.minSeverity <= Severity.Warn) {
                logger.processLog(
                    Severity.Warn,
                    "AgreementPage",
                    null,
                    "协议页加载报错 mainFrame=${error.isFromMainFrame} code=${error.code} ${error.description}",
                )
            }
            reportedCount.element += 1
        }
    }
}
