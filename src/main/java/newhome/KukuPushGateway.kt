package newhome

import cn.evterel.app.shared.kukupush.KukuPushUiState

/** Hands the push controller's messages to the card queue that KukuPushCardHost shows. */
object KukuPushGateway : KukuPushHandler {
    override suspend fun handleList(messages: List<PushMessage>, serverTime: Long?) {
        KukuPushUiState.enqueue(messages, serverTime)
    }

    override suspend fun handleOffline(msgId: String?, eventName: String?) {
        KukuPushUiState.markOffline(msgId, eventName)
    }

    override suspend fun handleConnected(userId: String?) {
        KukuPushUiState.bindAccount(userId)
    }
}
