package newhome

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A thinking mode the model list offers beside the models; its id goes out as the think id. */
@Serializable
data class EditThinkOption(
    val id: String = "",
    @SerialName("display_name") val displayName: String = "",
) {
    object EditThinkOptionSerializer : KSerializer<EditThinkOption> by serializer()
}
