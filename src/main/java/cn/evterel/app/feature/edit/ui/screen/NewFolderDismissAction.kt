/*
 * A no-argument function object that forwards dismissal of the new-folder input to the view model.
 */
package cn.evterel.app.feature.edit.ui.screen

import cn.evterel.app.feature.edit.vm.EditProjectSelectorVM

/**
 * 新建文件夹关闭动作
 */
class NewFolderDismissAction(
    private val viewModel: EditProjectSelectorVM,
) : () -> Unit {
    override fun invoke() {
        viewModel.onNewFolderDismiss()
    }
}
