package newhome

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The data of the enterprise reddot/detail answer: whether the admin console shows a red dot. */
@Serializable
data class EnterpriseRedDotData(val isRedDot: Boolean? = null) {
    /** The serializer under the name the decompiled [EnterpriseRedDotEnvelope] uses. */
    object Serializer : KSerializer<EnterpriseRedDotData> by EnterpriseRedDotData.serializer()
}
