package cn.evterel.app.feature.home

import newhome.AppNavigator
import newhome.PreviewImageCache

/** The long image preview's route (longImagePreviewRoute registers it). */
private const val LONG_IMAGE_PREVIEW_ROUTE = "feature-common/share/long-image-preview"

/** Opens the long image preview on the image in the file at [imagePath]. */
fun AppNavigator.openLongImagePreview(imagePath: String) {
    PreviewImageCache.save(imagePath)
    navigate(LONG_IMAGE_PREVIEW_ROUTE)
}
