package newhome

import kotlinx.serialization.Serializable

/** The enterprise's plan and seats (`/bizapi/gfpro/getbusinessinfo`), as the enterprise info page shows them. */
interface EnterpriseBusinessInfoApi {
    suspend fun businessInfo(cid: Long): EnterpriseBusinessInfo?
}

@Serializable
data class EnterpriseBusinessInfo(
    val planName: String = "",
    val planEndTime: Long = 0L,
    val superAdminFlag: Int = 0,
    val seatTotal: Int = 0,
    val seatLeft: Int = 0,
)

@Serializable
data class EnterpriseBusinessInfoResponse(
    val errno: Int = 0,
    val msg: String? = null,
    val data: EnterpriseBusinessInfo? = null,
) : BaseApiResponse
