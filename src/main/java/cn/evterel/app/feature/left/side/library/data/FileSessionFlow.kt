/*
 * Posts a form-encoded file-session request, decodes the JSON reply and emits at most one
 * ApiResult to the collector. The shared NetworkContext supplies the fallback client, the success
 * test and the failure mapping, so the outcome depends on its configuration.
 */
package cn.evterel.app.feature.left.side.library.data

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Logger
import io.ktor.client.HttpClient
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.Parameters
import io.ktor.http.contentType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json
import newhome.FileSessionResponse
import newhome.logServerResponse

/**
 * Requests the cloud-disk file session for [fsId] and emits the outcome as an [ApiResult].
 * Falls back to a client scoped to [baseUrl] when no [innerClient] is given.
 */
internal suspend fun FlowCollector<ApiResult<FileSessionResponse>>.emitFileSession(
    baseUrl: String,
    innerClient: HttpClient?,
    fsId: Long
) {
    val ctx = NetworkContext

    val result: ApiResult<FileSessionResponse> = try {
        // Resolving the client inside the try means a failure while building the scoped client is
        // also reported as ApiError.
        val client = innerClient ?: ctx.scopedClient(baseUrl)
        val resp: HttpResponse = client.post("/api/genflowpro/clouddisk/filesession") {
            contentType(ContentType.Application.FormUrlEncoded)
            setBody(FormDataContent(Parameters.build {
                append("fs_id", fsId.toString())
            }))
        }

        val bodyText = resp.bodyAsText()
        // Unknown server fields are ignored, so only missing or mistyped fields make decoding
        // throw, which ends in ApiError.
        val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }
        val parsed = json.decodeFromString(
            FileSessionResponse.serializer(),
            bodyText
        )
        logServerResponse(parsed.errno, parsed.showMsg, "filesession")

        // The network context decides which responses count as success; others go through its failure mapper
        if (ctx.config.isSuccess(parsed) == true) {
            ApiResult.ApiSuccess(parsed)
        } else {
            // Without a failure parser, or when it yields null, a plain ApiFailure is emitted.
            ctx.config.failureParser?.invoke(parsed) ?: ApiResult.ApiFailure()
        }
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation propagates instead of being emitted as an ApiError.
        throw e
    } catch (e: Exception) {
        Logger.withTag("Network").e { "request failed: ${e.message}" }
        ApiResult.ApiError(e.message, e)
    }
    emit(result)
}
