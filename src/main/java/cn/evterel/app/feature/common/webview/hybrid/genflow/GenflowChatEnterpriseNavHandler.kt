package cn.evterel.app.feature.common.webview.hybrid.genflow

import org.koin.mp.KoinPlatform
import co.touchlab.kermit.Severity
import kotlinx.coroutines.launch
import newhome.AppGraph
import newhome.BridgeContext
import newhome.CallResult as BridgeResult
import newhome.ChatRepository
import kotlinx.coroutines.CoroutineScope
import newhome.EnterpriseSwitchOutcome
import newhome.FeatureHooks
import newhome.GenflowToastRequest
import newhome.JsBridgeEvents
import newhome.NetdiskHybridResponse
import newhome.ProtocolId
import newhome.ResultProvider
import newhome.argument

class GenflowChatEnterpriseNavHandler(
    private val services: FeatureHooks,
    private val scope: CoroutineScope,
) : ResultProvider {

    private val handlers: List<ProtocolId> = listOf(
        JsBridgeEvents.manageEnterpriseWpjs,
        JsBridgeEvents.openChatWpjs,
    )

    override fun getItems(): List<ProtocolId> = handlers

    /**
     * The cid is trimmed once here and shared by both actions. Any other action gets an immediate
     * error 10004 and no coroutine is started.
     */
    override fun resolve(context: BridgeContext): BridgeResult {
        val cid = context.params.argument("cid").trim()
        return when (context.request.action) {
            "manageEnterprise" -> manageEnterprise(context, cid)
            "openChat" -> openChat(context, cid)
            else -> context.reply(NetdiskHybridResponse.ofError(10004, "未支持的 chat 协议"))
        }
    }

    private fun manageEnterprise(context: BridgeContext, cid: String): BridgeResult {
        if (!services.hasCapability(GenflowCapability.ManageEnterprise)) {
            return context.reply(NetdiskHybridResponse.ofError(10004, "打开企业后台能力未接入"))
        }
        val logger = AppGraph.logger
        // The level check skips building the message string when Info is filtered out.
        if (logger.config.minSeverity <= Severity.Info) {
            logger.log(Severity.Info, "GenflowChatEnterprise", null, "收到 manageEnterprise: cid=$cid")
        }
        return runProtocol(context, "切换身份并打开企业后台") {
            // Without a repository or a cid the switch counts as successful with no toast.
            val outcome = chatRepository()?.takeUnless { cid.isBlank() }?.forManageEnterprise(cid)
                ?: EnterpriseSwitchOutcome(success = true)
            if (outcome.success) {
                // Only a successful outcome resets the session and then switches to cid, in that
                // order.
                services.resetSession(null)
                services.switchAccount(cid)
            }
            // The toast is shown whether or not the switch succeeded.
            outcome.toast?.let { showToast(it) }
        }
    }

    private fun openChat(context: BridgeContext, cid: String): BridgeResult {
        if (!services.hasCapability(GenflowCapability.BackToHomeChat)) {
            return context.reply(NetdiskHybridResponse.ofError(10004, "回到首页对话页能力未接入"))
        }
        val logger = AppGraph.logger
        if (logger.config.minSeverity <= Severity.Info) {
            logger.log(Severity.Info, "GenflowChatEnterprise", null, "收到 openChat: cid=$cid")
        }
        return runProtocol(context, "切换身份并回首页对话页") {
            val outcome = chatRepository()?.takeUnless { cid.isBlank() }?.forOpenChat(cid)
                ?: EnterpriseSwitchOutcome(success = true)
            if (outcome.success) services.openHomeChat()
            outcome.toast?.let { showToast(it) }
        }
    }

    /**
     * This returns Pending at once. The real reply is sent later to the request's callbackId. Any
     * exception from block becomes error 10010 naming actionName, and the completion log is
     * skipped.
     */
    private fun runProtocol(
        context: BridgeContext,
        actionName: String,
        block: suspend () -> Unit,
    ): BridgeResult {
        scope.launch {
            val response = runCatching {
                block()
                val logger = AppGraph.logger
                if (logger.config.minSeverity <= Severity.Info) {
                    logger.log(Severity.Info, "GenflowChatEnterprise", null, "$actionName 执行完成")
                }
                NetdiskHybridResponse.success()
            }.getOrElse {
                val logger = AppGraph.logger
                if (logger.config.minSeverity <= Severity.Warn) {
                    logger.log(Severity.Warn, "GenflowChatEnterprise", it, "$actionName 执行失败")
                }
                NetdiskHybridResponse.ofError(10010, "$actionName 执行失败")
            }
            context.getResponder().send(context.request.callbackId, response)
        }
        return BridgeResult.Pending
    }

    private fun showToast(text: String) {
        // Without the Toast capability the text is dropped and only logged. The protocol still
        // reports success.
        if (!services.hasCapability(GenflowCapability.Toast)) {
            val logger = AppGraph.logger
            if (logger.config.minSeverity <= Severity.Warn) {
                logger.log(Severity.Warn, "GenflowChatEnterprise", null, "宿主未接入 toast，丢弃提示: $text")
            }
            return
        }
        services.display(
            GenflowToastRequest(
                text = text,
                duration = GenflowToastDuration.Short,
                position = GenflowToastPosition.Center,
                icon = GenflowToastIcon.None,
            ),
        )
    }

    /**
     * A missing registration yields null, which the callers treat the same as a blank cid.
     */
    private fun chatRepository(): ChatRepository? =
        KoinPlatform.getKoin().scopeRegistry.rootScope.getOrNull<ChatRepository>(ChatRepository::class, null, null)

}
