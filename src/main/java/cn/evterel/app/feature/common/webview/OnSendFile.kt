package cn.evterel.app.feature.common.webview

import newhome.GenflowHybridOptions as HybridOptions
import newhome.SendFileRequest

private suspend fun onSendFile(
    resolvedHybridOptions: HybridOptions,
    request: SendFileRequest,
    onSendFile: ((SendFileRequest) -> Unit)?
) {
    // The page's listener gets the file first; a null callback only skips the notification.
    resolvedHybridOptions.listener.onSendFile(request)
    onSendFile?.invoke(request)
}
