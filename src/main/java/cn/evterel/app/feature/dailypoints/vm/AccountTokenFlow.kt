/*
 * Exposes a nullable-account flow as a flow of tokens; each collect collects the source again
 * through a fresh AccountTokenCollector.
 */
package cn.evterel.app.feature.dailypoints.vm

import newhome.Account
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AccountTokenFlow(
    private val source: Flow<Account?>,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(AccountTokenCollector(collector))
    }
}
