/*
 * Requests a new edit session id from the server, wrapped in a cold Flow that emits a single
 * ApiResult each time it is collected. A POST carries a small JSON object with a fixed channel and
 * gen_type, and the reply is decoded with the shared JsonConfig. A non-zero status code is turned
 * into an exception. Other replies are judged by the network config's success check, and any
 * non-cancellation exception is logged and returned as ApiError.
 */
package cn.evterel.app.feature.edit.data.session

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.ApiResult.ApiError
import cn.evterel.app.foundation.network.ApiResult.ApiFailure
import cn.evterel.app.foundation.network.ApiResult.ApiSuccess
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Logger
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import newhome.EditSessionAllocApi
import newhome.EditSessionAllocResponse
import org.koin.core.annotation.Factory

@Factory(binds = [EditSessionAllocApi::class])
class DefaultEditSessionAllocApi : EditSessionAllocApi {
    override suspend fun allocSession(): Flow<ApiResult<EditSessionAllocResponse>> {
        val nc = NetworkContext.instance
        // Nothing is sent until the flow is collected, and every collection sends a fresh request.
        return flow {
            emit(
                run {
                    try {
                        val client = NetworkContext.instance.scopedClient("")
                        val r = client.request {
                            method = HttpMethod.Post
                            url("/wenchain/genflow/idallochstr")
                            contentType(ContentType.Text.Plain)
                            // The body is JSON text sent under a plain-text content type, so the
                            // object is serialized to a String before it is passed to setBody.
                            setBody(
                                buildJsonObject {
                                    put("channel", "kuku_web_genflowpro_v1")
                                    put("gen_type", 3)
                                }.toString()
                            )
                        }
                        val text = r.bodyAsText()
                        // A new Json instance is built on each call from the shared settings.
                        val parsed = Json(builderAction = JsonConfig).decodeFromString(EditSessionAllocResponse.serializer(), text)
                        // A non-zero status code means the server rejected the request
                        val err = parsed.status?.takeIf { it.code != 0 }
                        if (err != null) {
                            // Throwing here routes server rejections to the catch below, so they
                            // come back as ApiError. The message is the server's msg, or a
                            // code-based one when msg is blank; for example, code=5 gives
                            // "idallochstr request failed, code=5".
                            throw IllegalStateException(
                                if (err.msg.isBlank()) "idallochstr request failed, code=${err.code}" else err.msg
                            )
                        }
                        // A missing failureParser, or one that returns null, falls back to an
                        // empty ApiFailure.
                        if (nc.config.isSuccess(parsed)) ApiSuccess(parsed)
                        else nc.config.failureParser?.invoke(parsed) ?: ApiFailure()
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so the collecting coroutine stops instead of
                        // receiving an ApiError.
                        throw e
                    } catch (e: Exception) {
                        Logger.withTag("Network").e("request failed: ${e.message}")
                        ApiError(e.message, e)
                    }
                }
            )
        }
    }
}
