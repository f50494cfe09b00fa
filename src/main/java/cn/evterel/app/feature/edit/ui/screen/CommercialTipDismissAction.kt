/*
 * Wraps dismissCommercialTip on the view model as a no-argument callback.
 */
package cn.evterel.app.feature.edit.ui.screen

import cn.evterel.app.feature.edit.vm.EditComposerVM

internal class CommercialTipDismissAction(private val viewModel: EditComposerVM) : () -> Unit {
    override fun invoke() {
        viewModel.dismissCommercialTip()
    }
}
