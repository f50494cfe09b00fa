/*
 * Reconciles the shared pending session id with each newly selected id.
 */
package cn.evterel.app.feature.left.side.vm

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * 会话 id 变化时：全局 pending 仅在与之相同时保留，否则清空。
 */
internal class SelectedIdCollector(
    private val vm: LeftSideVM,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // If pending is a and the new id is b or null, pending is cleared; if the new id is a, it
        // is kept.
        vm.pendingSessionId.update { cur -> if (cur != null && cur == value) cur else null }
    }
}
