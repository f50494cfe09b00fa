/*
 * Builds a cold flow that, each time it is collected, sends one GET to /api/list, decodes the body
 * as NetdiskListResponse and emits a single ApiResult. Listing parameters travel as headers, with
 * order fixed to time and desc to 1. The decoded response goes through ResponseChecks, then the
 * NetworkContext config decides between success and failure. Any other exception becomes ApiError.
 */
package cn.evterel.app.feature.edit.data.cloudfile

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Logger
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.Json
import newhome.ResponseChecks
import newhome.setRequestHeaderIfPresent
import io.ktor.client.request.url as setUrl
import cn.evterel.app.feature.edit.data.cloudfile.NetdiskListResponse as TqApiResponse

/**
 * 请求网盘文件列表，并将结果作为单个 [ApiResult] 发射。
 *
 * 未传入 [innerClient] 时，由 [NetworkContext] 按 [baseUrl] 提供客户端。
 */
fun netdiskListFlow(
    baseUrl: String,
    innerClient: HttpClient?,
    dir: String,
    page: Int,
    num: Int,
): Flow<ApiResult<TqApiResponse>> = flow {
    val context = NetworkContext.instance
    val result = try {
        // A passed-in client takes precedence; otherwise the shared context supplies one for
        // baseUrl.
        val client = innerClient ?: context.scopedClient(baseUrl)
        val httpResponse: HttpResponse = HttpStatement(
            HttpRequestBuilder().apply {
                setUrl("/api/list")
                // These values are sent as request headers, not as URL query parameters.
                setRequestHeaderIfPresent("dir", dir)
                setRequestHeaderIfPresent("order", "time")
                setRequestHeaderIfPresent("desc", "1")
                setRequestHeaderIfPresent("page", page)
                setRequestHeaderIfPresent("num", num)
                method = HttpMethod.Get
            },
            client,
        ).execute()
        val rawText = httpResponse.bodyAsText()
        // A fresh Json instance, set up by JsonConfigurer, is built on every collection.
        val json = Json { JsonConfigurer(this) }
        val raw: TqApiResponse = json.decodeFromString(
            TqApiResponse.serializer(),
            rawText,
        )
        // If this check throws, the generic catch below turns that into ApiError.
        val envelope = ResponseChecks.checkTqResponse(raw, "netdisk list")

        if (context.config.isSuccess(envelope)) {
            ApiResult.ApiSuccess(envelope)
        } else {
            // A configured failureParser may map the envelope itself; without one, or on a null
            // result, a bare ApiFailure is used.
            context.config.failureParser?.invoke(envelope)
                ?: ApiResult.ApiFailure<TqApiResponse>()
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine stops instead of emitting ApiError.
        throw e
    } catch (e: Exception) {
        Logger.withTag("Network").e { "request failed: ${e.message}" }
        ApiResult.ApiError<TqApiResponse>(e.message, e)
    }
    // Emitting outside the try keeps collector exceptions from being reported as ApiError.
    emit(result)
}
