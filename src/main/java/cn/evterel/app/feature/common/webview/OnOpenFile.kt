package cn.evterel.app.feature.common.webview

import newhome.HybridOptions
import newhome.OpenFileRequest

private suspend fun onOpenFile(
    resolvedHybridOptions: HybridOptions,
    request: OpenFileRequest,
    onOpenFile: ((OpenFileRequest) -> Unit)?
) {
    // The session opens the file first, and the optional callback runs afterwards.
    resolvedHybridOptions.session().openFile(request)
    onOpenFile?.invoke(request)
}
