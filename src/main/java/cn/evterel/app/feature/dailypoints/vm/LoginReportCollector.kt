/*
 * On each token emission, clears the invite code, reports the LOGIN task only for a non-null
 * token, then refreshes.
 */
package cn.evterel.app.feature.dailypoints.vm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class LoginReportCollector(
    private val vm: DailyPointsVM,
    private val scope: CoroutineScope,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        vm.inviteCodeState.value = null
        if (value != null) {
            // A failed report is caught here, so refresh still runs afterwards.
            scope.runCatching { vm.repository.reportTaskComplete("LOGIN") }
        }
        vm.refresh()
    }
}
