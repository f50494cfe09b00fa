/*
 * Forwards back presses to a view model: a class handles the project selector, and a private
 * builder returns a plain lambda for the netdisk picker.
 */
package cn.evterel.app.feature.edit.ui.screen

import cn.evterel.app.feature.common.filepicker.selector.netdisk.NetdiskFilePickerVM
import cn.evterel.app.feature.edit.vm.EditProjectSelectorVM

/**
 * 返回动作
 */
class OnBackAction(
    private val viewModel: EditProjectSelectorVM,
) : () -> Unit {
    override fun invoke() {
        viewModel.onBack()
    }
}

private fun onBackAction(vm: NetdiskFilePickerVM): () -> Unit = {
            vm.onBack()
        }
