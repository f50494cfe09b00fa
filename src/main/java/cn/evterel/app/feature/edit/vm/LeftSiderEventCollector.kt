/*
 * Hands each left-sider event straight to the view model's handler; emit returns only after that
 * call returns.
 */
package cn.evterel.app.feature.edit.vm

import kotlinx.coroutines.flow.FlowCollector
import newhome.HomeIntent as LeftSiderEvent

internal class LeftSiderEventCollector(
    private val vm: EditComposerVM
) : FlowCollector<LeftSiderEvent> {
    override suspend fun emit(value: LeftSiderEvent) {
        vm.handleLeftSiderEvent(value)
    }
}
