/*
 * A no-argument callback object that forwards every invocation to onLoadMore on the held view
 * model.
 */
package cn.evterel.app.feature.edit.ui.screen

import cn.evterel.app.feature.edit.vm.EditCloudFilePanelVM

private class CloudLoadMoreRef(
    private val vm: EditCloudFilePanelVM
) : () -> Unit {
    override fun invoke() {
        vm.onLoadMore()
    }
}
