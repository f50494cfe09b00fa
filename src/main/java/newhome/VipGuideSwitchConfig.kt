package newhome

import kotlinx.serialization.Serializable

/** The "kuku_vip_guide_switch" node: the tip's switch for expiring members and for everyone else ("1" is on). */
@Serializable
data class VipGuideSwitchConfig(
    val expiringSwitch: String? = null,
    val generalSwitch: String? = null,
)
