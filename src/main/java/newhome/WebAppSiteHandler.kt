package newhome

/**
 * `openWebAppPublishPanel` (chat / WPJS_chat): the site's manage page asks the preview page around it
 * to open its publish panel {siteId}. The preview screen holds its request handler in [HandlerHolder]
 * while it is shown. A blank siteId fails with 10005, no preview page with 10004, a preview of another
 * site (or one that is busy) with 10006.
 */
object WebAppSiteHandler : ResultProvider {
    @Suppress("UNCHECKED_CAST")
    override val items: List<ProtocolId> = ChatEventKeys.instance.namesFor("openWebAppPublishPanel") as List<ProtocolId>

    override fun resolve(context: CallContext): CallResult {
        val siteId = context.params.optString("siteId").trim()
        if (siteId.isEmpty()) {
            return context.respond(NetdiskHybridResponse.Companion.ofError(10005, "siteId 不能为空"))
        }
        val handler = HandlerHolder.INSTANCE.handler
            ?: return context.respond(NetdiskHybridResponse.Companion.ofError(10004, "网页应用预览页未打开"))
        if (!handler.test(siteId)) {
            AppGraph.logger.w(tag = "WebAppHybrid") { "openWebAppPublishPanel rejected: siteId mismatch ($siteId)" }
            return context.respond(NetdiskHybridResponse.Companion.ofError(10006, "siteId 与当前预览页不一致"))
        }
        return context.respond(NetdiskHybridResponse.Companion.success(NetdiskHybridResponse.Companion.emptyResult()))
    }
}
