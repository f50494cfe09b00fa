/*
 * resolve reads the ids array and rejects an empty result with 10006, or a missing capability with
 * an error result. Otherwise it returns Pending at once and, in a coroutine on scope, asks the
 * host to close the pages and registers the answer under the request's callback id.
 */
package newhome

import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowCapability
import cn.evterel.app.feature.common.webview.hybrid.genflow.errorResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

/**
 * `pageCloseWithIds` (chat / WPJS_chat): closes the web view pages whose ids the page lists ("ids"),
 * through the host, and answers with how many it closed, or with the host's error.
 */
class GenflowPageHandler(
    private val services: FeatureHooks,
    private val scope: CoroutineScope,
) : ResultProvider {
    override val items: List<ProtocolId> = listOf(
        JsBridgeEvents.PAGE_CLOSE_WITH_IDS_CHAT,
        JsBridgeEvents.PAGE_CLOSE_WITH_IDS_WPJS,
    )

    override fun resolve(context: CallContext): CallResult {
        // Only primitive entries with non-blank trimmed text are kept, and duplicates collapse in
        // the set: ["a", " a ", "", 3, null] becomes {"a", "3"}. A missing or non-array "ids"
        // gives an empty set.
        val ids = (context.params["ids"] as? JsonArray).orEmpty()
            .mapNotNull { (it as? JsonPrimitive)?.contentOrNull?.trim()?.takeIf(String::isNotEmpty) }
            .toSet()
        if (ids.isEmpty()) return context.respond(NetdiskHybridResponse.Companion.ofError(10006, "ids 不能为空"))
        if (!services.supports(GenflowCapability.ClosePagesWithIds)) {
            return context.respond(errorResult("按 id 关闭页面能力未接入"))
        }
        // A blank message reaches the host as null.
        val message = context.params.optString("message").takeIf { it.isNotBlank() }
        scope.launch {
            val result = services.closePages(ids, message)
            // A non-null errorMessage wins, and closedCount is then not reported.
            val response = result.errorMessage?.let { errorResult(it) }
                ?: NetdiskHybridResponse.Companion.success(buildJsonObject { put("closedCount", result.closedCount) })
            // The answer goes back through the listener because resolve has already returned
            // Pending.
            context.listener.register(context.request.callbackId, response)
        }
        return CallResult.Pending
    }
}
