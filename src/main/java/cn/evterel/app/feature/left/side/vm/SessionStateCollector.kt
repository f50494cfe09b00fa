/*
 * Calls sessionDelegate.reloadFromStart on each Copied event and does nothing for other events.
 */
package cn.evterel.app.feature.left.side.vm

import kotlinx.coroutines.flow.FlowCollector
import newhome.CopySessionEvent as SessionState

/**
 * 在 [SessionState.Loaded] 时调用 sessionDelegate 的 reload。
 */
internal class SessionStateCollector(
    private val vm: LeftSideVM,
) : FlowCollector<SessionState> {
    override suspend fun emit(state: SessionState) {
        // This when is a statement, so event types it does not match need no else branch.
        when (state) {
            is SessionState.Copied -> vm.sessionDelegate.reloadFromStart()
        }
    }
}
