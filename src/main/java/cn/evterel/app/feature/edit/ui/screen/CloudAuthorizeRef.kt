/*
 * A no-argument callback object that forwards every call to the view model's onAuthorizeClick.
 */
package cn.evterel.app.feature.edit.ui.screen

import cn.evterel.app.feature.edit.vm.EditCloudFilePanelVM

private class CloudAuthorizeRef(
    private val vm: EditCloudFilePanelVM
) : () -> Unit {
    override fun invoke() {
        vm.onAuthorizeClick()
    }
}
