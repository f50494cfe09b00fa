/*
 * Runs wallet SDK initialization as an offline task and passes the SDK a callback that starts the
 * user-session login whenever the SDK asks for sign-in. With no application available it only logs
 * a warning and returns. Any other failure is logged and swallowed.
 */
package cn.evterel.app.feature.business_payment.wallet

import newhome.AppGraph
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import newhome.AppContextHolder
import newhome.OfflineTask
import newhome.ScopeHolder
import newhome.UserSessionProvider
import org.koin.core.context.GlobalContext

/**
 * 钱包 SDK 异步初始化任务。
 */
class WalletAsyncTask : OfflineTask {

    override suspend fun execute() {
        val app = AppContextHolder.application ?: run {
            AppGraph.logger.w(tag = "WalletAsyncTask") { "application 为空，跳过钱包 SDK 初始化" }
            return
        }
        try {
            AppGraph.logger.i(tag = "WalletAsyncTask") { "开始初始化钱包 SDK" }
            PayCore().initWallet(app) {
                // 钱包 SDK 要求登录时的回调——跳转登录页
                AppGraph.logger.i(tag = "WalletAsyncTask") { "钱包 SDK 要求登录，拉起登录页" }
                // login() runs in a new coroutine on the application scope, not inside this task's
                // execute call.
                ScopeHolder.applicationScope.launch {
                    GlobalContext.get().get<UserSessionProvider>().login()
                }
            }
            AppGraph.logger.i(tag = "WalletAsyncTask") { "钱包 SDK 初始化完成" }
        } catch (ce: CancellationException) {
            // Rethrown so coroutine cancellation still propagates instead of being logged as a
            // failed initialization.
            throw ce
        } catch (e: Throwable) {
            AppGraph.logger.e(throwable = e, tag = "WalletAsyncTask") { "钱包 SDK 初始化失败" }
        }
    }
}
