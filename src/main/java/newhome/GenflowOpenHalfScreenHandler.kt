/*
 * url and runtimeConfigKey are trimmed, and an empty url is answered with 10005 before anything
 * else. A request named openFullScreenOverlay then takes the overlay branch, checked against its
 * own capability, and any other name opens a half-screen view. In each branch a missing capability
 * is answered with an error result at once; otherwise the host call is handed to dispatchUiAction
 * on scope.
 */
package newhome

import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowCapability
import cn.evterel.app.feature.common.webview.hybrid.genflow.dispatchUiAction
import cn.evterel.app.feature.common.webview.hybrid.genflow.errorResult
import kotlinx.coroutines.CoroutineScope

/**
 * `openHalfScreen` and `openFullScreenOverlay` (chat / WPJS_chat): opens the page's url in a half-screen
 * or an overlay web view through the host, and answers once the host has run it.
 */
class GenflowOpenHalfScreenHandler(
    private val services: FeatureHooks,
    private val scope: CoroutineScope,
) : ResultProvider {
    override val items: List<ProtocolId> = listOf(
        JsBridgeEvents.OPEN_HALF_SCREEN,
        JsBridgeEvents.OPEN_HALF_SCREEN_WPJS,
        JsBridgeEvents.OPEN_FULL_SCREEN_OVERLAY,
        JsBridgeEvents.OPEN_FULL_SCREEN_OVERLAY_WPJS,
    )

    override fun resolve(context: CallContext): CallResult {
        val url = context.params.optString("url").trim()
        val runtimeConfigKey = context.params.optString("runtimeConfigKey").trim()
        if (url.isEmpty()) return context.respond(NetdiskHybridResponse.Companion.ofError(10005, "url 不能为空"))
        // The capability check comes before id and transparent are read, and no check rejects an
        // empty id.
        if (context.request.name == "openFullScreenOverlay") {
            if (!services.supports(GenflowCapability.OpenFullScreenOverlay)) {
                return context.respond(errorResult("打开全屏浮层 WebView 能力未接入"))
            }
            val id = context.params.optString("id").trim()
            val transparent = context.params.getBoolean("transparent")
            return dispatchUiAction(context, scope, "打开全屏浮层 WebView") {
                services.openFullScreenOverlay(url, id, runtimeConfigKey, transparent)
            }
        }
        // Any request name other than openFullScreenOverlay lands here, so the half-screen events
        // share this path.
        if (!services.supports(GenflowCapability.OpenHalfScreen)) {
            return context.respond(errorResult("打开半屏 WebView 能力未接入"))
        }
        return dispatchUiAction(context, scope, "打开半屏 WebView") {
            services.openHalfScreen(url, runtimeConfigKey)
        }
    }
}
