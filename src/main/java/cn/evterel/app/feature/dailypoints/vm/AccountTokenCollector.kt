/*
 * Forwards each Account emission downstream as that account's token(), emitting null when the
 * account itself is null.
 */
package cn.evterel.app.feature.dailypoints.vm

import newhome.Account
import kotlinx.coroutines.flow.FlowCollector

internal class AccountTokenCollector(
    private val collector: FlowCollector<String?>,
) : FlowCollector<Account?> {
    override suspend fun emit(value: Account?) {
        collector.emit(value?.token())
    }
}
