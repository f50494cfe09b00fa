/*
 * A no-argument function object that asks the view model to load the next page.
 */
package cn.evterel.app.feature.edit.ui.screen

import cn.evterel.app.feature.edit.vm.EditProjectSelectorVM

/**
 * 分页加载动作
 */
class LoadMoreAction(
    private val viewModel: EditProjectSelectorVM,
) : () -> Unit {
    override fun invoke() {
        viewModel.onLoadMore()
    }
}
