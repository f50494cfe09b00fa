package newhome

import cn.evterel.app.feature.common.privilege.PrivilegeApiException
import cn.evterel.app.foundation.network.ApiResult
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A privilege response once unwrapped: its status ([ret]) and its data, null when absent. */
class PrivilegeEnvelope<T>(val ret: PrivilegeStatus, val data: T?)

@Suppress("UNCHECKED_CAST")
internal object PrivilegeStatusSerializer :
    KSerializer<PrivilegeStatus> by PrivilegeStatus.Companion.serializer()

/** A missing status reads as code 0 with no message. */
internal fun PrivilegeStatus?.orDefault(): PrivilegeStatus = this ?: PrivilegeStatus(0, null, null)

/**
 * Turns a request's result into the envelope: a success gives its status and data, a failure
 * throws [PrivilegeApiException] with its code, a transport error rethrows its cause.
 */
internal fun <R, T> unwrapPrivilege(
    result: ApiResult<R>,
    status: (R) -> PrivilegeStatus?,
    data: (R) -> T?,
): PrivilegeEnvelope<T> = when (result) {
    is ApiResult.ApiSuccess -> {
        val response = result.data ?: throw PrivilegeApiException(-1, "权益响应为空")
        PrivilegeEnvelope(status(response).orDefault(), data(response))
    }
    is ApiResult.ApiFailure -> throw PrivilegeApiException(result.code ?: -1, result.description ?: result.message ?: "权益请求失败")
    is ApiResult.ApiError -> throw result.cause ?: IllegalStateException(result.reason ?: "权益请求失败")
    else -> throw IllegalStateException("unknown result $result")
}
