package cn.evterel.app.foundation.network

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.Json
import newhome.ApiResponse3

internal val serverApiJson = Json { ignoreUnknownKeys = true; isLenient = true; explicitNulls = false; coerceInputValues = true }

/**
 * One request built by [send] on the scoped client, its body decoded as [T]; emits one result:
 * success, the config's failure for an unsuccessful envelope, or ApiError for an exception.
 */
internal inline fun <reified T : ApiResponse3> serverApiAsFlow(
    baseUrl: String = "",
    client: HttpClient? = null,
    crossinline send: HttpRequestBuilder.() -> Unit,
): Flow<ApiResult<T>> = flow {
    val result: ApiResult<T> = try {
        val body = (client ?: NetworkContext.scopedClient(baseUrl)).request { send() }.bodyAsText()
        val response = serverApiJson.decodeFromString<T>(body)
        if (NetworkContext.config.isSuccess(response)) ApiResult.ApiSuccess(response)
        else NetworkContext.config.failureParser?.invoke(response) ?: ApiResult.ApiFailure()
    } catch (e: java.util.concurrent.CancellationException) {
        throw e
    } catch (e: Exception) {
        ApiResult.ApiError(e.message, e)
    }
    emit(result)
}
