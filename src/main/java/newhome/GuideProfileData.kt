package newhome

import kotlinx.serialization.Serializable

/** The data of /guide/status: status 2 means the profile step is still to be shown. */
@Serializable
data class GuideProfileData(val status: Int = 0)
