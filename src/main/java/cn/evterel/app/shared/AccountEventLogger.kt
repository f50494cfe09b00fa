/*
 * Logs each collected account event's phase, user id and user name at info level under the
 * AccountDebugListener tag.
 */
package cn.evterel.app.shared

import newhome.AccountEvent
import newhome.AppGraph
import kotlinx.coroutines.flow.FlowCollector

/**
 * 账号事件调试日志。
 */
internal object AccountEventLogger : FlowCollector<AccountEvent> {
    /**
     * Passes each event straight to the file-private log function.
     */
    override suspend fun emit(value: AccountEvent) {
        logAccountEvent(value)
    }
}

private suspend fun logAccountEvent(event: AccountEvent) {
    AppGraph.logger.i(tag = "AccountDebugListener") {
        "accountEvent: phase=${event.phase}, uid=${event.account.userId}, userName=${event.account.userName}"
    }
}
