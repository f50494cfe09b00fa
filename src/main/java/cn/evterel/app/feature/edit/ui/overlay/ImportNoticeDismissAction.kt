/*
 * Exposes the view model's import notice dismiss handler as a no-argument function value for use
 * as a callback.
 */
package cn.evterel.app.feature.edit.ui.overlay

import cn.evterel.app.feature.common.filepicker.selector.netdisk.NetdiskFilePickerVM

/** 导入提示关闭回调，转发到 VM.onImportNoticeDismiss。 */
class ImportNoticeDismissAction internal constructor(
    private val vm: NetdiskFilePickerVM,
) : () -> Unit {
    override fun invoke() = vm.onImportNoticeDismiss()
}
