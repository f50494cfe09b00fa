/*
 * Exposes the view model's breadcrumb root handler as a no-argument function value that a
 * breadcrumb click can invoke directly.
 */
package cn.evterel.app.feature.edit.ui.overlay

import cn.evterel.app.feature.common.filepicker.selector.netdisk.NetdiskFilePickerVM

/** 面包屑根节点点击回调，转发到 VM.onBreadcrumbRootClick。 */
class BreadcrumbRootAction internal constructor(
    private val vm: NetdiskFilePickerVM,
) : () -> Unit {
    override fun invoke() = vm.onBreadcrumbRootClick()
}
