package cn.evterel.app.feature.common.webview

import newhome.GenflowHybridOptions as HybridOptions
import newhome.OpenFileRequest

private suspend fun onOpenFile(
    resolvedHybridOptions: HybridOptions,
    request: OpenFileRequest,
    onOpenFile: ((OpenFileRequest) -> Unit)?
) {
    // The page's listener opens the file first, and the optional callback runs afterwards.
    resolvedHybridOptions.listener.onFilePreviewEvent(request)
    onOpenFile?.invoke(request)
}
