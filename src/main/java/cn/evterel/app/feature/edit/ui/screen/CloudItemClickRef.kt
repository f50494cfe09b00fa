/*
 * A one-argument callback that hands each CloudFileModel it receives, unchanged, to the view
 * model's onItemClick.
 */
package cn.evterel.app.feature.edit.ui.screen

import cn.evterel.app.feature.edit.vm.EditCloudFilePanelVM
import newhome.CloudFileModel

private class CloudItemClickRef(
    private val vm: EditCloudFilePanelVM
) : (CloudFileModel) -> Unit {
    override fun invoke(file: CloudFileModel) {
        vm.onItemClick(file)
    }
}
