/*
 * On every tick, bumps the view model's commercial event counter. It also dismisses the commercial
 * tip when the current reason is one of the listed commercial reasons; the tick value itself is
 * ignored.
 */
package cn.evterel.app.feature.edit.vm

import newhome.CommercialReasons
import kotlinx.coroutines.flow.FlowCollector

class TickCollector(
    private val vm: EditComposerVM,
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        vm.commercialEventSeq++
        if (vm.stateFlow.value.commercialReason in CommercialReasons.list()) {
            vm.dismissCommercialTip()
        }
    }
}
