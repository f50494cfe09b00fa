/*
 * Supplies a pause-or-dispose result for a lifecycle resume/pause effect whose callback does
 * nothing.
 */
package cn.evterel.app.feature.edit.preview

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

class EditPreviewComposerContentOnPauseOrDispose(
    private val scope: LifecycleResumePauseEffectScope,
) : LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() = Unit
}
