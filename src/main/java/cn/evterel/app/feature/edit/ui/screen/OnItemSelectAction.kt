/*
 * Returns a callback passing each file item to the view model's select handler.
 */
package cn.evterel.app.feature.edit.ui.screen

import newhome.FileSelectorItem
import cn.evterel.app.feature.common.filepicker.selector.netdisk.NetdiskFilePickerVM

private fun onItemSelectAction(vm: NetdiskFilePickerVM): (FileSelectorItem) -> Unit = {
            vm.onItemSelect(it)
        }
