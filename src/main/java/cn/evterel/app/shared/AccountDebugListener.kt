/*
 * Starts two coroutines on a private Default-dispatcher scope that feed the session provider's
 * account state flow and event flow into their logger collectors.
 */
package cn.evterel.app.shared

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import newhome.UserSessionProvider

/**
 * 账号事件调试监听器。
 */
object AccountDebugListener {
    private var started = false
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    fun start(accountService: UserSessionProvider) {
        // The flag is never reset, so repeat calls return here and each flow gets only one
        // collector.
        if (started) return
        started = true
        // UNDISPATCHED：协程首段会立刻在当前线程执行，而不是排队到调度器。
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            accountService.accountFlow.collect(AccountStateLogger)
        }
        // Under the SupervisorJob, a failure in one collector does not cancel the other.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            accountService.eventFlow.collect(AccountEventLogger)
        }
    }
}
