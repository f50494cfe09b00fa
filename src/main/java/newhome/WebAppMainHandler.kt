package newhome

import cn.evterel.app.feature.webapp.hybrid.navigateOnMain

/**
 * `openWebAppPreview` (chat / WPJS_chat): a web app card on the chat page opens that site's preview
 * page {siteId, siteName, url}. A blank siteId is refused with 10005, a missing navigator with 10004;
 * otherwise the page is answered at once and the preview opens on the main thread.
 */
object WebAppMainHandler : ResultProvider {
    @Suppress("UNCHECKED_CAST")
    override val items: List<ProtocolId> = ChatEventKeys.instance.namesFor("openWebAppPreview") as List<ProtocolId>

    override fun resolve(context: CallContext): CallResult {
        val siteId = context.params.optString("siteId").trim()
        if (siteId.isEmpty()) {
            return context.respond(NetdiskHybridResponse.Companion.ofError(10005, "siteId 不能为空"))
        }
        val navigator = NavigatorHolder.INSTANCE.navigator
            ?: return context.respond(NetdiskHybridResponse.Companion.ofError(10004, "页面导航未就绪"))
        val route = webAppPreviewRoute(
            WebAppPreviewArgs(siteId, context.params.optString("siteName").trim(), context.params.optString("url").trim()),
        )
        AppGraph.logger.i(tag = "WebAppHybrid") { "openWebAppPreview id=$siteId" }
        navigateOnMain { navigator.navigate(route) }
        return context.respond(NetdiskHybridResponse.Companion.success(NetdiskHybridResponse.Companion.emptyResult()))
    }
}
