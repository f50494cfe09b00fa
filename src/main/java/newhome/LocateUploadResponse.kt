package newhome

import kotlinx.serialization.Serializable

/** The locateupload reply: an error number and message, and the upload hosts. */
@Serializable
data class LocateUploadResponse(
    val errno: Int? = null,
    val errmsg: String? = null,
    val servers: List<Server>? = null,
) {
    @Serializable
    data class Server(val server: String? = null)
}
