/*
 * Adapts the view model's onChipRemoved to a plain function type, passing each ChipRemoval through
 * unchanged.
 */
package cn.evterel.app.feature.edit.ui.screen

import cn.evterel.app.feature.edit.vm.EditComposerVM
import newhome.ChipRemoval

internal class ChipRemovedHandler(private val viewModel: EditComposerVM) : (ChipRemoval) -> Unit {
    override fun invoke(value: ChipRemoval) {
        viewModel.onChipRemoved(value)
    }
}
