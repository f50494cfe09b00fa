/*
 * Calls the view model's panel-open handler from a suspending invoke, so callers run it from
 * inside a coroutine.
 */
package cn.evterel.app.feature.edit.ui.overlay

import cn.evterel.app.feature.common.filepicker.selector.netdisk.NetdiskFilePickerVM

/**
 * 面板打开时调用 [NetdiskFilePickerVM.onPanelOpen]。
 */
class PanelOpenAction internal constructor(
    private val vm: NetdiskFilePickerVM,
) {
    suspend operator fun invoke() {
        vm.onPanelOpen()
    }
}
