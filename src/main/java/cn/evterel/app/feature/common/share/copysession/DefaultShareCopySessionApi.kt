/*
 * Posts a share id and client details as JSON to a copy-session endpoint and turns the reply into
 * one ApiResult, emitted by a cold Flow, so the request runs only when the flow is collected. The
 * reply is decoded leniently. A non-zero status code is turned into an error, and the network
 * context's success check and optional failure parser choose between success and failure.
 * Exceptions other than cancellation are logged and emitted as ApiError.
 */
package cn.evterel.app.feature.common.share.copysession

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Logger
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import newhome.CopySessionResponse
import newhome.SessionCopier
import org.koin.core.annotation.Factory
import java.util.concurrent.CancellationException

@Factory(binds = [SessionCopier::class])
class DefaultShareCopySessionApi : SessionCopier {
    /**
     * Decoding ignores unknown keys and accepts lenient JSON; encodeDefaults only matters when
     * encoding.
     */
    object JsonConfig : (JsonBuilder) -> Unit {
        override fun invoke(jsonBuilder: JsonBuilder) {
            jsonBuilder.apply {
                ignoreUnknownKeys = true
                isLenient = true
                encodeDefaults = false
            }
        }
    }

    override suspend fun copySession(
        shareId: String,
        deviceType: Int,
        clientVersion: String,
        clientSessionId: String,
    ): Flow<ApiResult<CopySessionResponse>> = flow {
        val context = NetworkContext
        val baseUrl = ""
        val innerClient: HttpClient? = null
        val result: ApiResult<CopySessionResponse> = try {
            // innerClient is null here, so the client always comes from the network context's
            // scopedClient.
            val client = innerClient ?: context.scopedClient(baseUrl)
            val builder = HttpRequestBuilder()
            builder.method = HttpMethod.Post
            builder.url("/wenchain/genflowpro/share/copysession")
            builder.contentType(ContentType.Application.Json)
            // The body is serialized to a string by hand; deviceType goes out as a JSON number.
            val body = buildJsonObject {
                put("share_id", shareId)
                put("device_type", deviceType)
                put("client_version", clientVersion)
                put("client_session_id", clientSessionId)
            }.toString()
            builder.setBody(body)
            builder.method = HttpMethod.Post
            val responseText = HttpStatement(builder, client).execute().bodyAsText()
            val json = Json(builderAction = JsonConfig)
            val response = json.decodeFromString(CopySessionResponse.serializer(), responseText)
            // A status with a non-zero code means the server rejected the request
            response.status?.takeIf { it.code != 0 }?.let { status ->
                throw IllegalStateException(
                    status.message.ifBlank { "copysession request failed, code=${status.code}" },
                )
            }
            // This is reached only when status is absent or its code is 0. For example, code 3
            // with a blank message throws "copysession request failed, code=3" above, which the
            // catch below emits as ApiError.
            if (context.config.isSuccess(response)) {
                ApiResult.ApiSuccess(response)
            } else {
                // Without a configured failure parser, an empty ApiFailure is returned.
                context.config.failureParser?.invoke(response) ?: ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working instead of emitting it as an error.
            throw e
        } catch (e: Exception) {
            Logger.withTag("Network").e("request failed: ${e.message}")
            ApiResult.ApiError(e.message, e)
        }
        // Each collection emits exactly one result.
        emit(result)
    }
}
