/*
 * Logs each new WebView load error once at Warn level. It receives the size of the current error
 * list and keeps an index of the next error not yet logged.
 */
package cn.evterel.app.feature.common.webview

import co.touchlab.kermit.Severity

import newhome.AppGraph
import kotlinx.coroutines.flow.FlowCollector
import com.multiplatform.webview.web.WebViewState

/** 加载报错日志：按水位线只上报新增项；列表变短时水位线归零。 */
internal class LogLoadErrorCollector(
    private var lastErrorCount: Int,
    private val state: WebViewState,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // For example, if 3 errors were logged and the size drops to 1, the index resets to 0 and
        // the new error 0 is logged.
        if (value < lastErrorCount) lastErrorCount = 0
        while (lastErrorCount < value) {
            // Stops if the list shrank between the size emission and this read.
            val e = state.errorsForCurrentRequest.getOrNull(lastErrorCount) ?: break
            val logger = AppGraph.logger
            if (logger.config.minSeverity <= Severity.Warn) {
                logger.log(
                    Severity.Warn,
                    "WebViewLoad",
                    null,
                    "加载报错 mainFrame=${e.isFromMainFrame} code=${e.code} ${e.description}"
                )
            }
            // Advances even when Warn is filtered out, so skipped errors are never logged later.
            lastErrorCount++
        }
    }
}
