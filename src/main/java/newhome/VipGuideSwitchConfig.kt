package newhome

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

/** The "kuku_vip_guide_switch" node: the tip's switch for expiring members and for everyone else ("1" is on). */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@JsonIgnoreUnknownKeys
data class VipGuideSwitchConfig(
    val expiringSwitch: String? = null,
    val generalSwitch: String? = null,
)
