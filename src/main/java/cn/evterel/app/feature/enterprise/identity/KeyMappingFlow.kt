/*
 * Each collect starts a new upstream collection, wrapping the caller's collector in a
 * KeyMappingCollector so that only keys reach it.
 */
package cn.evterel.app.feature.enterprise.identity

import cn.evterel.app.foundation.account.AccountSessionKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import newhome.AccountSessionEvent

// Emits the session key of each upstream account event.
internal class KeyMappingFlow(
    private val upstream: Flow<AccountSessionEvent>,
) : Flow<AccountSessionKey> {
    override suspend fun collect(collector: FlowCollector<AccountSessionKey>) {
        upstream.collect(KeyMappingCollector(collector))
    }
}
