/*
 * Handles two bridge calls from a hybrid page, manageEnterprise and openChat, each carrying a cid
 * that is trimmed once. resolve picks the action by request name. An action whose host capability
 * is missing gets an immediate 10004 error. Otherwise it logs and hands a suspend block to
 * runProtocol, which launches it and returns Pending at once. The final success or 10010 error is
 * later registered under the request's callbackId. An enterprise switch action looked up in Koin's
 * root scope decides success and may supply a toast text.
 */
package cn.evterel.app.feature.common.webview.hybrid.genflow

import org.koin.mp.KoinPlatform
import co.touchlab.kermit.Severity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import newhome.AppGraph
import newhome.BridgeContext
import newhome.CallResult as BridgeResult
import newhome.EnterpriseChatNavSwitchAction as ChatRepository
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

    /**
     * The two protocol ids this provider answers, exposed through items.
     */
    private val handlers: List<ProtocolId> = listOf(
        JsBridgeEvents.INSTANCE.manageEnterpriseWpjs,
        JsBridgeEvents.INSTANCE.openChatWpjs,
    )

    override val items: List<ProtocolId> get() = handlers

    override fun resolve(context: BridgeContext): BridgeResult {
        // Trimmed before dispatch, so a whitespace-only cid later counts as blank and skips the
        // switch.
        val cid = context.params.argument("cid").trim()
        // Unknown names are answered synchronously with 10004, and no coroutine is launched.
        return when (context.request.name) {
            "manageEnterprise" -> manageEnterprise(context, cid)
            "openChat" -> openChat(context, cid)
            else -> context.respond(NetdiskHybridResponse.Companion.ofError(10004, "未支持的 chat 协议"))
        }
    }

    private fun manageEnterprise(context: BridgeContext, cid: String): BridgeResult {
        // The capability check comes before logging and launching, so an unsupported host never
        // starts the switch.
        if (!services.supports(GenflowCapability.ManageEnterprise)) {
            return context.respond(NetdiskHybridResponse.Companion.ofError(10004, "打开企业后台能力未接入"))
        }
        val logger = AppGraph.logger
        if (logger.config.minSeverity <= Severity.Info) {
            logger.log(Severity.Info, "GenflowChatEnterprise", null, "收到 manageEnterprise: cid=$cid")
        }
        return runProtocol(context, "切换身份并打开企业后台") {
            // Without a repository or a cid the switch counts as successful with no toast.
            val outcome = chatRepository()?.takeUnless { cid.isBlank() }?.forManageEnterprise(cid)
                ?: EnterpriseSwitchOutcome(true, null)
            // Only a successful outcome closes the page and then opens the admin page, in that
            // order, on the main thread that pages and navigation belong to.
            if (outcome.success) withContext(Dispatchers.Main) {
                services.closePage(null)
                services.openEnterpriseAdmin(cid)
            }
            outcome.toast?.let { showToast(it) }
        }
    }

    private fun openChat(context: BridgeContext, cid: String): BridgeResult {
        if (!services.supports(GenflowCapability.BackToHomeChat)) {
            return context.respond(NetdiskHybridResponse.Companion.ofError(10004, "回到首页对话页能力未接入"))
        }
        val logger = AppGraph.logger
        if (logger.config.minSeverity <= Severity.Info) {
            logger.log(Severity.Info, "GenflowChatEnterprise", null, "收到 openChat: cid=$cid")
        }
        return runProtocol(context, "切换身份并回首页对话页") {
            val outcome = chatRepository()?.takeUnless { cid.isBlank() }?.forOpenChat(cid)
                ?: EnterpriseSwitchOutcome(true, null)
            // Unlike manageEnterprise, no page is closed and there is no switch to Main, so
            // backToHomeChat runs on whatever dispatcher scope uses.
            if (outcome.success) services.backToHomeChat()
            outcome.toast?.let { showToast(it) }
        }
    }

    /**
     * Runs block in scope and turns its outcome into one callback response. Any exception it
     * throws, including one from the switch or from navigation, is logged as a warning. That
     * exception becomes error 10010 carrying actionName, for example "切换身份并回首页对话页 执行失败".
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
                NetdiskHybridResponse.Companion.success(NetdiskHybridResponse.Companion.emptyResult())
            }.getOrElse {
                val logger = AppGraph.logger
                if (logger.config.minSeverity <= Severity.Warn) {
                    logger.log(Severity.Warn, "GenflowChatEnterprise", it, "$actionName 执行失败")
                }
                NetdiskHybridResponse.Companion.ofError(10010, "$actionName 执行失败")
            }
            context.listener.register(context.request.callbackId, response)
        }
        // Returned before block finishes, so the page gets its answer only through the callbackId
        // registration above.
        return BridgeResult.Pending
    }

    /**
     * When the host lacks toast support the text is only logged and dropped. Otherwise it is shown
     * short, centered and without an icon.
     */
    private fun showToast(text: String) {
        if (!services.supports(GenflowCapability.Toast)) {
            val logger = AppGraph.logger
            if (logger.config.minSeverity <= Severity.Warn) {
                logger.log(Severity.Warn, "GenflowChatEnterprise", null, "宿主未接入 toast，丢弃提示: $text")
            }
            return
        }
        services.showToast(
            GenflowToastRequest(
                text,
                GenflowToastDuration.Short,
                GenflowToastPosition.Center,
                GenflowToastIcon.None, false, false,
            ),
        )
    }

    /**
     * Looked up on every call, not cached. If nothing is registered the result is null, and
     * callers then fall back to a successful outcome with no toast.
     */
    private fun chatRepository(): ChatRepository? =
        KoinPlatform.getKoin().scopeRegistry.rootScope.getOrNull<ChatRepository>(ChatRepository::class, null)

}
