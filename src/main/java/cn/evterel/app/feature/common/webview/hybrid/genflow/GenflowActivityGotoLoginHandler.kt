/*
 * Handles the H5 goto-login bridge call by resolving UserSessionProvider from Koin's root scope
 * twice, once as the account state and once as the login service, and replying with error 10004 if
 * either lookup throws. Otherwise it returns Pending at once and carries on in the injected scope.
 * That coroutine waits until sessionRestored emits true, then either replies straight away for an
 * existing login or calls login() and waits for a non-null account. The reply is registered on the
 * context listener under the request's callbackId, so the scope must outlive that wait.
 */
package cn.evterel.app.feature.common.webview.hybrid.genflow

import org.koin.mp.KoinPlatform
import co.touchlab.kermit.Severity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import newhome.UserSessionProvider as AccountManagementService
import newhome.AppGraph
import newhome.BridgeContext
import newhome.CallResult as BridgeResult
import newhome.JsBridgeEvents
import newhome.ProtocolId
import newhome.NetdiskHybridResponse
import newhome.ResultProvider
import newhome.UserSessionProvider

/**
 * 生图工作流 JS Bridge — H5 主动触发跳转登录。
 *
 * 行为：
 * - 取不到账号状态或登录服务时，返回错误 10004
 * - 等待账号状态就绪后，若已登录：直接回执成功
 * - 若未登录：调 login() 拉起登录弹窗，等到账号不为空后回执成功
 */
class GenflowActivityGotoLoginHandler(
    private val scope: CoroutineScope,
) : ResultProvider {
    override val items: List<ProtocolId> = listOf(JsBridgeEvents.ACTIVITY_GOTO_LOGIN)

    override fun resolve(context: BridgeContext): BridgeResult {
        val accountState = runCatching {
            KoinPlatform.getKoin().scopeRegistry.rootScope.get<UserSessionProvider>(UserSessionProvider::class, null, null)
        }.getOrElse { t ->
            val logger = AppGraph.logger
            // Checking Severity here skips the log call when Warn is below the configured minimum;
            // each Info log below uses the same guard.
            if (logger.config.minSeverity <= Severity.Warn) {
                logger.log(Severity.Warn, "GenflowActivityGotoLogin", t, "无法获取 AccountStateProvider")
            }
            // Because getOrElse is inline, this return leaves resolve itself, so the second lookup
            // and the coroutine never run.
            return context.respond(NetdiskHybridResponse.Companion.ofError(10004, "登录能力未接入"))
        }

        val login = runCatching {
            KoinPlatform.getKoin().scopeRegistry.rootScope.get<AccountManagementService>(AccountManagementService::class, null, null)
        }.getOrElse { t ->
            val logger = AppGraph.logger
            if (logger.config.minSeverity <= Severity.Warn) {
                logger.log(Severity.Warn, "GenflowActivityGotoLogin", t, "无法获取 AccountManagementService")
            }
            return context.respond(NetdiskHybridResponse.Companion.ofError(10004, "登录能力未接入"))
        }

        // The id is read before launching so that the coroutine can still answer this request
        // after resolve has returned.
        val callbackId = context.request.callbackId
        scope.launch {
            // 先等账号状态就绪
            accountState.sessionRestored.first { it }

            if (accountState.isLoggedIn()) {
                val logger = AppGraph.logger
                if (logger.config.minSeverity <= Severity.Info) {
                    logger.log(Severity.Info, "GenflowActivityGotoLogin", null, "goto_login：已登录，直接成功 cb=$callbackId")
                }
                context.listener.register(callbackId, NetdiskHybridResponse.Companion.success(NetdiskHybridResponse.Companion.emptyResult()))
                return@launch
            }

            val logger = AppGraph.logger
            if (logger.config.minSeverity <= Severity.Info) {
                logger.log(Severity.Info, "GenflowActivityGotoLogin", null, "goto_login：拉起登录弹窗，等待登录成功 cb=$callbackId")
            }
            // login() runs only after the session is restored and found logged out, so an existing
            // login never sees the dialog.
            login.login()

            // This wait has no timeout; if accountFlow never emits a non-null account, nothing is
            // ever registered for callbackId.
            accountState.accountFlow.first { it != null }

            val successLogger = AppGraph.logger
            if (successLogger.config.minSeverity <= Severity.Info) {
                successLogger.log(Severity.Info, "GenflowActivityGotoLogin", null, "goto_login：登录成功，回执 cb=$callbackId")
            }
            context.listener.register(callbackId, NetdiskHybridResponse.Companion.success(NetdiskHybridResponse.Companion.emptyResult()))
        }
        // The bridge is answered as pending at once. The real reply goes later through
        // the listener under callbackId, once the coroutine finishes.
        return BridgeResult.Pending
    }
}
