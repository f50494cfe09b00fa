package newhome

import cn.evterel.app.feature.preview.image.conversationimagepreview.data.ImagePreviewRequestStore
import java.util.concurrent.CancellationException
import newhome.ConversationImagePreviewFeature.INSTANCE as ConversationImagePreviewFeature
import newhome.ConversationVideoPreviewFeature.INSTANCE as ConversationVideoPreviewFeature

/**
 * The chat page's request to open one file of a reply (OpenFileHandler's fsid and file name), as the
 * home page hands it to [openConversationMediaPreview]; [shareId] is the shared conversation's id
 * where the page has one (home's own chat has none).
 */
data class MediaPreviewRequest(
    val fsid: String?,
    val filename: String?,
    val shareId: String? = null,
)

/** The preview kind of the request's file by its name's extension ([FileTypes]); null without an fsid or a name, or for any other kind. */
fun resolveMediaReference(request: MediaPreviewRequest): MediaReference? {
    val fsid = request.fsid?.trim().orEmpty()
    val filename = request.filename?.trim().orEmpty()
    if (fsid.isEmpty() || filename.isEmpty()) return null
    return when {
        FileTypes.INSTANCE.hasExtensionIn(filename, FileTypes.imageExtensions) -> MediaReference.Image(fsid, filename)
        FileTypes.INSTANCE.hasExtensionIn(filename, FileTypes.videoExtensions) -> MediaReference.Video(fsid, filename)
        FileTypes.INSTANCE.hasExtensionIn(filename, FileTypes.audioExtensions) -> MediaReference.Audio(fsid, filename)
        else -> null
    }
}

/** 会话媒体预览分发逻辑。 */
fun openConversationMediaPreview(
    store: ImagePreviewRequestStore,
    appNavigator: AppNavigator,
    request: MediaPreviewRequest,
) {
    // Only a non-blank shareId allows sharing. The same flag also goes to audio and video
    // previews.
    val allowImageShare = !request.shareId.isNullOrBlank()
    when (val reference = resolveMediaReference(request)) {
        is MediaReference.Image -> {
            // 将fsid和filename包装成list放到Store中
            val items = listOf(ImagePreviewItem(reference.fsid, reference.filename))
            val previewRequestId = store.put(items, shareEnabled = allowImageShare)
            // A null id means the store refused the items. Nothing opens and nothing is logged.
            if (previewRequestId == null) return
            try {
                appNavigator.navigate(
                    feature = ConversationImagePreviewFeature,
                    args = ConversationImagePreviewArgs("", "", false, previewRequestId, ""),
                )
            } catch (exception: Exception) {
                // The stored request is dropped on any failure so no entry is left without a
                // screen to read it. Cancellation is then rethrown instead of logged, so it still
                // reaches the caller.
                store.remove(previewRequestId)
                if (exception is CancellationException) {
                    throw exception
                }
                AppGraph.logger.w(tag = "ConversationMediaPreview") {
                    "打开图片预览失败，${exception.message}"
                }
            }
        }

        is MediaReference.Audio -> {
            // Audio and video pass fsid and filename in the route itself, without the store.
            // Navigation errors here are not caught.
            appNavigator.navigate(
                feature = ConversationAudioPreviewFeature,
                args = ConversationAudioPreviewArgs(reference.fsid, reference.filename, allowImageShare, ""),
            )
        }

        is MediaReference.Video -> {
            appNavigator.navigate(
                feature = ConversationVideoPreviewFeature,
                args = ConversationVideoPreviewArgs(
                    fsid = reference.fsid,
                    filename = reference.filename,
                    shareEnabled = allowImageShare,
                ),
            )
        }

        null -> {
            // This logs only whether an fsid was present, never the fsid value.
            AppGraph.logger.w(tag = "ConversationMediaPreview") {
                "openFile ignored: fsid=${request.fsid.orEmpty().isNotEmpty()}, filename=${request.filename.orEmpty()}"
            }
        }
    }
}
