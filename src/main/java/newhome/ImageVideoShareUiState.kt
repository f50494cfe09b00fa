package newhome

import cn.evterel.app.feature.preview.imagevideo.ui.ImageVideoFileAction
import cn.evterel.app.feature.preview.imagevideo.ui.ImageVideoToastIcon

/**
 * The image/video preview's share or download: the content waiting for the share panel, the
 * action it is for, whether a file is being prepared (and the hint shown meanwhile), the toast to
 * show with its icon and version, and the [version] of the request it belongs to.
 */
data class ImageVideoShareUiState(
    val content: ShareContent? = null,
    val action: ImageVideoFileAction? = null,
    val isPreparing: Boolean = false,
    val toastMessage: String? = null,
    val toastIcon: ImageVideoToastIcon? = null,
    val toastVersion: Long = 0L,
    val version: Long = 0L,
    val preparingMessage: String? = null,
    val downloadingHint: String? = null,
)
