package cn.evterel.app.feature.left.side.library.data

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Logger
import io.ktor.client.HttpClient
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import io.ktor.http.contentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.Json
import kotlin.coroutines.cancellation.CancellationException
import newhome.RecentViewListResponse
import newhome.ResponseChecks

/**
 * Cold flow that emits exactly one result per collection, re-sending the request each time it is
 * collected.
 */
internal fun recentViewListFlow(
    baseUrl: String,
    innerClient: HttpClient?,
    start: Int,
    limit: Int,
    category: String?,
): Flow<ApiResult<RecentViewListResponse>> = flow {
    val context = NetworkContext.instance
    val result = try {
        // Use the supplied client, otherwise obtain one bound to the base URL
        val client = innerClient ?: context.scopedClient(baseUrl)
        val streamHttpResponse = client.post("/api/genflowpro/clouddisk/recentview/list") {
            contentType(ContentType.Application.FormUrlEncoded)
            setBody(
                FormDataContent(
                    Parameters.build {
                        append("order", "desc")
                        append("start", start.toString())
                        append("limit", limit.toString())
                        // The filter is omitted entirely when category is null.
                        category?.let { append("categorylist", it) }
                    }
                )
            )
            method = HttpMethod.Post
        }
        val rawText = streamHttpResponse.bodyAsText()
        // Parsing tolerates extra fields and non-strict JSON, and coerceInputValues substitutes
        // property defaults for nulls or unknown enum values.
        val payload = Json {
            isLenient = true
            ignoreUnknownKeys = true
            coerceInputValues = true
        }.decodeFromString<RecentViewListResponse>(rawText)
        // Any exception from these checks is reported as ApiResult.ApiError.
        ResponseChecks.checkCode(
            payload.code,
            payload.message,
            "recentview list",
        )
        ResponseChecks.checkRecentViewList(
            payload,
            rawText,
        )
        if (context.config.isSuccess(payload)) {
            ApiResult.ApiSuccess(payload)
        } else {
            // Fall back to an empty failure when no mapper is configured or it yields nothing
            context.config.failureParser?.invoke(payload) ?: ApiResult.ApiFailure()
        }
    } catch (e: CancellationException) {
        // CancellationException is an Exception, so without this rethrow the catch below would
        // turn coroutine cancellation into an ApiResult.ApiError and emit after cancellation.
        throw e
    } catch (e: Exception) {
        Logger.withTag("Network").e("request failed: " + e.message)
        ApiResult.ApiError(e.message, e)
    }
    emit(result)
}
