/*
 * Fetches the edit model list over HTTP and emits the outcome as a single ApiResult from a cold
 * flow. The request is built for NetworkContext's scoped client, executed, and its body decoded
 * leniently as JSON. The decoded response is then checked twice: a non-zero status code throws and
 * becomes an ApiError in the catch, while a passing status must still satisfy the shared config's
 * success check. Cancellation is rethrown, so a cancelled collector stops instead of receiving an
 * error result.
 */
package cn.evterel.app.feature.edit.data.model

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Logger
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.Json
import newhome.EditModelApi
import newhome.EditModelResponse
import org.koin.core.annotation.Factory

@Factory([EditModelApi::class])
class DefaultEditModelApi : EditModelApi {
    /**
     * Nothing is sent until the flow is collected, and each collection sends a fresh request and
     * emits exactly one result.
     */
    override suspend fun getModelList(sessionId: String?, replyId: String?): Flow<ApiResult<EditModelResponse>> {
        return flow {
            val context = NetworkContext.instance
            val result: ApiResult<EditModelResponse> = try {
                val client = context.scopedClient("")
                val request = HttpRequestBuilder().apply {
                    url("/wenchain/genflowpro/model/list")
                    parameter("channel", "genfp")

                    // Blank optional values are not sent
                    sessionId?.takeIf { it.isNotBlank() }?.let { parameter("session_id", it) }
                    replyId?.takeIf { it.isNotBlank() }?.let { parameter("reply_id", it) }

                    method = HttpMethod.Get
                }
                val body = HttpStatement(request, client).execute().bodyAsText()
                // ignoreUnknownKeys lets extra server fields through without failing, and
                // isLenient accepts loosely formatted JSON; any other decoding error lands in the
                // generic catch as ApiError.
                val json = Json {
                    ignoreUnknownKeys = true
                    isLenient = true
                    encodeDefaults = false
                }
                val response = json.decodeFromString<EditModelResponse>(body)

                // A non-zero status code is reported as a failure
                response.status?.takeIf { it.code != 0 }?.let { status ->
                    throw IllegalStateException(
                        status.msg.ifBlank { "model/list request failed, code=${status.code}" }
                    )
                }

                // Reached only when status is absent or its code is 0; a non-zero code has already
                // become an ApiResult.ApiError through the catch below.
                if (context.config.isSuccess(response)) {
                    ApiResult.ApiSuccess(response)
                } else {
                    // If the config rejects the response, its failureParser chooses the result;
                    // without a parser, a bare ApiFailure is emitted.
                    context.config.failureParser?.invoke(response) ?: ApiResult.ApiFailure()
                }
            } catch (e: CancellationException) {
                // This must come before the generic catch, or cancellation would be turned into an
                // ApiError.
                throw e
            } catch (e: Exception) {
                Logger.withTag("Network").e { "request failed: ${e.message}" }
                ApiResult.ApiError(e.message, e)
            }
            emit(result)
        }
    }
}
