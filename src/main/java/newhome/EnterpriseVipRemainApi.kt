package newhome

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The enterprise's remaining membership and points (`/bizapi/gfpro/getgfvipremain`). */
interface EnterpriseVipRemainApi {
    suspend fun getVipRemain(businessId: Long?): VipRemainBody
}

/** The getgfvipremain envelope: a top-level code, the status block and the body. */
@Serializable
data class InterestFreeVipRemainResponse(
    val code: Int = 0,
    @Serializable(with = VipRemainStatusSerializer::class) val status: VipRemainStatus? = null,
    @Serializable(with = VipRemainBodySerializer::class) val data: VipRemainBody? = null,
) : BaseApiResponse

/** The Kotlin callers' name for [InterestFreeVipRemainResponse]. */
typealias VipRemainEnvelope = InterestFreeVipRemainResponse

@Suppress("UNCHECKED_CAST")
private object VipRemainBodySerializer : KSerializer<VipRemainBody> by
    (VipRemainBody.Serializer.INSTANCE as KSerializer<VipRemainBody>)

@Suppress("UNCHECKED_CAST")
private object VipRemainStatusSerializer : KSerializer<VipRemainStatus> by
    (VipRemainStatus.VipRemainStatusSerializer.INSTANCE as KSerializer<VipRemainStatus>)
