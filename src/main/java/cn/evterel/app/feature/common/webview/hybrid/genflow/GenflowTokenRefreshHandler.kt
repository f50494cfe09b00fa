/*
 * Answers the tokenRefresh JS bridge event by refreshing the points balance through
 * GlobalStateHolder.service. With no service it replies at once with error 100. Otherwise it
 * launches loadNext in the given scope, returns Pending, and later registers either success or the
 * same error 100 on the call's callback id. Any exception except cancellation counts as failure.
 * Cancellation is rethrown, so a cancelled scope registers no response.
 */
package cn.evterel.app.feature.common.webview.hybrid.genflow

import co.touchlab.kermit.Severity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import newhome.AppGraph
import newhome.CallContext
import newhome.NetdiskHybridResponse
import newhome.CallResult
import newhome.GlobalStateHolder
import newhome.JsBridgeEvents
import newhome.ProtocolId
import newhome.ResultProvider

/** 积分刷新协议处理器。 */
class GenflowTokenRefreshHandler(private val scope: CoroutineScope) : ResultProvider {
    override val items: List<ProtocolId> = listOf(JsBridgeEvents.INSTANCE.tokenRefresh)

    override fun resolve(context: CallContext): CallResult {
        // Read once per call; the coroutine keeps using this captured service.
        val provider = GlobalStateHolder.service
        if (provider == null) {
            val logger = AppGraph.logger
            if (logger.config.minSeverity <= Severity.Warn) {
                logger.processLog(Severity.Warn, "GenflowToken", null, "当前端未接入积分刷新能力")
            }
            // Same code and message as the later failure, so JS sees one failure shape either way.
            return context.respond(NetdiskHybridResponse.Companion.ofError(100, "刷新积分失败"))
        }

        val logger = AppGraph.logger
        if (logger.config.minSeverity <= Severity.Info) {
            logger.processLog(Severity.Info, "GenflowToken", null, "FE 要求刷新积分余额")
        }
        scope.launch {
            val success = try {
                provider.loadNext()
            } catch (e: CancellationException) {
                throw e
            } catch (throwable: Throwable) {
                val errorLogger = AppGraph.logger
                if (errorLogger.config.minSeverity <= Severity.Error) {
                    errorLogger.processLog(Severity.Error, "GenflowToken", throwable, "刷新积分余额异常")
                }
                false
            }
            val resultLogger = AppGraph.logger
            if (resultLogger.config.minSeverity <= Severity.Info) {
                resultLogger.processLog(Severity.Info, "GenflowToken", null, "刷新积分余额结束: success=$success")
            }
            val response = if (success) {
                NetdiskHybridResponse.Companion.success(NetdiskHybridResponse.EMPTY_RESULT)
            } else {
                NetdiskHybridResponse.Companion.ofError(100, "刷新积分失败")
            }
            // Success and failure both answer the call's callback, matching the Pending
            // returned below.
            context.listener.register(context.request.callbackId, response)
        }
        // Returned before loadNext finishes.
        return CallResult.Pending
    }
}
