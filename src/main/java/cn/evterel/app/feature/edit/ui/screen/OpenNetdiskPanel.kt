/*
 * Tells the view model the panel opened, callable from a coroutine.
 */
package cn.evterel.app.feature.edit.ui.screen

import cn.evterel.app.feature.common.filepicker.selector.netdisk.NetdiskFilePickerVM

private suspend fun openNetdiskPanel(vm: NetdiskFilePickerVM) {
    vm.onPanelOpen()
}
