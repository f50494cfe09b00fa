package newhome

/**
 * `pageReady` (chat / WPJS_chat): the page says its bridge is ready. The session then sends what it
 * queued for the page ([FunctionInvoker.close] marks the page ready), the channel is registered as
 * ready and [onReady] runs for it; the call is answered with success.
 */
class LifecycleObserver(
    private val dispatcher: ChannelDispatcher,
    private val onReady: (FunctionInvoker) -> Unit,
) : ResultProvider {
    @Suppress("UNCHECKED_CAST")
    override val items: List<ProtocolId> = ChatEventKeys.instance.namesFor("pageReady") as List<ProtocolId>

    override fun resolve(context: CallContext): CallResult {
        val channel = context.listener
        channel.close()
        dispatcher.register(channel)
        onReady(channel)
        return context.respond(NetdiskHybridResponse.Companion.success(NetdiskHybridResponse.Companion.emptyResult()))
    }
}
