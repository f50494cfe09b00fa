/*
 * Handles the web page's personal config write calls. Each call is dropped when the key or value
 * is empty or the host lacks the capability; otherwise the write is launched on the scope. Every
 * path returns Ignored immediately, so the page never learns the outcome.
 */
package cn.evterel.app.feature.common.webview.hybrid.genflow

import newhome.AppGraph
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import newhome.ResultProvider
import newhome.CallContext
import newhome.CallResult
import newhome.FeatureHooks
import newhome.JsBridgeEvents
import newhome.ProtocolId
import newhome.bridgeString

/**
 * 处理个人配置的 KV 写入协议。
 *
 * - key 或 value 为空、或 [GenflowCapability.PersonalConfigPut] 未启用时直接返回 [CallResult.Ignored]。
 * - 写 KV 在 [scope] 中异步执行，调用方立即收到 [CallResult.Ignored]。
 * - 写入结果只记日志，不向网页投递任何响应。
 */
class GenflowPersonalConfigPutHandler(
    private val services: FeatureHooks,
    private val scope: CoroutineScope
) : ResultProvider {

    /**
     * Both protocol ids route to this one resolver, so the chat and wpjs variants behave
     * identically.
     */
    override val items: List<ProtocolId> = listOf(
        JsBridgeEvents.INSTANCE.personalConfigPutChat,
        JsBridgeEvents.INSTANCE.personalConfigPutWpjs
    )

    override fun resolve(context: CallContext): CallResult {
        val key = context.params.bridgeString("key")
        val value = context.params.bridgeString("value")
        // Parameters are checked before the capability, so an empty key or value never queries
        // services.
        if (key.isEmpty() || value.isEmpty()) {
            return CallResult.Ignored
        }
        if (!services.supports(GenflowCapability.PersonalConfigPut)) {
            return CallResult.Ignored
        }
        // Logs only the value's length, not its content.
        AppGraph.logger.i(tag = "GenflowHybrid") { "收到 KV 写入: key=$key, valueLength=${value.length}" }
        scope.launch {
            // runCatching keeps a failing putPersonalConfig from escaping into the scope; a
            // failure becomes a warning log.
            runCatching { services.putPersonalConfig(key, value) }
                .onSuccess { AppGraph.logger.i(tag = "GenflowHybrid") { "KV 写入完成: key=$key" } }
                .onFailure { AppGraph.logger.w(throwable = it, tag = "GenflowHybrid") { "KV 写入失败: key=$key" } }
        }
        // Returned before the launched write completes, so it carries no success information.
        return CallResult.Ignored
    }
}
