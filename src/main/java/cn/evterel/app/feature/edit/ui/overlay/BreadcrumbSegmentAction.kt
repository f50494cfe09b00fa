/*
 * Exposes the view model's breadcrumb segment handler as a one-argument function value, and each
 * invocation passes the clicked path segment unchanged to the view model.
 */
package cn.evterel.app.feature.edit.ui.overlay

import cn.evterel.app.feature.common.filepicker.selector.FileSelectorPathSegment
import cn.evterel.app.feature.common.filepicker.selector.netdisk.NetdiskFilePickerVM

/** 面包屑段落点击回调，转发到 VM.onBreadcrumbSegmentClick。 */
class BreadcrumbSegmentAction internal constructor(
    private val vm: NetdiskFilePickerVM,
) : (FileSelectorPathSegment) -> Unit {
    override fun invoke(p1: FileSelectorPathSegment) =
        vm.onBreadcrumbSegmentClick(p1)
}
