package newhome

import cn.evterel.app.feature.common.webview.hybrid.genflow.parseMessage

/**
 * `expert_skill_use` (chat / WPJS_chat / WPJS_expert): hands the page's expert or skill request to the
 * chat page's listener ([PushCallbacks.onPayload]) and answers with success.
 */
class ExpertHandler(private val events: PushCallbacks) : ResultProvider {
    override val items: List<ProtocolId> = listOf(
        JsBridgeEvents.EXPERT_SKILL_USE_CHAT,
        JsBridgeEvents.EXPERT_SKILL_USE,
        JsBridgeEvents.EXPERT_SKILL_USE_WPJS,
    )

    override fun resolve(context: CallContext): CallResult {
        events.onPayload(parseMessage(context.params, "expert_skill_use"))
        return context.respond(NetdiskHybridResponse.Companion.success(NetdiskHybridResponse.Companion.emptyResult()))
    }
}
