package newhome

import kotlinx.serialization.Serializable

/** The getoneentinfo answer: errno/msg and the enterprise detail. */
@Serializable
data class EnterpriseDetailResponse(
    val errno: Int = -1,
    val msg: String? = null,
    val data: EnterpriseDetail? = null,
) : BaseApiResponse

/**
 * The enterprise's name, its super admin's account, and the signed-in user's role in it
 * (1 super admin, as getallentinfo gives it) with the role level the member page reads.
 */
@Serializable
data class EnterpriseDetail(
    val entName: String = "",
    val superAdminAccount: String = "",
    val role: Int = 0,
    val roleLevel: Int = 0,
)
