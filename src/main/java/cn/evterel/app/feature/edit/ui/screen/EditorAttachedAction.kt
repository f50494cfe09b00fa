/*
 * Wraps the view model's onEditorAttached as a no-argument callback.
 */
package cn.evterel.app.feature.edit.ui.screen

import cn.evterel.app.feature.edit.vm.EditComposerVM

internal class EditorAttachedAction(private val viewModel: EditComposerVM) : () -> Unit {
    override fun invoke() {
        viewModel.onEditorAttached()
    }
}
