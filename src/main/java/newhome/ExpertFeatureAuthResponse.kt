package newhome

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Reply of `settings/featureauth`: errno (0 = ok), a message to show, and the expert switch. */
@Serializable
class ExpertFeatureAuthResponse(
    val errno: Int? = null,
    @SerialName("show_msg") val showMsg: String? = null,
    val data: ExpertFeatureAuthData? = null,
)

@Serializable
class ExpertFeatureAuthData(val expert: ExpertFeatureAuthFlag? = null)

/** `expert`: 1 when the expert feature is open to the user. */
@Serializable
class ExpertFeatureAuthFlag(val expert: Int? = null)
