/*
 * Adapts the view model's onChipsPasted to a function taking a list of Segment, forwarding the
 * list as given.
 */
package cn.evterel.app.feature.edit.ui.screen

import cn.evterel.app.feature.common.inputeditor.Segment
import cn.evterel.app.feature.edit.vm.EditComposerVM

internal class ChipsPastedHandler(private val viewModel: EditComposerVM) : (List<Segment>) -> Unit {
    override fun invoke(value: List<Segment>) {
        viewModel.onChipsPasted(value)
    }
}
