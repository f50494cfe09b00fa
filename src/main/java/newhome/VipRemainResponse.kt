package newhome

import cn.evterel.app.foundation.network.ApiResult
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The `getgfvipremain` response: `status` (code, msg, sLogid) and `data`. */
@Serializable
data class VipRemainResponse(
    @SerialName("status") @Serializable(with = PrivilegeStatusSerializer::class)
    val status: PrivilegeStatus? = null,
    val data: VipState? = null,
) : BaseApiResponse

/** The VIP remain response: a non-zero status code carries no data. */
object VipRemainMapper {
    fun normalize(response: VipRemainResponse): VipRemainResponse =
        if (response.status.orDefault().code != 0) response.copy(data = null) else response

    fun unwrap(result: ApiResult<VipRemainResponse>): PrivilegeEnvelope<VipState> =
        unwrapPrivilege(result, { it.status }, { it.data })
}
