/*
 * A no-argument callback object whose every invocation calls onBreadcrumbRootClick on the held
 * view model.
 */
package cn.evterel.app.feature.edit.ui.screen

import cn.evterel.app.feature.edit.vm.EditCloudFilePanelVM

private class CloudBreadcrumbRootRef(
    private val vm: EditCloudFilePanelVM
) : () -> Unit {
    override fun invoke() {
        vm.onBreadcrumbRootClick()
    }
}
