/*
 * Asks the view model to recheck credits whenever a VipState is collected from a flow.
 */
package cn.evterel.app.feature.edit.ui.screen

import cn.evterel.app.feature.edit.vm.EditComposerVM
import kotlinx.coroutines.flow.FlowCollector
import newhome.VipState

internal class VipRemainCollector(
    private val viewModel: EditComposerVM
) : FlowCollector<VipState> {
    override suspend fun emit(value: VipState) {
        handleVipRemainChange(value)
    }

    /**
     * The VipState is not read, so every emission, even one that repeats the previous state,
     * triggers a recheck.
     */
    private suspend fun handleVipRemainChange(vipState: VipState) {
        viewModel.recheckCreditsOnVipRemainChanged()
    }
}
