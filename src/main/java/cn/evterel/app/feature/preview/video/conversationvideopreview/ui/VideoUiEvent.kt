package cn.evterel.app.feature.preview.video.conversationvideopreview.ui

/** One-off events from [VideoPreviewViewModel] to the screen. */
sealed interface VideoUiEvent {
    /** The video is downloaded for sharing: its local file and the name shown in the share panel. */
    data class DownloadReady(val path: String, val displayPath: String) : VideoUiEvent {
        val filePath: String get() = path

        val fileName: String get() = displayPath
    }

    data class DownloadFailed(val message: String) : VideoUiEvent

    data object LinkUnavailable : VideoUiEvent
}
