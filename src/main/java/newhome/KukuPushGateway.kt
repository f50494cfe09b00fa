package newhome

import cn.evterel.app.shared.kukupush.KukuPushUiState

/** Forwards push calls to KukuPushUiState (the decompiled KukuPushGateway.java in Kotlin: KukuPushInit passes it as an object). */
object KukuPushGateway : KukuPushHandler {
    override suspend fun enqueue(messages: List<PushMessage>, serverTime: Long?) {
        KukuPushUiState.enqueue(messages, serverTime)
    }

    override suspend fun bindAccount(userId: String?) {
        KukuPushUiState.bindAccount(userId)
    }

    override suspend fun markOffline(msgId: String?, eventName: String?) {
        KukuPushUiState.markOffline(msgId, eventName)
    }
}
