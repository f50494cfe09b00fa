/*
 * Posts a list of file ids and a session id as JSON to the cloud-disk sync endpoint, decodes the
 * reply and emits one ApiResult into the collecting flow. The checked response becomes a success
 * or failure depending on the shared network config. Any other exception is logged and emitted as
 * an error, except cancellation, which propagates.
 */
package cn.evterel.app.feature.edit.data.cloudfile

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpRequestRetryConfig
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.retry
import io.ktor.client.plugins.timeout
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

import newhome.EditCloudDiskSyncRequest
import newhome.EditCloudDiskSyncResponse
import co.touchlab.kermit.Logger
import newhome.checkRdResponse

import java.util.concurrent.CancellationException
import kotlinx.serialization.KSerializer

suspend fun FlowCollector<ApiResult<EditCloudDiskSyncResponse>>.emitSyncCloudFiles(
    baseUrl: String,
    innerClient: HttpClient?,
    fsIds: List<String>,
    sessionId: String,
    retryConfig: HttpRequestRetryConfig.() -> Unit,
    timeoutConfig: HttpTimeoutConfig.() -> Unit,
    jsonConfig: JsonBuilder.() -> Unit,
) {
    val context = NetworkContext.instance
    emit(
        try {
            // A supplied client takes precedence, so baseUrl is only used when innerClient is
            // null.
            val client = innerClient ?: context.scopedClient(baseUrl)
            val response: HttpResponse = client.post("/api/genflowpro/clouddisk/synctocfs") {
                contentType(ContentType.Application.Json)
                retry(retryConfig)
                timeout(timeoutConfig)
                // The request is sent as a pre-encoded JSON string.
                setBody(Json.encodeToString(EditCloudDiskSyncRequest(fsIds = fsIds, sessionId = sessionId)))
            }
            // Decoding uses a Json built from jsonConfig, while encoding above uses the default
            // Json; a malformed body throws here and ends up as ApiError.
            val result = Json(builderAction = jsonConfig).decodeFromString(EditCloudDiskSyncResponse.Serializer.INSTANCE as KSerializer<EditCloudDiskSyncResponse>, response.bodyAsText())
            val rd = result.checkRdResponse("clouddisk synctocfs")
            if (context.config.isSuccess(rd)) {
                ApiResult.ApiSuccess(rd)
            } else {
                // With no failureParser, or one returning null, an empty ApiFailure is emitted.
                context.config.failureParser?.invoke(rd) as ApiResult.ApiFailure? ?: ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Only the message is logged; the exception itself is kept in the emitted ApiError.
            Logger.withTag("Network").e("request failed: ${e.message}")
            ApiResult.ApiError(e.message, e)
        },
    )
}
