/*
 * Passes a selected EditModelItem and its accompanying text to the view model's onModelSelected,
 * in the same order.
 */
package cn.evterel.app.feature.edit.ui.screen

import cn.evterel.app.feature.edit.vm.EditComposerVM
import newhome.EditModelItem

internal class ModelSelectedHandler(private val viewModel: EditComposerVM) : (EditModelItem, String) -> Unit {
    override fun invoke(item: EditModelItem, text: String) {
        viewModel.onModelSelected(item, text)
    }
}
