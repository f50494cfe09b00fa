/*
 * Exposes the view model's onPanelDismiss as a no-argument callback for the panel.
 */
package cn.evterel.app.feature.edit.ui.screen

import cn.evterel.app.feature.edit.vm.EditComposerVM

internal class PanelDismissAction(private val viewModel: EditComposerVM) : () -> Unit {
    override fun invoke() {
        viewModel.onPanelDismiss()
    }
}
