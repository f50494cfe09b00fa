package cn.evterel.app.feature.edit.ui.screen

import cn.evterel.app.feature.common.filepicker.selector.netdisk.NetdiskFilePickerVM

/**
 * Returns a lambda, and the view model is called only when it runs.
 */
private fun onBackAction(vm: NetdiskFilePickerVM): () -> Unit = {
            vm.onBack()
        }
