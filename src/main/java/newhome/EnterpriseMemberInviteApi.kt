package newhome

import cn.evterel.app.foundation.network.ApiResult
import kotlinx.serialization.Serializable

/** The enterprise's invite link: fetch it, or reset it so the old one stops working. */
interface EnterpriseMemberInviteApi {
    suspend fun getInviteLink(): ApiResult<String>

    suspend fun resetInviteLink(code: String?): ApiResult<String>
}

/** The invite page's name for [EnterpriseMemberInviteApi]. */
typealias InviteApi = EnterpriseMemberInviteApi

@Serializable
data class InviteLinkPayload(val link: String = "")

@Serializable
data class InviteCodePayload(val code: String = "")

/** What an invite call answers when the server sends no data: a failure naming the path. */
object EmptyResults {
    fun fromPath(path: String): ApiResult<String> = ApiResult.ApiFailure(-1, "$path: empty data", null)
}
