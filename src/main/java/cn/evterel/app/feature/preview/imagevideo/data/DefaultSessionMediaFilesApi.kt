/*
 * Posts a SessionMediaFilesRequest as JSON to the session media files endpoint using the shared
 * NetworkContext client. It decodes the reply in two passes: first into a generic JsonObject that
 * JobConverter rewrites, then into SessionMediaFilesResponse. The network config decides whether
 * the decoded response counts as success, and a configured failure parser may supply the failure
 * result. Cancellation is rethrown, while any other exception is logged and returned as ApiError.
 */
package cn.evterel.app.feature.preview.imagevideo.data

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Logger
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import newhome.JobConverter
import newhome.SessionMediaFilesApi
import newhome.SessionMediaFilesRequest
import newhome.SessionMediaFilesResponse
import org.koin.core.annotation.Factory

@Factory(binds = [SessionMediaFilesApi::class])
class DefaultSessionMediaFilesApi : SessionMediaFilesApi {
    override suspend fun getSessionMediaFiles(request: SessionMediaFilesRequest): ApiResult<SessionMediaFilesResponse> {
        val context = NetworkContext.instance
        return try {
            val client = context.scopedClient("")
            val responseText = client.post {
                url("/api/genflowpro/workspace/getsessionmediafiles")
                contentType(ContentType.Application.Json)
                setBody(request)
            }.bodyAsText()
            // The raw response is converted first, then decoded into the response type
            val job = Json {
                ignoreUnknownKeys = true
                isLenient = true
                encodeDefaults = false
            }.decodeFromString<JsonObject>(responseText)
            // The converter output is serialized back to text so that the second decoder reads the
            // converted shape rather than the raw reply.
            val responseJson = JobConverter.convert(job).toString()
            val response = Json {
                ignoreUnknownKeys = true
                isLenient = true
                encodeDefaults = false
            }.decodeFromString<SessionMediaFilesResponse>(responseJson)
            if (context.config.isSuccess(response)) {
                ApiResult.ApiSuccess(response)
            } else {
                // If no failure parser is configured, or the parser returns null, a bare
                // ApiFailure is returned.
                context.config.failureParser?.invoke(response) ?: ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) {
            // This catch must come before the generic one, because CancellationException is an
            // Exception and would otherwise be swallowed into ApiError.
            throw e
        } catch (e: Exception) {
            Logger.withTag("Network").e { "request failed: ${e.message}" }
            ApiResult.ApiError(e.message, e)
        }
    }
}
