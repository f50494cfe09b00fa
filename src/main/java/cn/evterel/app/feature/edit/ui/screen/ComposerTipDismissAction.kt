/*
 * Exposes the view model's dismissCommercialTip as a no-argument callback.
 */
package cn.evterel.app.feature.edit.ui.screen

import cn.evterel.app.feature.edit.vm.EditComposerVM

internal class ComposerTipDismissAction(private val viewModel: EditComposerVM) : () -> Unit {
    override fun invoke() {
        viewModel.dismissCommercialTip()
    }
}
