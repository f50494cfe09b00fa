/*
 * Fetches one page of AI notes from the success-list endpoint and emits the outcome into a flow as
 * one ApiResult. The public extension delegates to a private fetch that builds a GET request,
 * decodes the JSON body, runs a code check, then asks the shared NetworkContext config whether the
 * decoded response counts as success. Non-success responses go through the config's optional
 * failure parser, and any exception other than cancellation becomes an ApiError.
 */
package cn.evterel.app.feature.left.side.library.data

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.ApiResult.ApiError
import cn.evterel.app.foundation.network.ApiResult.ApiFailure
import cn.evterel.app.foundation.network.ApiResult.ApiSuccess
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Logger
import io.ktor.client.HttpClient
import io.ktor.client.request.parameter
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json
import newhome.ResponseChecks

/**
 * Emits exactly one result per call, so each invocation gives the collector a single page outcome.
 */
suspend fun FlowCollector<ApiResult<AiNoteListResponse>>.emitAiNoteList(
    baseUrl: String,
    innerClient: HttpClient?,
    page: Int,
    num: Int,
) {
    emit(fetchAiNoteList(baseUrl = baseUrl, innerClient = innerClient, page = page, num = num))
}

private suspend fun fetchAiNoteList(
    baseUrl: String,
    innerClient: HttpClient?,
    page: Int,
    num: Int,
): ApiResult<AiNoteListResponse> {
    return try {
        val ctx = NetworkContext
        // An injected client wins; otherwise the context supplies one for the base URL.
        val client = innerClient ?: ctx.scopedClient(baseUrl)
        val statement =
            client
                .prepareRequest {
                    url("/api/ainote/successlist")
                    parameter("page", page)
                    parameter("num", num)
                    parameter("desc", "1")
                    parameter("source_app", 1)
                    parameter("show_web_recording", true)
                    method = HttpMethod.Get
                }

        val response: HttpResponse = statement.execute()
        val body = response.bodyAsText()
        // ignoreUnknownKeys lets the body carry fields that AiNoteListResponse does not declare
        // without failing the decode.
        val decoded =
            Json { ignoreUnknownKeys = true }
                .decodeFromString<AiNoteListResponse>(body)
        ResponseChecks.checkCode(decoded.errno, decoded.showMsg, "ainote successlist")
        if (ctx.config.isSuccess(decoded)) {
            ApiSuccess(decoded)
        } else {
            // When no failure parser is configured, or it returns null, a bare ApiFailure is
            // returned.
            ctx.config.failureParser?.invoke(decoded)
                ?: ApiFailure()
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        val log = Logger.withTag("Network")
        log.e("request failed: ${e.message}")
        ApiError(e.message, e)
    }
}
