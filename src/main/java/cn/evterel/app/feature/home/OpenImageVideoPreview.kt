package cn.evterel.app.feature.home

import newhome.AppNavigator
import newhome.ImageVideoPreviewArgs

/**
 * Opens the image/video preview for [args] (the home chat page's open request), unless it is
 * already the screen on top.
 */
suspend fun AppNavigator.openImageVideoPreview(args: ImageVideoPreviewArgs) {
    HomePreviewCollector(this).emit(args)
}
