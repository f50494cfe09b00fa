/*
 * Exposes the view model's item select handler as a one-argument function value that passes the
 * item whose selection changed straight to the view model.
 */
package cn.evterel.app.feature.edit.ui.overlay

import newhome.FileSelectorItem
import cn.evterel.app.feature.common.filepicker.selector.netdisk.NetdiskFilePickerVM

/** 列表项选中状态变更回调，转发到 VM.onItemSelect。 */
class ItemSelectAction internal constructor(
    private val vm: NetdiskFilePickerVM,
) : (FileSelectorItem) -> Unit {
    override fun invoke(p1: FileSelectorItem) = vm.onItemSelect(p1)
}
