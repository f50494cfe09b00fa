package newhome

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One node of an Amis config area's cfg_list, keyed by node_key, carrying a plain value. */
@Serializable
data class AmisNode(
    @SerialName("node_key") val nodeKey: String? = null,
    val value: String? = null,
)
