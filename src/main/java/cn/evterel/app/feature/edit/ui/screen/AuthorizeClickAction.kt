/*
 * A no-argument function object that forwards each authorize click to the view model's handler.
 */
package cn.evterel.app.feature.edit.ui.screen

import cn.evterel.app.feature.edit.vm.EditProjectSelectorVM

/**
 * 授权点击动作
 */
class AuthorizeClickAction(
    private val viewModel: EditProjectSelectorVM,
) : () -> Unit {
    override fun invoke() {
        viewModel.onAuthorizeClick()
    }
}
