/*
 * Exposes the view model's item click handler as a one-argument function value, and each call
 * passes the clicked list item straight to the view model.
 */
package cn.evterel.app.feature.edit.ui.overlay

import newhome.FileSelectorItem
import cn.evterel.app.feature.common.filepicker.selector.netdisk.NetdiskFilePickerVM

/** 列表项点击回调，转发到 VM.onItemClick。 */
class ItemClickAction internal constructor(
    private val vm: NetdiskFilePickerVM,
) : (FileSelectorItem) -> Unit {
    override fun invoke(p1: FileSelectorItem) = vm.onItemClick(p1)
}
