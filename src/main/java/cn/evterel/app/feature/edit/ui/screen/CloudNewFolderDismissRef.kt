/*
 * A no-argument callback object that forwards each invocation to the view model's
 * onNewFolderDismiss.
 */
package cn.evterel.app.feature.edit.ui.screen

import cn.evterel.app.feature.edit.vm.EditCloudFilePanelVM

private class CloudNewFolderDismissRef(
    private val vm: EditCloudFilePanelVM
) : () -> Unit {
    override fun invoke() {
        vm.onNewFolderDismiss()
    }
}
