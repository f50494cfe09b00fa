/*
 * Response envelopes for endpoints that report status as code, title and subtitle. Each keeps
 * those fields private under its own names and hands them out through the SnapshotInfo getters, so
 * callers read status the same way whatever the payload; two of the three also carry an optional
 * data object.
 */
package newhome

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The envelope of /tobgfp/enterprise/getallentinfo. */
@Serializable
class EnterpriseListResponse(
    @SerialName("code") private val errorCode: Int = 0,
    @SerialName("title") private val errorTitle: String? = null,
    @SerialName("subtitle") private val errorSubtitle: String? = null,
    val data: Data? = null,
) : SnapshotInfo {
    /**
     * The JSON key code maps to errorCode; a body without it decodes as 0.
     */
    override fun getCode() = errorCode

    override fun getTitle() = errorTitle

    override fun getSubtitle() = errorSubtitle

    /**
     * entInfos may be missing or null; each element goes through EnterpriseItemSerializer,
     * declared below.
     */
    @Serializable
    class Data(val entInfos: List<@Serializable(with = EnterpriseItemSerializer::class) EnterpriseItem>? = null)
}

/** An envelope whose data nobody reads, such as the answer of /tobgfp/enterprise/updateUserSide. */
@Serializable
class SnapshotInfoResponse(
    @SerialName("code") private val errorCode: Int = 0,
    @SerialName("title") private val errorTitle: String? = null,
    @SerialName("subtitle") private val errorSubtitle: String? = null,
) : SnapshotInfo {
    override fun getCode() = errorCode

    override fun getTitle() = errorTitle

    override fun getSubtitle() = errorSubtitle
}

/** The envelope of /wenchain/genflowpro/automation/checkenterpriseexpiredbenefit. */
@Serializable
class ExpiredBenefitResponse(
    @SerialName("code") private val errorCode: Int = 0,
    @SerialName("title") private val errorTitle: String? = null,
    @SerialName("subtitle") private val errorSubtitle: String? = null,
    val data: Data? = null,
) : SnapshotInfo {
    /**
     * Same status mapping as the other envelopes; only the data type differs.
     */
    override fun getCode() = errorCode

    override fun getTitle() = errorTitle

    override fun getSubtitle() = errorSubtitle

    /**
     * Every field has a default, so missing keys give nulls and hasShown false.
     */
    @Serializable
    class Data(
        val scene: String? = null,
        val hasShown: Boolean = false,
        val currentMembershipType: String? = null,
        val expiredMembershipType: String? = null,
        val pauseReason: String? = null,
    )
}

/** The serializer the decompiled EnterpriseItem carries, typed for use in Kotlin declarations. */
@Suppress("UNCHECKED_CAST")
internal object EnterpriseItemSerializer :
    KSerializer<EnterpriseItem> by EnterpriseItem.Companion.serializer()
