package newhome

import cn.evterel.app.feature.common.upload.model.UploadType

/**
 * Where an upload's bytes come from: a file path, or an album asset / content:// document (which is
 * first exported to a temp file, so it has a preparing phase of its own).
 * The upload callers name it `MediaSource`; newhome.MediaSource is the player's media.
 */
sealed interface UploadMediaSource {
    val type: UploadType

    data class File(val path: String) : UploadMediaSource {
        override val type: UploadType get() = UploadType.FILE
    }

    sealed interface Album : UploadMediaSource {
        override val type: UploadType get() = UploadType.ALBUM

        data class Android(val uriText: String) : Album

        data class Ios(val identifier: String) : Album
    }
}
