package newhome

import cn.evterel.app.foundation.network.ApiResult

/**
 * The value of a successful [ApiResult]. An error rethrows the exception it carries (so a typed
 * business exception raised inside the request reaches the caller as is); a failure, or a success
 * without data, throws [IllegalStateException].
 */
fun <T> ApiResult<T>.unwrap(): T = when (this) {
    is ApiResult.ApiSuccess -> data ?: throw IllegalStateException("empty response data")
    is ApiResult.ApiError -> throw cause ?: IllegalStateException(message ?: "request failed")
    is ApiResult.ApiFailure -> throw IllegalStateException(description ?: "request failed: code=$code")
    else -> throw IllegalStateException("unknown result $this")
}
