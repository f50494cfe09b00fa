package newhome

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One frame of the push stream: its kind and, as a JSON text, its data. */
@Serializable
class PushEnvelope(
    val type: String? = null,
    @SerialName("sub_type") val subType: String? = null,
    val data: String? = null,
)
