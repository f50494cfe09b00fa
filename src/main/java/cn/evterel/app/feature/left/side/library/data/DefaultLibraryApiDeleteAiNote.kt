package cn.evterel.app.feature.left.side.library.data

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.ApiResult.ApiError
import cn.evterel.app.foundation.network.ApiResult.ApiFailure
import cn.evterel.app.foundation.network.ApiResult.ApiSuccess
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Logger
import io.ktor.client.HttpClient
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.prepareGet
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import io.ktor.http.contentType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.Json
import newhome.ApiResponse2
import newhome.Payload2
import newhome.joinList
import newhome.requireCodeZero

internal fun deleteAiNoteFlow(
    baseUrl: String,
    httpClient: HttpClient?,
    noteIds: List<*>,
): Flow<ApiResult<Payload2>> = flow {
    val ctx = NetworkContext
    val result = try {
        // Falls back to a client scoped to the base URL when none is supplied.
        val requestClient = httpClient ?: ctx.scopedClient(baseUrl)
        val httpResponse = requestClient.prepareGet {
            url("/api/ainote/delete")
            contentType(ContentType.Application.FormUrlEncoded)
            setBody(FormDataContent(Parameters.build {
                append("note_ids", joinList(noteIds))
                append("source_app", "1")
            }))
            method = HttpMethod.Get
        }.execute()

        val responseText = httpResponse.bodyAsText()
        // Unknown keys are ignored so that extra response fields don't fail decoding.
        val json = Json { ignoreUnknownKeys = true }
        val envelope = json.decodeFromString(ApiResponse2.serializer(), responseText)
        requireCodeZero(envelope.code, envelope.message, "ainote delete")
        val payload: Payload2 = envelope

        if (ctx.config.isSuccess.invoke(payload)) {
            ApiSuccess(payload)
        } else {
            // If there is no mapper, or the mapper returns null, the result is a plain ApiFailure.
            val failure = ctx.config.failureParser?.invoke(payload)
                ?: ApiFailure()
            failure
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Logger.withTag("Network").e("request failed: ${e.message}")
        ApiError(e.message, e)
    }
    // The flow emits exactly one value. Failures arrive as ApiError rather than being thrown.
    emit(result)
}
