package newhome

/**
 * `transDataToNa.longImg` (WPJS_transDataToNa): the page hands back the long image it drew for
 * sharing, as base64 under the request's "uuid"; the listener gets it ([PushCallbacks.onDataReceived]),
 * or, when the page sends no image, the failed uuid ([PushCallbacks.onUuid]).
 */
class ShareHandler(private val events: PushCallbacks) : ResultProvider {
    override val items: List<ProtocolId> = listOf(JsBridgeEvents.TRANS_LONG_IMG)

    override fun resolve(context: CallContext): CallResult {
        val uuid = context.params.getString("uuid")
        if (uuid.isBlank()) return context.respond(NetdiskHybridResponse.Companion.ofError(10006, "uuid 不能为空"))
        val base64 = context.params.getString("base64").ifBlank { context.params.getString("data") }
        if (base64.isBlank()) events.onUuid(uuid) else events.onDataReceived(uuid, base64)
        return context.respond(NetdiskHybridResponse.Companion.success(NetdiskHybridResponse.Companion.emptyResult()))
    }
}
