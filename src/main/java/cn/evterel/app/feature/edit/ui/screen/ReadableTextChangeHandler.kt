/*
 * Passes each new readable text string straight to the view model's onReadableTextChange.
 */
package cn.evterel.app.feature.edit.ui.screen

import cn.evterel.app.feature.edit.vm.EditComposerVM

internal class ReadableTextChangeHandler(private val viewModel: EditComposerVM) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.onReadableTextChange(value)
    }
}
