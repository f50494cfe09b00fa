package cn.evterel.app.feature.preview.image.conversationimagepreview.ui

import androidx.compose.ui.graphics.vector.ImageVector
import newhome.ImagePreviewEmptyDeletedIcon
import newhome.ImagePreviewEmptyNoNetwork
import newhome.Res
import newhome.image_preview_load_error
import newhome.no_network
import newhome.preview_source_deleted
import newhome.preview_unavailable
import org.jetbrains.compose.resources.StringResource

/** Why the conversation image preview shows no image: its illustration (light and dark) and message. */
enum class ImagePreviewErrorKind(private val icon: () -> ImageVector, val message: StringResource) {
    /** The request named no image the preview can show. */
    Unavailable({ ImagePreviewEmptyDeletedIcon }, Res.string.preview_unavailable),

    /** The image's file is gone from the cloud disk. */
    SourceDeleted({ ImagePreviewEmptyDeletedIcon }, Res.string.preview_source_deleted),

    /** The image could not be reached: no network. */
    NoNetwork({ ImagePreviewEmptyNoNetwork.Icon }, Res.string.no_network),

    /** The image's link was resolved but the image did not load. */
    LoadFailed({ ImagePreviewEmptyDeletedIcon }, Res.string.image_preview_load_error);

    val illustration: ImageVector get() = icon()
    val illustrationDark: ImageVector get() = icon()
}
