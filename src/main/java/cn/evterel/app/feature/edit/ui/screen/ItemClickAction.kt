/*
 * A one-argument function object that forwards each clicked file-selector item to the view model's
 * click handler.
 */
package cn.evterel.app.feature.edit.ui.screen

import cn.evterel.app.feature.edit.vm.EditProjectSelectorVM
import newhome.FileSelectorItem

/**
 * 条目点击动作
 */
class ItemClickAction(
    private val viewModel: EditProjectSelectorVM,
) : (FileSelectorItem) -> Unit {
    override fun invoke(item: FileSelectorItem) {
        viewModel.onItemClick(item)
    }
}
