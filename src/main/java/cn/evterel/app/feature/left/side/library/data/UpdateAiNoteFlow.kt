/*
 * Builds a cold flow that, on each collection, posts a form with the note ids, the new name and a
 * fixed source_app value, decodes the JSON reply and emits exactly one ApiResult. The reply's
 * errno is checked first, then NetworkContext's config decides between success and failure, and
 * exceptions other than cancellation are logged and emitted as ApiError.
 */
package cn.evterel.app.feature.left.side.library.data

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Logger
import io.ktor.client.HttpClient
import io.ktor.client.request.accept
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.Json
import newhome.ResponseChecks

/**
 * 重命名 AI 笔记条目。
 * POST /api/ainote/update
 */
fun updateAiNoteFlow(
    baseUrl: String,
    innerClient: HttpClient? = null,
    noteIds: List<Long>,
    name: String,
): Flow<ApiResult<AiNoteUpdateResponse>> = flow {
    val ctx = NetworkContext
    emit(
        try {
            // An injected client takes priority, otherwise the context supplies one for baseUrl.
            val client = innerClient ?: ctx.scopedClient(baseUrl)
            val raw = client.post {
                method = HttpMethod.Post
                url("/api/ainote/update")
                accept(ContentType.Application.Json)
                setBody(FormDataContent(Parameters.build {
                    // All ids travel in one note_ids field, formatted by formatList, not as
                    // repeated keys.
                    append("note_ids", ResponseChecks.formatList(noteIds))
                    append("name", name)
                    append("source_app", "1")
                }))
            }.bodyAsText()
            // Unknown keys are ignored so extra server fields do not break decoding.
            val json = Json { ignoreUnknownKeys = true }
            val resp = json.decodeFromString<AiNoteUpdateResponse>(raw)
            ResponseChecks.checkCode(resp.errno, resp.showMsg, "ainote update")
            val payload = resp
            // The parser's result is used on failure, with a bare ApiFailure when the parser is
            // absent or returns null.
            if (ctx.config.isSuccess(payload)) ApiResult.ApiSuccess(payload) else (ctx.config.failureParser?.invoke(payload) ?: ApiResult.ApiFailure())
        } catch (e: CancellationException) {
            // Rethrown so the collector's cancellation propagates instead of becoming an ApiError.
            throw e
        } catch (e: Exception) {
            Logger.withTag("Network").e { "request failed: ${e.message}" }
            ApiResult.ApiError(e.message, e)
        }
    )
}
