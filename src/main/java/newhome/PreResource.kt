package newhome

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A skill's pre-resource: when enabled, the user is asked to import files of [fileTypes] before
 * the skill installs; when [mandatory], a declined import stops the install.
 */
@Serializable
data class PreResource(
    val enabled: Boolean = false,
    @SerialName("file_types") val fileTypes: String = "",
    val mandatory: Boolean = false,
)
