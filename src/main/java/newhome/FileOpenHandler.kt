package newhome

import cn.evterel.app.feature.common.webview.hybrid.genflow.errorResult

/**
 * `openFiles`, `openImageVideoPreview` and `previewMedias` (chat / WPJS_chat): hands the page's file
 * list or media preview to the host and answers with success, or with an error when the host
 * previews none.
 */
class FileOpenHandler(private val services: FeatureHooks) : ResultProvider {
    override val items: List<ProtocolId> = listOf(
        JsBridgeEvents.OPEN_FILES_CHAT,
        JsBridgeEvents.OPEN_FILES_WPJS,
        JsBridgeEvents.OPEN_IMAGE_VIDEO_PREVIEW_CHAT,
        JsBridgeEvents.OPEN_IMAGE_VIDEO_PREVIEW_WPJS,
        JsBridgeEvents.PREVIEW_MEDIAS_WPJS,
    )

    override fun resolve(context: CallContext): CallResult {
        val opened = if (context.request.name == JsBridgeEvents.OPEN_FILES_CHAT.name) {
            services.openFiles(context.params)
        } else {
            services.openMediaPreview(context.params)
        }
        if (!opened) return context.respond(errorResult("文件预览能力未接入"))
        return context.respond(NetdiskHybridResponse.Companion.success(NetdiskHybridResponse.Companion.emptyResult()))
    }
}
