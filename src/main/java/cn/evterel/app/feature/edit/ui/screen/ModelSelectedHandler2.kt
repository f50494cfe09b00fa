/*
 * Forwards an EditModelItem and a String, unchanged and in order, to onModelSelected on the view
 * model.
 */
package cn.evterel.app.feature.edit.ui.screen

import cn.evterel.app.feature.edit.vm.EditComposerVM
import newhome.EditModelItem

internal class ModelSelectedHandler2(private val viewModel: EditComposerVM) : (EditModelItem, String) -> Unit {
    override fun invoke(item: EditModelItem, text: String) {
        viewModel.onModelSelected(item, text)
    }
}
