package cn.evterel.app.feature.common.webview

import newhome.HybridOptions
import newhome.SendFileRequest

private suspend fun onSendFile(
    resolvedHybridOptions: HybridOptions,
    request: SendFileRequest,
    onSendFile: ((SendFileRequest) -> Unit)?
) {
    // The session sends the file first; a null callback only skips the notification.
    resolvedHybridOptions.session().sendFile(request)
    onSendFile?.invoke(request)
}
