package newhome

import cn.evterel.app.foundation.network.ApiResult

/**
 * The envelope of a successful [result]; a transport error rethrows its cause, a rejected or empty
 * answer throws IllegalStateException with the failure's code and description.
 */
fun <T> unwrapResult(result: ApiResult<T>): T {
    when (result) {
        is ApiResult.ApiSuccess -> return result.data ?: throw IllegalStateException("empty envelope")
        is ApiResult.ApiError -> throw result.cause ?: IllegalStateException(result.reason)
        is ApiResult.ApiFailure -> throw IllegalStateException("request failed code=${result.code} ${result.description}")
        else -> throw IllegalStateException("unknown result")
    }
}
