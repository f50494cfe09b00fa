/*
 * Posts a FileRiskRequest as JSON to the file-risk endpoint through the shared scoped client. It
 * decodes the reply as FileRiskResponse and maps it to an ApiResult using the shared network
 * config's success test. Other exceptions become a logged ApiError, while cancellation is rethrown
 * so coroutine cancellation still propagates.
 */
package cn.evterel.app.feature.common.anticheat

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Logger
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.Json
import newhome.FileRiskRequest
import newhome.FileRiskResponse

suspend fun requestFileRisk(
    request: FileRiskRequest,
): ApiResult<FileRiskResponse> {
    return try {
        val client = NetworkContext.instance.scopedClient("")
        val response = client.post("/api/genflowpro/workspace/checkfilerisk") {
            contentType(ContentType.Application.Json)
            setBody(request)
        }
        val body = response.bodyAsText()
        // Unknown keys are ignored, so extra fields in the reply do not make decoding fail.
        val json = Json {
            ignoreUnknownKeys = true
            isLenient = true
            encodeDefaults = false
        }
        val parsed = json.decodeFromString<FileRiskResponse>(body)
        val config = NetworkContext.instance.config
        if (config.isSuccess(parsed)) {
            ApiResult.ApiSuccess(parsed)
        } else {
            // When no failure parser is set, or it yields null, an empty ApiFailure is returned.
            config.failureParser?.invoke(parsed) ?: ApiResult.ApiFailure<FileRiskResponse>()
        }
    } catch (e: CancellationException) { throw e }
    catch (e: Exception) {
        Logger.withTag("Network").e { "request failed: ${e.message}" }
        ApiResult.ApiError<FileRiskResponse>(e.message, e)
    }
}
