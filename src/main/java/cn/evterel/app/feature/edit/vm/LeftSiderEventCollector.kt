package cn.evterel.app.feature.edit.vm

import newhome.FlowEmitter
import newhome.LeftSiderEmit

private class LeftSiderEventCollector(
    private val vm: EditComposerVM
) : FlowEmitter<LeftSiderEmit> {
    /**
     * Forwards every left-sider event to the view model unchanged, in arrival order.
     */
    override suspend fun emit(value: LeftSiderEmit) {
        vm.handleLeftSiderEvent(value)
    }
}
