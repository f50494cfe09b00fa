package cn.evterel.app.feature.setting.data

import cn.evterel.app.foundation.network.ApiResult
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import newhome.BaseApiResponse
import newhome.MemoryProfile

/** The memory endpoints' reply: errno (0 = done), the server's message, and the profile if any. */
@Serializable
class MemoryResponse(
    val errno: Int = 0,
    @SerialName("show_msg") val showMsg: String? = null,
    val data: MemoryProfile? = null,
) : BaseApiResponse

private val memoryJson = Json {
    ignoreUnknownKeys = true
    explicitNulls = false
}

internal fun parseResponse(text: String): MemoryResponse = memoryJson.decodeFromString(MemoryResponse.serializer(), text)

/**
 * The profile a memory request answered with (an empty one when it holds none). A non-zero errno
 * throws [MemoryApiException] with the server's message; a transport error rethrows its cause.
 */
internal fun unwrapResult(result: ApiResult<MemoryResponse>): MemoryProfile = when (result) {
    is ApiResult.ApiSuccess -> {
        val response = result.data
        if (response.errno != 0) throw MemoryApiException(response.errno, response.showMsg.orEmpty())
        response.data ?: MemoryProfile()
    }
    is ApiResult.ApiFailure -> throw MemoryApiException(result.code ?: -1, result.description.orEmpty())
    is ApiResult.ApiError -> throw (result.cause ?: Exception(result.message))
    else -> error("unknown result")
}
