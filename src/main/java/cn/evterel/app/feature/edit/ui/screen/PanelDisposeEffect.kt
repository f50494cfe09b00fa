/*
 * A DisposableEffect result whose dispose calls onPanelDismiss, so leaving the composition
 * notifies the view model.
 */
package cn.evterel.app.feature.edit.ui.screen

import androidx.compose.runtime.DisposableEffectResult
import cn.evterel.app.feature.edit.vm.EditCloudFilePanelVM

private class PanelDisposeEffect(
    private val vm: EditCloudFilePanelVM
) : DisposableEffectResult {
    override fun dispose() {
        vm.onPanelDismiss()
    }
}
