package newhome

import cn.evterel.app.feature.common.webview.hybrid.genflow.errorResult
import kotlinx.coroutines.CoroutineScope

/**
 * `openModelSelect` (chat / WPJS_chat): asks the host to open its model selector with the page's
 * params; answered with success, or with an error when the host has no selector.
 */
class ModelSelectHandler(
    private val services: FeatureHooks,
    @Suppress("unused") scope: CoroutineScope,
) : ResultProvider {
    @Suppress("UNCHECKED_CAST")
    override val items: List<ProtocolId> = ChatEventKeys.instance.namesFor("openModelSelect") as List<ProtocolId>

    override fun resolve(context: CallContext): CallResult {
        if (!services.openModelSelect(context.params)) return context.respond(errorResult("模型选择能力未接入"))
        return context.respond(NetdiskHybridResponse.Companion.success(NetdiskHybridResponse.Companion.emptyResult()))
    }
}
