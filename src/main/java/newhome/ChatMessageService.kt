package newhome

import cn.evterel.app.foundation.network.ApiResult

/**
 * The boot sequence's queue calls for one chat session: add a message, delete one, list the queue,
 * move messages (new scores). Each replies with the queue after the call. Kotlin form of the
 * decompiled Java interface, so that Kotlin can implement it and suspend on it.
 */
interface ChatMessageService {
    suspend fun messageAdd(payload: EditSendPayload): ApiResult<MessageListResponse>

    suspend fun messageDel(sessionId: String, messageId: String): ApiResult<MessageListResponse>

    suspend fun messageList(sessionId: String): ApiResult<MessageListResponse>

    suspend fun messageMove(sessionId: String, moves: List<BootSequenceMove>): ApiResult<MessageListResponse>
}
