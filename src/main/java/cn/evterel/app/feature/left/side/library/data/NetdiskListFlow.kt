/*
 * Builds a cold flow that, on each collection, fetches one page of netdisk entries with a GET
 * request, decodes the JSON body and emits a single ApiResult. Success or failure is decided by
 * the shared NetworkContext config, and any non-cancellation exception becomes an ApiError instead
 * of propagating.
 */
package cn.evterel.app.feature.left.side.library.data

import co.touchlab.kermit.Logger
import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import io.ktor.client.HttpClient
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import newhome.LibraryNetdiskListResponse
import newhome.ResponseChecks

/**
 * 请求网盘列表（/api/list），把结果包装成 [ApiResult] 后发射；
 * 除取消外的异常都会记录日志并以 [ApiResult.ApiError] 发射，不会向外抛出。
 */
fun netdiskListFlow(
    baseUrl: String,
    client: HttpClient?,
    dir: String,
    page: Int,
    num: Int,
    category: String?,
): Flow<ApiResult<LibraryNetdiskListResponse>> =
    flow {
        val ctx = NetworkContext
        val result: ApiResult<LibraryNetdiskListResponse> =
            try {
                // A null client falls back to one scoped to baseUrl, so callers can inject a
                // client for tests.
                val httpClient = client ?: ctx.scopedClient(baseUrl = baseUrl)
                val method = HttpMethod.Get
                val path = "/api/list"

                val responseText: String =
                    httpClient
                        .request {
                            this.method = method
                            url(path)
                            // The fields travel as query parameters: the client drops a GET body.
                            parameter("dir", dir)
                            // Sort order is fixed to newest first; only dir, paging and category
                            // vary per call.
                            parameter("order", "time")
                            parameter("desc", "1")
                            parameter("page", page.toString())
                            parameter("num", num.toString())
                            // When category is null the categorylist parameter is omitted entirely
                            // rather than sent empty.
                            category?.let { parameter("categorylist", it) }
                            this.method = method
                        }.bodyAsText()

                // Unknown response fields are ignored, so extra server keys do not fail decoding.
                val json = Json { ignoreUnknownKeys = true }
                val data = json.decodeFromString<LibraryNetdiskListResponse>(responseText)
                ResponseChecks.checkCode(data.errno, data.showMsg, "netdisk list")

                if (ctx.config.isSuccess.invoke(data)) {
                    ApiResult.ApiSuccess(data)
                } else {
                    val failureMapper = ctx.config.failureParser
                    // If no failure parser is configured, or it returns null, the caller still
                    // gets an ApiFailure with all fields null.
                    failureMapper?.invoke(data) ?: ApiResult.ApiFailure(null, null, null)
                }
            } catch (t: CancellationException) {
                // Cancellation is rethrown so it is not logged or turned into an ApiError, letting
                // coroutine cancellation propagate.
                throw t
            } catch (t: Exception) {
                Logger.withTag("Network").e { "request failed: ${t.message}" }
                ApiResult.ApiError(t.message, t)
            }
        // Each collection emits exactly one value, because every try branch yields a result or
        // rethrows cancellation.
        emit(result)
    }
