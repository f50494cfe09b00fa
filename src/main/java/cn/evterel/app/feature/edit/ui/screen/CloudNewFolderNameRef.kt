/*
 * A String callback that passes each string it receives unchanged to onNewFolderNameChange on the
 * view model.
 */
package cn.evterel.app.feature.edit.ui.screen

import cn.evterel.app.feature.edit.vm.EditCloudFilePanelVM

private class CloudNewFolderNameRef(
    private val vm: EditCloudFilePanelVM
) : (String) -> Unit {
    override fun invoke(p1: String) {
        vm.onNewFolderNameChange(p1)
    }
}
