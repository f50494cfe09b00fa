/*
 * Handles the front-end bridge request to refresh VIP status. When GlobalStateHolder.service is
 * missing, resolve replies at once with an error. Otherwise it returns Pending and does the work
 * in a coroutine on the injected scope. There, a non-empty "cid" starts a side refresh of the
 * enterprise list, while the service's loadNext result decides whether a success or an error
 * response is registered for the request's callbackId.
 */
package cn.evterel.app.feature.common.webview.hybrid.genflow

import org.koin.mp.KoinPlatform
import co.touchlab.kermit.Severity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import newhome.BridgeContext
import newhome.CallResult as BridgeResult
import newhome.EnterpriseListRefresher
import newhome.GlobalStateHolder
import newhome.JsBridgeEvents
import newhome.AppGraph as KnLog
import newhome.NetdiskHybridResponse
import newhome.ProtocolId
import newhome.ResultProvider
import newhome.optString

class GenflowVipRefreshHandler(
    private val scope: CoroutineScope,
) : ResultProvider {

    /**
     * This handler claims only the VIP_REFRESH protocol id.
     */
    override val items: List<ProtocolId> =
        listOf(JsBridgeEvents.VIP_REFRESH)

    override fun resolve(context: BridgeContext): BridgeResult {
        val provider = GlobalStateHolder.service

        // With no service there is nothing to refresh, so the caller gets error 100 at once
        // instead of Pending.
        if (provider == null) {
            val logger = KnLog.logger
            if (logger.config.minSeverity <= Severity.Warn) {
                logger.processLog(Severity.Warn, "GenflowVip", null, "当前端未接入会员刷新能力")
            }

            return context.respond(
                NetdiskHybridResponse.Companion.ofError(
                    100,
                    "刷新会员身份失败",
                )
            )
        }

        val params = context.params
        // Trimming makes a cid of only spaces count as empty, which skips the enterprise refresh.
        val cid = params.optString("cid")
            .trim()
            .toString()

        val logger = KnLog.logger
        if (logger.config.minSeverity <= Severity.Info) {
            logger.processLog(Severity.Info, "GenflowVip", null, "FE 要求刷新会员身份 cid=$cid")
        }

        scope.launch {
            if (cid.isNotEmpty()) {
                // Started as a child job, so it runs alongside loadNext and the response never
                // waits for it. Its own errors are caught inside refreshEnterpriseList.
                launch { refreshEnterpriseList(cid) }
            }

            val success = try {
                provider.loadNext()
            } catch (cancel: CancellationException) {
                throw cancel
            } catch (throwable: Throwable) {
                val errorLogger = KnLog.logger
                if (errorLogger.config.minSeverity <= Severity.Error) {
                    errorLogger.processLog(Severity.Error, "GenflowVip", throwable, "刷新会员身份异常")
                }
                false
            }

            val resultLogger = KnLog.logger
            if (resultLogger.config.minSeverity <= Severity.Info) {
                resultLogger.processLog(Severity.Info, "GenflowVip", null, "刷新会员身份结束: success=$success")
            }

            // A false or failed loadNext reuses the same error code and message as the
            // missing-service path.
            context.listener.register(
                context.request.callbackId,
                if (success) {
                    NetdiskHybridResponse.Companion.success(NetdiskHybridResponse.EMPTY_RESULT)
                } else {
                    NetdiskHybridResponse.Companion.ofError(
                        100,
                        "刷新会员身份失败",
                    )
                },
            )
        }

        // The actual reply is delivered later through the context's responder.
        return BridgeResult.Pending
    }

    private suspend fun refreshEnterpriseList(cid: String) {
        // getOrNull gives null when no EnterpriseListRefresher is bound in the root scope, so this
        // refresh is optional.
        val enterpriseFeeds = KoinPlatform.getKoin().scopeRegistry.rootScope
            .getOrNull(
                EnterpriseListRefresher::class,
                null,
                null,
            ) as EnterpriseListRefresher?

        if (enterpriseFeeds == null) {
            val logger = KnLog.logger
            if (logger.config.minSeverity <= Severity.Warn) {
                logger.processLog(Severity.Warn, "GenflowVip", null, "未接入企业列表刷新能力，跳过 cid=$cid")
            }
            return
        }

        try {
            enterpriseFeeds.refresh(cid)
        } catch (cancel: CancellationException) {
            throw cancel
        } catch (throwable: Throwable) {
            val logger = KnLog.logger
            if (logger.config.minSeverity <= Severity.Warn) {
                logger.processLog(Severity.Warn, "GenflowVip", throwable, "企业列表刷新失败 cid=$cid")
            }
        }
    }
}
