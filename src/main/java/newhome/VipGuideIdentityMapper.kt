package newhome

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.feature.common.privilege.model.VipGuideIdentity

/** The VIP guide identity response: a non-zero status code carries no data. */
object VipGuideIdentityMapper {
    fun normalize(response: VipGuideIdentityResponse): VipGuideIdentityResponse =
        if (response.status.orDefault().code != 0) {
            VipGuideIdentityResponse(1, response.status, null, null)
        } else {
            response
        }

    fun unwrap(result: ApiResult<VipGuideIdentityResponse>): PrivilegeEnvelope<VipGuideIdentityData> =
        unwrapPrivilege(result, { it.status }, { it.data })
}

/** The identity code as the server sends it ("vip_expiring", ...); an unknown code is UNKNOWN. */
object VipGuideIdentityParser {
    fun parse(code: String): VipGuideIdentity =
        VipGuideIdentity.entries.firstOrNull { it.value == code.trim().lowercase() } ?: VipGuideIdentity.UNKNOWN
}
