/*
 * Gives a resume effect a pause-or-dispose result whose callback does nothing, for when nothing
 * needs undoing.
 */
package cn.evterel.app.feature.edit.ui.screen

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

internal class EditComposerEmptyPauseOrDisposeEffect(
    private val scope: LifecycleResumePauseEffectScope,
) : LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() {}
}
