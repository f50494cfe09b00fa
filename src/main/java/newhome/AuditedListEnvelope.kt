package newhome

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The member/auditedlist envelope; its data is the list of join requests already handled. */
@Serializable
data class AuditedListEnvelope(
    val errno: Int = 0,
    val msg: String? = null,
    val data: AuditedListData? = null,
) : BaseApiResponse

@Serializable
data class AuditedListData(@SerialName("list") val items: List<AuditedItem> = emptyList())

/** A handled join request: who asked, the result ([status]) and when it was handled ([mtime], epoch seconds). */
@Serializable
data class AuditedItem(
    val uk: Long = 0L,
    @SerialName("display_name") val displayName: String = "",
    val avatar: String = "",
    val status: Int = 0,
    val mtime: Long = 0L,
)
