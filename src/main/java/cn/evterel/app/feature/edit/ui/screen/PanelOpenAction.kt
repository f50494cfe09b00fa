/*
 * Wraps the view model's onPanelOpen as a no-argument callback.
 */
package cn.evterel.app.feature.edit.ui.screen

import cn.evterel.app.feature.edit.vm.EditComposerVM

internal class PanelOpenAction(private val viewModel: EditComposerVM) : () -> Unit {
    override fun invoke() {
        viewModel.onPanelOpen()
    }
}
