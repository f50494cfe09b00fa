/*
 * Deletes AI notes with one GET request per collection of the returned cold flow, which emits
 * exactly one ApiResult. The response JSON is decoded into AiNoteDeleteResponse, its errno is
 * checked, and the configured NetworkContext predicate sorts it into success or failure.
 * Cancellation propagates, and any other exception is logged and emitted as ApiError.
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
import io.ktor.client.request.prepareGet
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.Json
import newhome.ResponseChecks

internal fun deleteAiNoteFlow(
    baseUrl: String,
    httpClient: HttpClient?,
    noteIds: List<*>,
): Flow<ApiResult<AiNoteDeleteResponse>> = flow {
    val ctx = NetworkContext
    // The result is built inside the try and emitted afterward, so exceptions thrown downstream of
    // emit are not turned into ApiError.
    val result: ApiResult<AiNoteDeleteResponse> = try {
        // Falls back to a client scoped to the base URL when none is supplied.
        val requestClient = httpClient ?: ctx.scopedClient(baseUrl)
        val httpResponse = requestClient.prepareGet {
            url("/api/ainote/delete")
            // The fields travel as query parameters: the client drops a GET body.
            parameter("note_ids", ResponseChecks.formatList(noteIds))
            parameter("source_app", "1")
            method = HttpMethod.Get
        }.execute()

        val responseText = httpResponse.bodyAsText()
        // ignoreUnknownKeys keeps extra server fields from failing decoding.
        val json = Json { ignoreUnknownKeys = true }
        val envelope = json.decodeFromString<AiNoteDeleteResponse>(responseText)
        // If this check throws, the generic catch below turns it into ApiError.
        ResponseChecks.checkCode(envelope.errno, envelope.showMsg, "ainote delete")
        val payload: AiNoteDeleteResponse = envelope

        if (ctx.config.isSuccess.invoke(payload)) {
            ApiSuccess(payload)
        } else {
            // If no failureParser is configured or it returns null, a plain ApiFailure is used.
            val failure = ctx.config.failureParser?.invoke<AiNoteDeleteResponse>(payload)
                ?: ApiFailure()
            failure
        }
    } catch (e: CancellationException) {
        // This catch must stay above the Exception catch, because CancellationException is itself
        // an Exception.
        throw e
    } catch (e: Exception) {
        Logger.withTag("Network").e("request failed: ${e.message}")
        ApiError(e.message, e)
    }
    emit(result)
}
