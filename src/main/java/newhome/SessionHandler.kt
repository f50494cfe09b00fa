package newhome

/** `notification_register`: registers the calling page's channel for the notification named by "name". */
class SessionHandler(private val center: NotificationCenter) : ResultProvider {
    override val items: List<ProtocolId> = listOf(
        JsBridgeEvents.NOTIFICATION_REGISTER_CHAT,
        JsBridgeEvents.NOTIFICATION_REGISTER_WPJS,
    )

    override fun resolve(context: CallContext): CallResult {
        center.register(context.listener, context.params.requireString("name"))
        return CallResult.Ignored
    }
}
