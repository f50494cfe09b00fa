package cn.evterel.app.feature.edit.vm

import kotlinx.coroutines.flow.FlowCollector
import newhome.SessionAllocation
import newhome.copy

class SessionAllocationCollector(
    private val vm: EditComposerVM,
) : FlowCollector<SessionAllocation> {
    override suspend fun emit(value: SessionAllocation) {
        // Allocations without an id are ignored.
        val sessionId = value.sessionId ?: return
        val currentSessionId = vm.stateFlow.value.sessionId
        // That id is already bound, so nothing changes.
        if (currentSessionId == sessionId) return
        // Only adopt the id while no session is bound or the bound one is the pre-allocated one.
        if (currentSessionId != null && currentSessionId != vm.preAllocatedSessionId) return
        // Recorded as pre-allocated so a later allocation can still replace it.
        vm.preAllocatedSessionId = sessionId
        vm.currentSessionId = sessionId
        // A null replyId keeps the current one; the workbench is always shown.
        val stateFlow = vm.stateFlow
        // Retry until the new state is swapped in atomically.
        do {
            val current = stateFlow.value
        } while (
            !stateFlow.compareAndSet(
                current,
                current.copy(
                    replyId = value.replyId ?: current.replyId,
                    sessionId = sessionId,
                    isShowWorkbench = true,
                ),
            )
        )
        vm.publishDisplayState()
    }
}
