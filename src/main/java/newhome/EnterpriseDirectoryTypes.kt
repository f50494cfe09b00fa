package newhome

import cn.evterel.app.feature.enterprise.ui.DepartmentNameError
import cn.evterel.app.feature.enterprise.ui.EnterpriseMemberSelectionType
import cn.evterel.app.foundation.network.ApiResult
import co.touchlab.kermit.Logger
import io.ktor.client.request.HttpRequestBuilder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The receiver (Res.string) that the decompiled EnterpriseStrings accessors take. */
typealias AdminRoleKey = Res.string

/** A department as the member directory shows it; id 0 is the enterprise root. */
data class EnterpriseDepartment(val id: Long, val name: String)

/** A member of the enterprise directory; [selectable] is set by [applySelection]. */
data class EnterpriseMember(
    val id: Long,
    val displayName: String,
    val departmentId: Long,
    val departmentName: String,
    val avatarUrl: String,
    val role: Int,
    val phone: String,
    val email: String,
    val selectable: Boolean = true,
) {
    val name: String get() = displayName

    val isSuperAdmin: Boolean get() = role == SUPER_ADMIN_ROLE
}

/** The role code member/list gives a super administrator. */
const val SUPER_ADMIN_ROLE = 1

/** A row of /tobgfp/enterprise/department/list. */
@Serializable
data class EnterpriseDepartmentDto(
    @SerialName("department_id") val departmentId: Long = 0L,
    @SerialName("department_name") val name: String = "",
)

/** The data of /tobgfp/enterprise/department/list. */
@Serializable
class DepartmentPayload(@SerialName("list") val departments: List<EnterpriseDepartmentDto>? = null)

/** The errno/msg/data envelope the enterprise endpoints answer with. */
@Serializable
class ResponseEnvelope<T>(
    val errno: Int = 0,
    val msg: String? = null,
    @SerialName("show_msg") val showMsg: String? = null,
    val data: T? = null,
) : BaseApiResponse

/** member/list answers in the same envelope. */
typealias MemberListEnvelope<T> = ResponseEnvelope<T>

/** The envelope of department/save, whose data is the decompiled [EnterpriseDepartmentSaveBody]. */
@Serializable
class DepartmentSaveResponse(
    val errno: Int = 0,
    val msg: String? = null,
    @Serializable(with = SaveBodySerializer::class) val data: EnterpriseDepartmentSaveBody? = null,
) : BaseApiResponse

@Suppress("UNCHECKED_CAST")
internal object SaveBodySerializer :
    KSerializer<EnterpriseDepartmentSaveBody> by EnterpriseDepartmentSaveBody.Companion.serializer()

@Serializable
class DepartmentCreateRequest(@SerialName("department_name") val departmentName: String)

@Serializable
class DepartmentRenameRequest(
    @SerialName("department_id") val departmentId: Long,
    @SerialName("department_name") val departmentName: String,
)

/** The departments of the current enterprise. */
interface DepartmentListApi {
    suspend fun fetchDepartments(departmentName: String? = null): Result2<List<EnterpriseDepartmentDto>>
}

/** Creates (answering the new id, if any) and renames departments; failures throw EnterpriseDepartmentSaveException. */
interface DepartmentSaveApi {
    suspend fun createDepartment(departmentName: String): Long?

    suspend fun renameDepartment(departmentId: Long, departmentName: String)
}

/** One page of members: the root lists the members of no department, else [departmentId]'s. */
data class MemberListQuery(
    val departmentId: Long?,
    val page: Int,
    val isRootDepartment: Boolean,
    val pageSize: Int = MEMBER_PAGE_SIZE,
)

const val MEMBER_PAGE_SIZE = 20

interface MemberListProvider {
    suspend fun memberList(query: MemberListQuery): Result2<EnterpriseMemberListPage>
}

/** Maps a transport result onto [Result2]: success needs errno 0 too; failures are logged under [tag]. */
object ApiResultMapper {
    fun <T, R> map(result: ApiResult<ResponseEnvelope<T>>, tag: String, endpoint: String, transform: (T?) -> R): Result2<R> {
        val envelope = (result as? ApiResult.ApiSuccess)?.data
        if (envelope != null && envelope.errno == 0) return Result2.Success(transform(envelope.data), "")
        val code = envelope?.errno ?: (result as? ApiResult.ApiFailure)?.code
        Logger.withTag(tag).w { "$endpoint failed: errno=$code ${envelope?.msg ?: result.message}" }
        return Result2.Failure(code, envelope?.showMsg.orEmpty(), (result as? ApiResult.ApiError)?.cause)
    }
}

fun EnterpriseDepartmentDto.toDepartment() = EnterpriseDepartment(departmentId, name)

fun EnterpriseMemberListItemDto.toMember() = EnterpriseMember(
    id = userId,
    displayName = displayName.orEmpty(),
    departmentId = departmentId ?: 0L,
    departmentName = departmentName.orEmpty(),
    avatarUrl = avatar.orEmpty(),
    role = role ?: 0,
    phone = phone.orEmpty(),
    email = email.orEmpty(),
)

/** Without a selection nobody is selectable; a super administrator only where it is allowed. */
fun List<EnterpriseMember>.applySelection(
    selectionType: EnterpriseMemberSelectionType,
    allowSuperAdminSelection: Boolean,
): List<EnterpriseMember> = map {
    it.copy(selectable = selectionType != EnterpriseMemberSelectionType.None && (allowSuperAdminSelection || !it.isSuperAdmin))
}

/** A full page means another may follow. */
fun EnterpriseMemberListPage.pageHasMore(): Boolean = members.size >= MEMBER_PAGE_SIZE


/** A department picked for a member, handed back through EnterpriseDepartmentPickResultBus. */
data class DepartmentPickResult(val memberId: Long, val departmentId: Long, val departmentName: String)

/** Letters and digits of any script, spaces, '-', '_' and brackets. */
fun String.isPlainName(): Boolean =
    codePoints().allMatch { Character.isLetterOrDigit(it) || it == ' '.code || "-_()（）".indexOf(it.toChar()) >= 0 }

/** Why a department name can't be saved, or null when it can. */
fun validateDepartmentName(name: String): DepartmentNameError? = when {
    name.isBlank() -> DepartmentNameError.EMPTY
    !name.trim().isPlainName() -> DepartmentNameError.INVALID_CHAR
    else -> null
}

/** The parameters every enterprise request carries (the app id). */
fun HttpRequestBuilder.applyDefaults() = AppIdConfigKt.setAppId(this)
