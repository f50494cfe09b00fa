/*
 * Suspends while the view model recovers playback for the entry's key after a playback failure.
 */
package cn.evterel.app.feature.preview.imagevideo.ui

import newhome.ImageVideoPreviewEntry

internal suspend fun restoreVideoFor(model: ImageVideoPreviewViewModel, entry: ImageVideoPreviewEntry) {
    model.recoverVideoAfterPlaybackFailed(key = entry.key)
}
