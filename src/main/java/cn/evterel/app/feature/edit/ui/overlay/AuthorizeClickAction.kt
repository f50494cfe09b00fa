/*
 * Exposes the view model's authorize handler as a no-argument function value that can be passed
 * directly as a click callback.
 */
package cn.evterel.app.feature.edit.ui.overlay

import cn.evterel.app.feature.common.filepicker.selector.netdisk.NetdiskFilePickerVM

/** 授权按钮点击回调，转发到 VM.onAuthorizeClick。 */
class AuthorizeClickAction internal constructor(
    private val vm: NetdiskFilePickerVM,
) : () -> Unit {
    override fun invoke() = vm.onAuthorizeClick()
}
