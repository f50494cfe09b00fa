package cn.evterel.app.foundation.network

/** Kotlin callers' form of [ApiResultKt.map]: maps the data of a success or a failure; an error stays. */
@Suppress("UNCHECKED_CAST")
fun <T, R> ApiResult<T>.map(transform: (T) -> R): ApiResult<R> =
    ApiResultKt.map(this) { transform(it as T) } as ApiResult<R>

/** The same map with the result passed first, as the cloud-file repo calls it. */
@JvmName("mapResult")
fun <T, R> map(result: ApiResult<T>, transform: (T) -> R): ApiResult<R> = result.map(transform)
