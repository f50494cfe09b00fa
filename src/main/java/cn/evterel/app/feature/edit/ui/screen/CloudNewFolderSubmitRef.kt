/*
 * A no-argument callback object whose every call goes to the view model's onNewFolderSubmit.
 */
package cn.evterel.app.feature.edit.ui.screen

import cn.evterel.app.feature.edit.vm.EditCloudFilePanelVM

private class CloudNewFolderSubmitRef(
    private val vm: EditCloudFilePanelVM
) : () -> Unit {
    override fun invoke() {
        vm.onNewFolderSubmit()
    }
}
