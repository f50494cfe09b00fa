package newhome

import cn.evterel.app.foundation.network.ApiResult

/** The envelope's data of a successful call; a failed call, or one without data, throws with its reason. */
@Suppress("UNCHECKED_CAST")
fun <T> ApiResult<SkillEnvelope<T>>.requireData(): T = when (this) {
    is ApiResult.ApiSuccess -> data?.data as T? ?: throw IllegalStateException("empty response")
    is ApiResult.ApiFailure -> throw IllegalStateException(description ?: "request failed, code=$code")
    is ApiResult.ApiError -> throw IllegalStateException(reason ?: "request failed", cause)
    else -> throw IllegalStateException("request failed")
}
