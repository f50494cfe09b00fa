/*
 * Answers the page's openFeedback bridge calls by sending the host to the app's feedback route.
 * When the host cannot forward to in-app pages, it answers with an error instead. The bridge names
 * it handles are those ChatEventKeys lists under "openFeedback".
 */
package newhome

import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowCapability
import cn.evterel.app.feature.common.webview.hybrid.genflow.dispatchUiAction
import cn.evterel.app.feature.common.webview.hybrid.genflow.errorResult
import kotlinx.coroutines.CoroutineScope

/** `openFeedback` (chat / WPJS_chat): opens the app's feedback page through the host's router. */
class FeedbackHandler(
    private val services: FeatureHooks,
    private val scope: CoroutineScope,
) : ResultProvider {
    /**
     * The unchecked cast means an element that is not a ProtocolId fails only when it is used, not
     * here.
     */
    @Suppress("UNCHECKED_CAST")
    override val items: List<ProtocolId> = ChatEventKeys.instance.namesFor("openFeedback") as List<ProtocolId>

    override fun resolve(context: CallContext): CallResult {
        // The capability is checked first, so the page gets an error reply rather than a
        // navigation the host cannot perform.
        if (!services.supports(GenflowCapability.PageForward)) return context.respond(errorResult("端内页面跳转能力未接入"))
        return dispatchUiAction(context, scope, "打开意见反馈") { services.navigateTo(FEEDBACK_ROUTE) }
    }

    private companion object {
        const val FEEDBACK_ROUTE = "feature/setting/feedback"
    }
}
