package newhome

/**
 * `support_stream.open` (WPJS_support_stream): the page opens the chat stream; the calling page is
 * subscribed under the callback name it gives ("callback", by default "onStreamData") and the
 * call is answered with success.
 */
class ChatSessionHandler(
    private val subscriptions: SubscriptionRegistry,
    @Suppress("unused") events: PushCallbacks,
) : ResultProvider {
    override val items: List<ProtocolId> = listOf(JsBridgeEvents.SUPPORT_STREAM_OPEN)

    override fun resolve(context: CallContext): CallResult {
        val callback = context.params.getString("callback").ifBlank { "onStreamData" }
        subscriptions.subscribe(context.listener, callback)
        return context.respond(NetdiskHybridResponse.Companion.success(NetdiskHybridResponse.Companion.emptyResult()))
    }
}
