package newhome

import kotlinx.serialization.Serializable

/** A server reply read only for its errno (0 is success; -6 is "not logged in"). */
@Serializable
class ErrnoResponse(val errno: Int? = null)
