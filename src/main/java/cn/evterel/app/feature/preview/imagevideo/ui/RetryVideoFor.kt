/*
 * Suspends while the view model retries the video for the given entry's key.
 */
package cn.evterel.app.feature.preview.imagevideo.ui

import newhome.ImageVideoPreviewEntry

internal suspend fun retryVideoFor(
    model: ImageVideoPreviewViewModel,
    entry: ImageVideoPreviewEntry,
) {
    model.retryVideo(key = entry.key)
}
