/*
 * A no-argument function object that forwards each breadcrumb root click to the view model's
 * handler.
 */
package cn.evterel.app.feature.edit.ui.screen

import cn.evterel.app.feature.edit.vm.EditProjectSelectorVM

/**
 * 面包屑根点击动作
 */
class BreadcrumbRootClickAction(
    private val viewModel: EditProjectSelectorVM,
) : () -> Unit {
    override fun invoke() {
        viewModel.onBreadcrumbRootClick()
    }
}
