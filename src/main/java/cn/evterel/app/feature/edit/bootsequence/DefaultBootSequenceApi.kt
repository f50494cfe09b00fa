/*
 * Implements the chat message service over HTTP. Each of the four suspend methods builds a POST
 * request to a message endpoint, sends it through a scoped client from NetworkContext, reads the
 * reply as text, decodes it as MessageListResponse and maps it to an ApiResult. Every method keeps
 * the same order: build, execute, read the body, decode, then judge success from the decoded
 * object. A decode failure is logged and rethrown, so the outer handler turns it into ApiError,
 * while cancellation passes through unwrapped.
 */
package cn.evterel.app.feature.edit.bootsequence

import org.koin.mp.KoinPlatform
import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import cn.evterel.app.foundation.sse.ControlStreamService

import co.touchlab.kermit.Severity

import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText

import java.util.concurrent.CancellationException

import kotlin.reflect.typeOf

import newhome.AppGraph
import newhome.BootSequenceMove
import newhome.ChatMessageService
import newhome.EditSendPayload
import newhome.EmptyBody
import cn.evterel.app.feature.edit.data.cloudfile.JsonConfigurer
import kotlinx.serialization.json.JsonObject as MessageAddBody
import newhome.MessageDeleteRequest
import newhome.MessageListRequest
import newhome.MessageListResponse
import newhome.MessageMoveRequest
import newhome.QueuedMessageRequestFactory as SessionCreator
import co.touchlab.kermit.Logger
import kotlinx.serialization.json.Json as build
import io.ktor.util.reflect.TypeInfo
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.contentType as setContentType
import newhome.setRequestHeaderIfPresent
import io.ktor.client.request.url as setUrl
import newhome.toMessageContent
import io.ktor.http.HttpMethod
import io.ktor.client.request.setBody

import org.koin.core.annotation.Factory

/**
 * Lets this class use Ktor declarations marked InternalAPI without compiler errors.
 */
@OptIn(io.ktor.utils.io.InternalAPI::class)
@Factory(binds = [ChatMessageService::class])
class DefaultBootSequenceApi : ChatMessageService {
    /**
     * Resolved from the Koin root scope when the instance is constructed, so a missing definition
     * fails at construction rather than at the first request.
     */
    private val controlStreamService: ControlStreamService =
        KoinPlatform.getKoin().scopeRegistry.rootScope.get(ControlStreamService::class, null, null) as ControlStreamService
    /**
     * Builds the headers and body that messageAdd sends; the other three methods do not use it.
     */
    private val messageRequestFactory: SessionCreator =
        KoinPlatform.getKoin().scopeRegistry.rootScope.get(SessionCreator::class, null, null) as SessionCreator

    override suspend fun messageAdd(payload: EditSendPayload): ApiResult<MessageListResponse> {
        // The shared network context supplies the client, the success check and the optional
        // failure parser used further down.
        val context = NetworkContext.instance
        return try {
            // The client is fetched inside the try, so an error while obtaining it also ends as
            // ApiError instead of escaping the method.
            val genflowHttpClient = context.scopedClient("")
            // The channel id is read at call time, so each send uses whatever value the control
            // stream service holds at that moment.
            val channelId = controlStreamService.channelId
            // The factory combines the channel with the payload's content, message type, session
            // id and reply id; its params and body are split between headers and the JSON body
            // below.
            val sourceRequest = messageRequestFactory
                .create(channelId, toMessageContent(payload), payload.getMsgType(), payload.getSessionId(), payload.getReplyId())
            val ng = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                setUrl("/wenchain/genflowpro/messageadd")
                // Every entry in params goes through setRequestHeaderIfPresent, so these values
                // travel as headers and not inside the JSON body.
                for ((key, value) in sourceRequest.params.entries) {
                    setRequestHeaderIfPresent(key, value)
                }
                setContentType(ContentType.Application.Json)
                // When the factory supplies no body, EmptyBody is sent in its place, so the
                // request still carries a body under the JSON content type.
                sourceRequest.body?.let { setBody(it) } ?: setBody(EmptyBody)
                // The full type is optional; the class alone is enough when reflection fails
                val bodyType = try {
                    typeOf<MessageAddBody>()
                } catch (ignored: Throwable) {
                    null
                }
                // The TypeInfo pairs the class with the full type when reflection gave one; the
                // client's serializer uses it to choose how to encode the body.
                this.bodyType = (TypeInfo(MessageAddBody::class, bodyType))
                method = HttpMethod.Post
            }
            // This method checks no HTTP status code itself; whether the call counts as a success
            // is decided from the decoded body at the isSuccess check.
            val response = HttpStatement(ng, genflowHttpClient).execute()
            val responseText = response.bodyAsText()
            // A fresh Json instance is built on every call, configured by JsonConfigurer.
            val json = build { JsonConfigurer(this) }
            val cloudResponse = try {
                json.decodeFromString(MessageListResponse.serializer(), responseText)
            } catch (e: Exception) {
                val logger = AppGraph.logger
                if (logger.config.minSeverity <= Severity.Warn) {
                    logger.processLog(
                        Severity.Warn, "edit", e,
                        "/wenchain/genflowpro/messageadd 响应解析失败，原始响应: ${responseText.take(500)}"
                    )
                }
                // Rethrowing sends the parse error to the outer catch, which converts it into
                // ApiError after logging it again under the Network tag.
                throw e
            }
            // The shared config judges success; when it says no, the failure parser maps the
            // response if one is set, and otherwise a bare ApiFailure is returned.
            if (context.config.isSuccess(cloudResponse)) {
                ApiResult.ApiSuccess(cloudResponse)
            } else {
                context.config.failureParser?.let { it(cloudResponse) } ?: ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation keeps propagating instead of being reported
            // as a failed request.
            throw e
        } catch (e: Exception) {
            // Logged at Error under the Network tag only when the logger's minimum severity allows
            // it; a null exception message produces the text "request failed: null".
            val logger = Logger.withTag("Network")
            val message = "request failed: ${e.message}"
            val tag = logger.tag
            if (logger.config.minSeverity <= Severity.Error) {
                logger.processLog(Severity.Error, tag, null, message)
            }
            // The error result keeps both the message and the exception, so callers can inspect
            // the cause.
            ApiResult.ApiError(e.message, e)
        }
    }

    /**
     * Follows the same flow as messageAdd, but the body is built directly from the session and
     * message ids, with no factory headers and no channel id.
     */
    override suspend fun messageDel(sessionId: String, messageId: String): ApiResult<MessageListResponse> {
        val context = NetworkContext.instance
        return try {
            val genflowHttpClient = context.scopedClient("")
            val ng = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                setUrl("/wenchain/genflowpro/messagedel")
                setContentType(ContentType.Application.Json)
                // The whole delete target is the session id plus message id pair; nothing is
                // checked locally, so empty ids are sent as they are.
                setBody(MessageDeleteRequest(sessionId = sessionId, messageId = messageId))
                // The full type is optional; the class alone is enough when reflection fails
                val bodyType = try {
                    typeOf<MessageDeleteRequest>()
                } catch (ignored: Throwable) {
                    null
                }
                this.bodyType = (TypeInfo(MessageDeleteRequest::class, bodyType))
                method = HttpMethod.Post
            }
            val response = HttpStatement(ng, genflowHttpClient).execute()
            val responseText = response.bodyAsText()
            val json = build { JsonConfigurer(this) }
            val cloudResponse = try {
                json.decodeFromString(MessageListResponse.serializer(), responseText)
            } catch (e: Exception) {
                val logger = AppGraph.logger
                if (logger.config.minSeverity <= Severity.Warn) {
                    logger.processLog(
                        Severity.Warn, "edit", e,
                        "/wenchain/genflowpro/messagedel 响应解析失败，原始响应: ${responseText.take(500)}"
                    )
                }
                throw e
            }
            if (context.config.isSuccess(cloudResponse)) {
                ApiResult.ApiSuccess(cloudResponse)
            } else {
                // A failed delete follows the same mapping as messageAdd: the failure parser if
                // configured, otherwise a plain ApiFailure.
                context.config.failureParser?.let { it(cloudResponse) } ?: ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val logger = Logger.withTag("Network")
            val message = "request failed: ${e.message}"
            val tag = logger.tag
            if (logger.config.minSeverity <= Severity.Error) {
                logger.processLog(Severity.Error, tag, null, message)
            }
            ApiResult.ApiError(e.message, e)
        }
    }

    /**
     * Fetches a session's messages with the same request, decode and result steps; the session id
     * alone makes up the body.
     */
    override suspend fun messageList(sessionId: String): ApiResult<MessageListResponse> {
        val context = NetworkContext.instance
        return try {
            val genflowHttpClient = context.scopedClient("")
            val ng = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                setUrl("/wenchain/genflowpro/messagelist")
                setContentType(ContentType.Application.Json)
                // The list request has no paging fields, so a single call asks for the session's
                // list in one response.
                setBody(MessageListRequest(sessionId))
                // The full type is optional; the class alone is enough when reflection fails
                val bodyType = try {
                    typeOf<MessageListRequest>()
                } catch (ignored: Throwable) {
                    null
                }
                this.bodyType = (TypeInfo(MessageListRequest::class, bodyType))
                method = HttpMethod.Post
            }
            val response = HttpStatement(ng, genflowHttpClient).execute()
            val responseText = response.bodyAsText()
            val json = build { JsonConfigurer(this) }
            val cloudResponse = try {
                json.decodeFromString(MessageListResponse.serializer(), responseText)
            } catch (e: Exception) {
                val logger = AppGraph.logger
                if (logger.config.minSeverity <= Severity.Warn) {
                    logger.processLog(
                        Severity.Warn, "edit", e,
                        "/wenchain/genflowpro/messagelist 响应解析失败，原始响应: ${responseText.take(500)}"
                    )
                }
                throw e
            }
            if (context.config.isSuccess(cloudResponse)) {
                ApiResult.ApiSuccess(cloudResponse)
            } else {
                context.config.failureParser?.let { it(cloudResponse) } ?: ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val logger = Logger.withTag("Network")
            val message = "request failed: ${e.message}"
            val tag = logger.tag
            if (logger.config.minSeverity <= Severity.Error) {
                logger.processLog(Severity.Error, tag, null, message)
            }
            ApiResult.ApiError(e.message, e)
        }
    }

    /**
     * Sends a reordering of messages in a session; the list of moves is wrapped with the session
     * id and sent unchanged.
     */
    override suspend fun messageMove(sessionId: String, messageInfoList: List<BootSequenceMove>): ApiResult<MessageListResponse> {
        val context = NetworkContext.instance
        return try {
            val genflowHttpClient = context.scopedClient("")
            val ng = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                setUrl("/wenchain/genflowpro/messagemove")
                setContentType(ContentType.Application.Json)
                // An empty move list is not rejected here; it is serialized and sent, and the
                // server reply decides the outcome.
                setBody(MessageMoveRequest(sessionId, messageInfoList))
                // The full type is optional; the class alone is enough when reflection fails
                val bodyType = try {
                    typeOf<MessageMoveRequest>()
                } catch (ignored: Throwable) {
                    null
                }
                this.bodyType = (TypeInfo(MessageMoveRequest::class, bodyType))
                method = HttpMethod.Post
            }
            val response = HttpStatement(ng, genflowHttpClient).execute()
            val responseText = response.bodyAsText()
            val json = build { JsonConfigurer(this) }
            val cloudResponse = try {
                json.decodeFromString(MessageListResponse.serializer(), responseText)
            } catch (e: Exception) {
                val logger = AppGraph.logger
                if (logger.config.minSeverity <= Severity.Warn) {
                    logger.processLog(
                        Severity.Warn, "edit", e,
                        "/wenchain/genflowpro/messagemove 响应解析失败，原始响应: ${responseText.take(500)}"
                    )
                }
                throw e
            }
            // As in the other methods, the returned MessageListResponse is judged by the shared
            // success check rather than by the HTTP status.
            if (context.config.isSuccess(cloudResponse)) {
                ApiResult.ApiSuccess(cloudResponse)
            } else {
                context.config.failureParser?.let { it(cloudResponse) } ?: ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val logger = Logger.withTag("Network")
            val message = "request failed: ${e.message}"
            val tag = logger.tag
            if (logger.config.minSeverity <= Severity.Error) {
                logger.processLog(Severity.Error, tag, null, message)
            }
            // Every exception other than cancellation, including decode errors rethrown above,
            // ends here as ApiError with its message and cause.
            ApiResult.ApiError(e.message, e)
        }
    }
}
