/*
 * A one-argument function object that passes each new-folder name edit, as typed, to the view
 * model.
 */
package cn.evterel.app.feature.edit.ui.screen

import cn.evterel.app.feature.edit.vm.EditProjectSelectorVM

/**
 * 新建文件夹名称变更动作
 */
class NewFolderNameChangeAction(
    private val viewModel: EditProjectSelectorVM,
) : (String) -> Unit {
    override fun invoke(name: String) {
        viewModel.onNewFolderNameChange(name)
    }
}
