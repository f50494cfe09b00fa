package newhome

import cn.evterel.app.foundation.network.ApiResult
import kotlinx.serialization.json.Json

/** The Json the growth APIs decode with: unknown keys skipped, absent nullable fields null. */
val networkJson: Json = Json {
    ignoreUnknownKeys = true
    isLenient = true
    explicitNulls = false
}

/** A one-line account of a failed request for the log. */
fun describeResult(result: ApiResult<*>): String = when (result) {
    is ApiResult.ApiSuccess<*> -> "success without data"
    is ApiResult.ApiFailure<*> -> "failure code=${result.code}, description=${result.description}"
    is ApiResult.ApiError<*> -> "error ${result.reason}: ${result.cause?.message}"
    else -> "unknown result ${result.message}"
}
