package newhome

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The conversation video preview's route arguments (ConversationVideoPreviewFeature): fsid, file name, share switch, source, streaming. */
@Serializable
data class ConversationVideoPreviewConfig(
    val fsid: String = "",
    val filename: String = "",
    @SerialName("supportSave") val shareEnabled: Boolean = false,
    val source: String = "",
    val streaming: Boolean = false,
) {
    /** The default-argument form the feature's Java default config calls: each set bit of [mask] takes that argument's default. */
    constructor(fsid: String?, filename: String?, shareEnabled: Boolean, source: String?, streaming: Boolean, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) "" else fsid.orEmpty(),
        if (mask and 2 != 0) "" else filename.orEmpty(),
        mask and 4 == 0 && shareEnabled,
        if (mask and 8 != 0) "" else source.orEmpty(),
        mask and 16 == 0 && streaming,
    )
}

/** The name the conversation's video reference opens the preview with. */
typealias ConversationVideoPreviewArgs = ConversationVideoPreviewConfig
