/*
 * Handles an open-files request: the session opens the files first, then either the caller's
 * callback or an EventHandler from the root Koin scope gets the request, and an Info log records
 * the index and file count.
 */
package cn.evterel.app.feature.common.webview

import org.koin.mp.KoinPlatform
import co.touchlab.kermit.Severity
import newhome.AppGraph
import newhome.EventHandler
import newhome.HybridOptions
import newhome.OpenFilesRequest

private suspend fun onOpenFiles(
    resolvedHybridOptions: HybridOptions,
    request: OpenFilesRequest,
    onOpenFiles: ((OpenFilesRequest) -> Unit)?
) {
    resolvedHybridOptions.session().openFiles(request)
    if (onOpenFiles != null) {
        onOpenFiles(request)
    } else {
        // Without a callback, hand the request to the registered handler, if any.
        KoinPlatform.getKoin().scopeRegistry.rootScope
            .getOrNull(EventHandler::class, null, null)?.handle(request)
    }
    val L = AppGraph.logger
    // The message string is only built when the configured minimum severity is at or below Info.
    if (L.config.minSeverity <= Severity.Info) {
        L.log(
            Severity.Info,
            "KukuChatWebView",
            null,
            "onOpenFiles dispatched index=${request.index} count=${request.files.size}"
        )
    }
}
