/*
 * A no-argument function object that forwards submission of the new-folder name to the view model.
 */
package cn.evterel.app.feature.edit.ui.screen

import cn.evterel.app.feature.edit.vm.EditProjectSelectorVM

/**
 * 新建文件夹提交动作
 */
class NewFolderSubmitAction(
    private val viewModel: EditProjectSelectorVM,
) : () -> Unit {
    override fun invoke() {
        viewModel.onNewFolderSubmit()
    }
}
