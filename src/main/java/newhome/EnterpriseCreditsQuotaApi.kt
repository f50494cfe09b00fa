package newhome

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The enterprise's points quota: the totals and each member's share, and saving members' new totals. */
interface EnterpriseCreditsQuotaApi {
    suspend fun quota(businessId: Long): CreditsQuotaData

    suspend fun saveQuota(items: List<UserQuotaItem>)
}

/** The points allocation VM's name for the quota API. */
typealias EnterpriseApi = EnterpriseCreditsQuotaApi

/** The getbusinessquota data (the decompiled [CreditsQuotaEnvelope] names it Payload). */
@Serializable
data class Payload(
    @SerialName("allPoint") val totalQuota: Double = 0.0,
    @SerialName("leftPoint") val availableQuota: Double = 0.0,
    @SerialName("list") val items: List<@Serializable(with = CreditsQuotaMemberSerializer::class) CreditsQuotaMemberDto> = emptyList(),
) {
    /** The serializer under the name the decompiled envelope uses. */
    object Serializer : KSerializer<Payload> by Payload.serializer()
}

typealias CreditsQuotaData = Payload

@Suppress("UNCHECKED_CAST")
private object CreditsQuotaMemberSerializer : KSerializer<CreditsQuotaMemberDto> by
    (CreditsQuotaMemberDto.CreditsQuotaMemberDtoSerializer.INSTANCE as KSerializer<CreditsQuotaMemberDto>)

/** One member's new points total in enterprise [businessId]. */
@Serializable
data class QuotaSaveItem(val businessId: Long, val uid: String, val point: Double) {
    /** The allocation page sends whole points ([PointsConverter.normalize]). */
    constructor(businessId: Long, uid: String, point: Long) : this(businessId, uid, point.toDouble())
}

typealias UserQuotaItem = QuotaSaveItem

/** The savebusinessuserquota body. */
@Serializable
data class SaveUserQuotaRequest(val list: List<QuotaSaveItem>)
