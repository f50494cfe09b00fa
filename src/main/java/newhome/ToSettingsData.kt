package newhome

import cn.evterel.app.feature.common.profile.data.SettingsApiException
import cn.evterel.app.foundation.network.ApiResult

/**
 * The data of a settings reply, or the refusal as SettingsApiException (errno, the message to show);
 * a request that failed to run throws its own error.
 */
fun toSettingsData(result: ApiResult<SettingsEnvelope>): SettingsData {
    when (result) {
        is ApiResult.ApiSuccess -> {
            val envelope = result.data
            val errno = envelope.errno ?: -1
            if (errno == 0) return envelope.data ?: SettingsData()
            throw SettingsApiException(errno, envelope.showMsg?.takeIf { it.isNotBlank() } ?: envelope.errmsg.orEmpty())
        }
        is ApiResult.ApiFailure -> throw SettingsApiException(result.code ?: -1, result.description.orEmpty())
        is ApiResult.ApiError -> throw result.cause ?: SettingsApiException(-1, result.reason.orEmpty())
        else -> throw IllegalStateException("unknown result $result")
    }
}
