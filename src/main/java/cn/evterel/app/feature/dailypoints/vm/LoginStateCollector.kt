/*
 * Maps session state onto the view model's bannerEligible flag: a sent query makes the banner
 * eligible, and a new session clears it.
 */
package cn.evterel.app.feature.dailypoints.vm

import kotlinx.coroutines.flow.FlowCollector
import newhome.SessionState

internal class LoginStateCollector(
    private val vm: DailyPointsVM,
) : FlowCollector<SessionState> {
    override suspend fun emit(value: SessionState) {
        when (value) {
            SessionState.QuerySent -> vm.bannerEligible.value = true
            SessionState.NewSession -> vm.bannerEligible.value = false
        }
    }
}
