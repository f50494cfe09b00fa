package newhome

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/** The recent-view list reply as its checks read it: errno, show_msg and the data block (null when missing). */
@Serializable
class RecentViewResponse(
    val errno: Int? = null,
    @SerialName("show_msg") val showMsg: String? = null,
    val data: JsonObject? = null,
)
