/*
 * Adapts a session-key collector to accept account session events, forwarding each event's key in
 * order and suspending while the downstream emit runs.
 */
package cn.evterel.app.feature.enterprise.identity

import cn.evterel.app.foundation.account.AccountSessionKey
import kotlinx.coroutines.flow.FlowCollector
import newhome.AccountSessionEvent

internal class KeyMappingCollector(
    private val downstream: FlowCollector<AccountSessionKey>,
) : FlowCollector<AccountSessionEvent> {
    override suspend fun emit(value: AccountSessionEvent) {
        downstream.emit(value.key)
    }
}
