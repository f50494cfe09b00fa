/*
 * Forwards each selected EditSummonItem to the view model's onExpertSelected, exposed as a
 * one-argument function.
 */
package cn.evterel.app.feature.edit.ui.screen

import cn.evterel.app.feature.edit.vm.EditComposerVM
import newhome.EditSummonItem

internal class ExpertSelectedHandler(private val viewModel: EditComposerVM) : (EditSummonItem) -> Unit {
    override fun invoke(value: EditSummonItem) {
        viewModel.onExpertSelected(value)
    }
}
