package newhome

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

/**
 * The "kuku_vip_guide_copy" node of the "kuku_vip_guide_area" config: per identity value
 * (VipGuideIdentity.value), the entry label and the tip. "{leftDays}" in a tip is replaced by the
 * days left.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@JsonIgnoreUnknownKeys
data class VipGuideCopyConfig(
    val copies: Map<String, VipGuideCopy> = emptyMap(),
)

@Serializable
data class VipGuideCopy(
    val entry: String? = null,
    val tip: String? = null,
    val homeEntry: Boolean = true,
    val chatEntry: Boolean = true,
)
