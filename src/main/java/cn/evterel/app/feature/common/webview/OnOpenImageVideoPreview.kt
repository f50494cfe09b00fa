/*
 * Opens the image or video preview through the session first, then passes the same request to the
 * optional callback.
 */
package cn.evterel.app.feature.common.webview

import newhome.HybridOptions
import newhome.OpenImagePreviewRequest

private suspend fun onOpenImageVideoPreview(
    resolvedHybridOptions: HybridOptions,
    request: OpenImagePreviewRequest,
    onOpenImageVideoPreview: ((OpenImagePreviewRequest) -> Unit)?
) {
    resolvedHybridOptions.session().openImageVideoPreview(request)
    onOpenImageVideoPreview?.invoke(request)
}
