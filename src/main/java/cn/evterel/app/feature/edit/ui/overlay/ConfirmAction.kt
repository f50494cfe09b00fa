/*
 * Exposes the view model's confirm handler as a no-argument function value for use as a button
 * callback.
 */
package cn.evterel.app.feature.edit.ui.overlay

import cn.evterel.app.feature.common.filepicker.selector.netdisk.NetdiskFilePickerVM

/** 确认按钮点击回调，转发到 VM.onConfirm。 */
class ConfirmAction internal constructor(
    private val vm: NetdiskFilePickerVM,
) : () -> Unit {
    override fun invoke() = vm.onConfirm()
}
