/*
 * Returns a callback passing each clicked file item to the view model's click handler.
 */
package cn.evterel.app.feature.edit.ui.screen

import newhome.FileSelectorItem
import cn.evterel.app.feature.common.filepicker.selector.netdisk.NetdiskFilePickerVM

private fun onItemClickAction(vm: NetdiskFilePickerVM): (FileSelectorItem) -> Unit = {
            vm.onItemClick(it)
        }
