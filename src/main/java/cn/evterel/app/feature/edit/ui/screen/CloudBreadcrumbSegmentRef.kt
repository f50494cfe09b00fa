/*
 * A one-argument callback that passes each clicked path segment unchanged to the view model's
 * onBreadcrumbSegmentClick, doing nothing else.
 */
package cn.evterel.app.feature.edit.ui.screen

import cn.evterel.app.feature.edit.vm.EditCloudFilePanelVM
import newhome.EditCloudPathSegment

private class CloudBreadcrumbSegmentRef(
    private val vm: EditCloudFilePanelVM
) : (EditCloudPathSegment) -> Unit {
    override fun invoke(segments: EditCloudPathSegment) {
        vm.onBreadcrumbSegmentClick(segments)
    }
}
