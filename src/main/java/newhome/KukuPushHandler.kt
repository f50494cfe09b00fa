package newhome

/** Takes what the push controller learns: fetched messages, offline signals and the account in use. */
interface KukuPushHandler {
    suspend fun enqueue(messages: List<PushMessage>, serverTime: Long?)

    suspend fun markOffline(msgId: String?, eventName: String?)

    /** The signed-in user changed (null when signed out). */
    suspend fun bindAccount(userId: String?)
}
