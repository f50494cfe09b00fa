/*
 * Effect result that closes the given view model's publish panel session when its effect is
 * disposed.
 */
package cn.evterel.app.feature.webapp.ui

import androidx.compose.runtime.DisposableEffectResult

class ClosePublishPanelOnDispose(
    @JvmField val viewModel: WebAppPreviewViewModel
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.closePublishPanelSession()
    }
}
