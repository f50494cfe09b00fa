/*
 * Handles a purchase call from the page by running the registered in-app purchase provider and
 * replying asynchronously. resolve replies at once with an error if no provider is registered.
 * Otherwise it converts the call's params to a string map and launches the purchase on the main
 * thread in the injected scope. It returns Pending, and the coroutine later registers a success
 * response that wraps the resulting status map.
 */
package cn.evterel.app.feature.common.webview.hybrid.genflow

import newhome.AppGraph
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import newhome.NetdiskHybridResponse as BridgeResponse
import newhome.CallContext
import newhome.BridgeHandler
import newhome.CallResult
import newhome.IapRegistry
import newhome.JsBridgeEvents
import newhome.ProtocolId
import newhome.ApiStatusMapper

/**
 * 处理 H5 发起的应用内购买请求。
 */
internal class GenflowIapPurchaseHandler(
    private val scope: CoroutineScope,
) : BridgeHandler {
    /**
     * Only the purchaseIap protocol is routed to this handler.
     */
    override val items: List<ProtocolId> = listOf(
        JsBridgeEvents.INSTANCE.purchaseIap,
    )

    override fun resolve(context: CallContext): CallResult {
        val provider = IapRegistry.provider
        // Error code 90 is returned synchronously when no provider is registered, so no coroutine
        // is launched.
        if (provider == null) {
            AppGraph.logger.w(tag = "GenflowIap") { "当前端未接入内购能力" }
            return context.respond(ApiStatusMapper.errorResponse(90))
        }
        val businessContext = ApiStatusMapper.toStringMap(context.params)
        AppGraph.logger.i(tag = "GenflowIap") { "发起购买: 参数 ${businessContext.keys}" }
        // The provider is read once above, so the launched purchase uses that instance even if the
        // registry changes meanwhile.
        scope.launch {
            val status = try {
                // The order's loading dialog and the cashier are the activity's: they run on the main thread.
                withContext(Dispatchers.Main) { provider.purchase(businessContext) }
            } catch (t: CancellationException) {
                // Cancellation is rethrown so the scope can stop the coroutine; the broad catch
                // below would otherwise turn it into an error status.
                throw t
            } catch (t: Throwable) {
                AppGraph.logger.e(tag = "GenflowIap", throwable = t) { "购买异常: 参数 ${businessContext.keys}" }
                // Any other failure becomes error map 91, and it is still delivered inside a
                // success response.
                ApiStatusMapper.errorMap(91)
            }
            AppGraph.logger.i(tag = "GenflowIap") { "购买结束: 参数 ${businessContext.keys}, ${ApiStatusMapper.toStatusString(status)}" }
            context.listener.register(context.request.name, BridgeResponse.Companion.success(ApiStatusMapper.toJsonObject(status)))
        }
        return CallResult.Pending
    }
}
