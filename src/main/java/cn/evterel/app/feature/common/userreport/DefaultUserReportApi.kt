/*
 * Sends a GET request to the user-report endpoint with the caller's headers, decodes the response
 * text into ApiResponseSchema, and maps it to an ApiResult. Whether it succeeded is decided by
 * NetworkContext.config.isSuccess; otherwise the configured failureParser result, or a default
 * ApiFailure, is returned. Exceptions other than cancellation are logged under the "Network" tag
 * and returned as ApiError.
 */
package cn.evterel.app.feature.common.userreport

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Logger
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import java.util.concurrent.CancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import newhome.BaseApiResponse
import newhome.ApiResponseSchema
import newhome.UserReportApi
import org.koin.core.annotation.Factory

/**
 * 用户上报接口默认实现
 */
@Factory(binds = [UserReportApi::class])
class DefaultUserReportApi : UserReportApi {
    override suspend fun report(header: Map<String, String>): ApiResult<ApiResponseSchema> {
        val context = NetworkContext
        val cachedClient: io.ktor.client.HttpClient? = null
        try {
            val baseUrl = ""
            // Reuse the existing client, otherwise create one for the base URL
            val client = cachedClient ?: context.scopedClient(baseUrl)
            val builder = HttpRequestBuilder()
            builder.url("/api/genflowpro/common/userreport")
            // Each map entry becomes one request header; an empty map sends the request with no
            // extra headers.
            for ((key, value) in header) {
                builder.header(key, value)
            }
            builder.method = HttpMethod.Get
            // The HTTP status code is not checked here, so the body is decoded whatever the status
            // and the outcome rests on isSuccess.
            val response = HttpStatement(builder, client).execute()
            val body = response.bodyAsText()
            // Tolerant decoding: unknown fields are skipped, lenient syntax is accepted, and
            // missing nullable fields decode as null.
            val json = Json {
                ignoreUnknownKeys = true
                isLenient = true
                explicitNulls = false
            }
            // A malformed or mismatched body throws here and is returned as ApiResult.ApiError by the
            // catch below.
            val result: ApiResponseSchema = json.decodeFromString<ApiResponseSchema>(body)
            if (context.config.isSuccess(result)) {
                return ApiResult.ApiSuccess(result)
            }
            // When failureParser is unset or returns null, a bare ApiFailure is returned.
            return context.config.failureParser?.invoke(result) ?: ApiResult.ApiFailure()
        } catch (e: CancellationException) {
            // Rethrow so coroutine cancellation keeps propagating instead of being reported as an
            // ApiResult.ApiError.
            throw e
        } catch (e: Exception) {
            Logger.withTag("Network").e("request failed: ${e.message}")
            // The message may be null; the exception itself is kept for callers.
            return ApiResult.ApiError(e.message, e)
        }
    }
}
