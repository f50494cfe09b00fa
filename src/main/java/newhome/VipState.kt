package newhome

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonPrimitive

/**
 * The `getgfvipremain` data: whether the VIP is active, its tier code (101 basic, 201 advanced,
 * 301 business) and period, the remaining point assets, the points text and the trial flag.
 * VipUtils and MembershipResolver read it; VipRemainStore caches it as JSON per account.
 */
@Serializable
data class VipState(
    @SerialName("isVip") val isActive: Boolean = false,
    @SerialName("vipType") val tierCode: Int = 0,
    @SerialName("vipStartTime") val startTime: Long = 0L,
    @SerialName("vipEndTime") val endTime: Long = 0L,
    @SerialName("list") val remainAssets: List<@Serializable(with = VipRemainAssetSerializer::class) VipRemainAsset>? = null,
    @SerialName("pointText") val displayText: JsonPrimitive? = null,
    @SerialName("isTrial") val tierValue: JsonPrimitive? = null,
) {
    fun assets(): List<VipRemainAsset> = remainAssets.orEmpty()
}

/** The generated serializer of the Java asset class, under its Kotlin type. */
@Suppress("UNCHECKED_CAST")
internal object VipRemainAssetSerializer :
    KSerializer<VipRemainAsset> by VipRemainAsset.Companion.serializer()
