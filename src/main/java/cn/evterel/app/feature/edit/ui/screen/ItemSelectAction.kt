/*
 * A one-argument function object that forwards each item picked for selection to the view model's
 * select handler.
 */
package cn.evterel.app.feature.edit.ui.screen

import cn.evterel.app.feature.edit.vm.EditProjectSelectorVM
import newhome.FileSelectorItem

/**
 * 条目选择动作
 */
class ItemSelectAction(
    private val viewModel: EditProjectSelectorVM,
) : (FileSelectorItem) -> Unit {
    override fun invoke(item: FileSelectorItem) {
        viewModel.onItemSelect(item)
    }
}
