/*
 * Reads one personal config value by key for either of two protocols and returns it to the page as
 * a {key: value} object. resolve ignores calls without a key and replies with an error at once if
 * the hooks do not support reading. Otherwise it launches the read in the given scope, returns
 * Pending, and registers the response under the call's callbackId when the read ends.
 */
package cn.evterel.app.feature.common.webview.hybrid.genflow

import newhome.AppGraph
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import newhome.BridgeHandler
import newhome.NetdiskHybridResponse
import newhome.CallContext
import newhome.CallResult
import newhome.FeatureHooks
import newhome.JsBridgeEvents
import newhome.ProtocolId
import newhome.bridgeString

/**
 * 读取个性化 KV 配置，并把 `key -> value` 回传给 H5。
 */
internal class GenflowPersonalConfigGetHandler(
    private val services: FeatureHooks,
    private val scope: CoroutineScope,
) : BridgeHandler {
    override val items: List<ProtocolId> = listOf(
        JsBridgeEvents.INSTANCE.personalConfigGetChat,
        JsBridgeEvents.INSTANCE.personalConfigGetWpjs,
    )

    override fun resolve(context: CallContext): CallResult {
        val key = context.params.bridgeString("key")
        // A missing or empty key yields Ignored, so no response is sent for that call.
        if (key.isEmpty()) return CallResult.Ignored
        // The capability check runs before any coroutine is launched, so unsupported hosts get an
        // immediate error reply.
        if (!services.supports(GenflowCapability.PersonalConfigGet)) {
            return context.respond(errorResult("KV 读取能力未接入"))
        }

        AppGraph.logger.i(tag = "GenflowHybrid") { "收到 KV 读取: key=$key" }
        scope.launch {
            // A null value and a thrown error both become "". Example: a stored value of 3 under
            // key "size" is sent as {"size": "3"}.
            val value = runCatching { services.getPersonalConfig(key)?.toString().orEmpty() }.also {
                it.onSuccess { value ->
                    AppGraph.logger.i(tag = "GenflowHybrid") { "KV 读取完成: key=$key, valueLength=${value.length}" }
                }.onFailure { error ->
                    AppGraph.logger.w(tag = "GenflowHybrid", throwable = error) { "KV 读取失败: key=$key" }
                }
            }.getOrDefault("")
            // The reply goes to the call's own callback, so chat and wpjs requests each get their
            // own response.
            context.listener.register(
                context.request.callbackId,
                NetdiskHybridResponse(1, "", buildJsonObject { put(key, value) }),
            )
        }
        // Pending tells the bridge that the reply arrives later through the callback registration
        // above.
        return CallResult.Pending
    }
}
