package newhome

/**
 * `page_state_update` (WPJS_chat): the chat page's own params (selected session, model, ...) go to
 * the listener ([PushCallbacks.onParams]) when it takes them ([PushCallbacks.isHandled]); the call
 * is answered with success either way.
 */
class SelectionHandler(private val events: PushCallbacks) : ResultProvider {
    override val items: List<ProtocolId> = listOf(JsBridgeEvents.CHAT_PAGE_STATE_UPDATE)

    override fun resolve(context: CallContext): CallResult {
        if (events.isHandled()) events.onParams(context.params)
        return context.respond(NetdiskHybridResponse.Companion.success(NetdiskHybridResponse.Companion.emptyResult()))
    }
}
