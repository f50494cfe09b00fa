package newhome

/**
 * `onStatusChange` (WPJS_chat): the chat page reports a session's status ("sessionId", "status"); it goes
 * to the host's session status callback ([PushCallbacks.onSessionStatus]) and the call is answered.
 */
class CallbackHandler(private val onSessionStatus: (String, String) -> Unit) : ResultProvider {
    override val items: List<ProtocolId> = listOf(JsBridgeEvents.STATUS_CHANGE_WPJS)

    override fun resolve(context: CallContext): CallResult {
        val sessionId = context.params.optString("sessionId")
        if (sessionId.isBlank()) return context.respond(NetdiskHybridResponse.Companion.ofError(10006, "sessionId 不能为空"))
        onSessionStatus(sessionId, context.params.optString("status"))
        return context.respond(NetdiskHybridResponse.Companion.success(NetdiskHybridResponse.Companion.emptyResult()))
    }
}
