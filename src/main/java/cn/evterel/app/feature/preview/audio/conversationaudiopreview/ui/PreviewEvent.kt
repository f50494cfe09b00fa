package cn.evterel.app.feature.preview.audio.conversationaudiopreview.ui

/** One-off events of the audio preview for its screen. */
sealed interface PreviewEvent {
    /** Loading failed or the fsid was empty: the player drops what it holds. */
    data object Reset : PreviewEvent

    /** The file is downloaded and can be shared from [localPath] as [fileName]. */
    data class ShareReady(val localPath: String, val fileName: String) : PreviewEvent

    /** The download for sharing failed with [message]. */
    data class ShareFailed(val message: String) : PreviewEvent
}
