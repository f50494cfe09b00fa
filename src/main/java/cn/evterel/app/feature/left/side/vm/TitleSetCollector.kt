/*
 * For each SessionTurnStarted event, removes that event's session from the view model's groups.
 */
package cn.evterel.app.feature.left.side.vm

import kotlinx.coroutines.flow.FlowCollector
import newhome.SessionTurnStarted

internal class TitleSetCollector(
    private val vm: LeftSideVM,
) : FlowCollector<SessionTurnStarted> {
    override suspend fun emit(event: SessionTurnStarted) {
        vm.removeSessionFromGroups(event.sessionId)
    }
}
