package newhome

/** Builds the uplink request that sends a queued chat message ([mode] 2: inside session [sessionId]). */
interface QueuedMessageRequestFactory {
    fun create(clientSessionId: String, data: MessageData, mode: Int, sessionId: String?, extra: String?): QueuedMessageRequest
}
