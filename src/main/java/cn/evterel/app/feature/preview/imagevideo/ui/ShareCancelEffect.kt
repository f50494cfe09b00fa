/*
 * Disposal handle for a Compose DisposableEffect, and disposing it calls cancelShare on the view
 * model.
 */
package cn.evterel.app.feature.preview.imagevideo.ui

import androidx.compose.runtime.DisposableEffectResult

internal class ShareCancelEffect(
    private val viewModel: ImageVideoPreviewViewModel,
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.cancelShare()
    }
}
