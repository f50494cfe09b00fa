/*
 * A callback taking an EditCloudFileSource that forwards each received source unchanged to the
 * view model's onSourceSelect, with no filtering.
 */
package cn.evterel.app.feature.edit.ui.screen

import cn.evterel.app.feature.edit.data.cloudfile.EditCloudFileSource
import cn.evterel.app.feature.edit.vm.EditCloudFilePanelVM

private class CloudSourceSelectRef(
    private val vm: EditCloudFilePanelVM
) : (EditCloudFileSource) -> Unit {
    override fun invoke(p1: EditCloudFileSource) {
        vm.onSourceSelect(p1)
    }
}
