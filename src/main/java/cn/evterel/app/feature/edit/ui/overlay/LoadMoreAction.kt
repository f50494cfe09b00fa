/*
 * Exposes the view model's load-more handler as a no-argument function value for use as a
 * callback.
 */
package cn.evterel.app.feature.edit.ui.overlay

import cn.evterel.app.feature.common.filepicker.selector.netdisk.NetdiskFilePickerVM

/** 加载更多回调，转发到 VM.onLoadMore。 */
class LoadMoreAction internal constructor(
    private val vm: NetdiskFilePickerVM,
) : () -> Unit {
    override fun invoke() = vm.onLoadMore()
}
