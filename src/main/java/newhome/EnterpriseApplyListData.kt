package newhome

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One page of member/applylist: the pending join requests and their total count. */
@Serializable
data class EnterpriseApplyListData(
    @SerialName("list") val items: List<EnterpriseApplyItem> = emptyList(),
    val total: Int = 0,
) {
    /** The serializer under the name the decompiled [EnterpriseApplyListEnvelope] uses. */
    object Serializer : KSerializer<EnterpriseApplyListData> by EnterpriseApplyListData.serializer()
}

/** A join request: who asked ([uk], name, avatar) and when ([atime], epoch seconds). */
@Serializable
data class EnterpriseApplyItem(
    val uk: Long = 0L,
    @SerialName("display_name") val displayName: String = "",
    val avatar: String = "",
    val atime: Long = 0L,
)
