package cn.evterel.app.foundation.network

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.Json
import newhome.BaseApiResponse

internal val serverApiJson = Json { ignoreUnknownKeys = true; isLenient = true; explicitNulls = false; coerceInputValues = true }

/**
 * One request built by [send] on the scoped client, its body decoded as [T]; emits one result:
 * success, the config's failure for an unsuccessful envelope, or ApiError for an exception.
 */
internal inline fun <reified T : BaseApiResponse> serverApiAsFlow(
    baseUrl: String = "",
    client: HttpClient? = null,
    crossinline send: HttpRequestBuilder.() -> Unit,
): Flow<ApiResult<T>> = flow {
    serverApiAsFlowBlock(baseUrl, client) { c -> serverApiJson.decodeFromString<T>(c.request { send() }.bodyAsText()) }
}
