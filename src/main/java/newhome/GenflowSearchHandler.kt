/*
 * Answers the page's open-search call by checking its parameters and the host's ability, then
 * handing the open to dispatchUiAction on the given scope. It checks in a fixed order: the url
 * first, then the capability, so a blank url gets error 10006 even on a host that cannot open
 * full-screen pages.
 */
package newhome

import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowCapability
import cn.evterel.app.feature.common.webview.hybrid.genflow.dispatchUiAction
import cn.evterel.app.feature.common.webview.hybrid.genflow.errorResult
import kotlinx.coroutines.CoroutineScope

/**
 * `openSearch` (chat / WPJS_chat): opens the page's search page ("url") full screen through the
 * host, under the id "search".
 */
class GenflowSearchHandler(
    private val services: FeatureHooks,
    private val scope: CoroutineScope,
) : ResultProvider {
    /**
     * The cast is unchecked: the names list is used as protocol ids with no check of each element.
     */
    @Suppress("UNCHECKED_CAST")
    override val items: List<ProtocolId> = ChatEventKeys.instance.namesFor("openSearch") as List<ProtocolId>

    override fun resolve(context: CallContext): CallResult {
        val url = context.params.getString("url")
        if (url.isBlank()) return context.respond(NetdiskHybridResponse.Companion.ofError(10006, "url 不能为空"))
        // A host without the id-keyed full-screen ability gets an error result and nothing is
        // dispatched.
        if (!services.supports(GenflowCapability.OpenFullScreenWithId)) return context.respond(errorResult("全屏页面能力未接入"))
        val runtimeConfigKey = context.params.getString("runtimeConfigKey")
        // The runtime config key is passed on exactly as read, with no blank check like the url's.
        return dispatchUiAction(context, scope, "打开搜索页") { services.openFullScreenWithId(url, "search", runtimeConfigKey) }
    }
}
