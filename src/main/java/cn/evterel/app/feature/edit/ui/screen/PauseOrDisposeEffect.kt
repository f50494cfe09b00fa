/*
 * Supplies the result that a LifecycleResumePauseEffect block must return; its
 * runPauseOrOnDisposeEffect hook returns Unit immediately, so pausing or disposal triggers no
 * cleanup.
 */
package cn.evterel.app.feature.edit.ui.screen

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

private class PauseOrDisposeEffect(
    private val scope: LifecycleResumePauseEffectScope,
) : LifecyclePauseOrDisposeEffectResult {
    // Nothing to release on pause or dispose
    override fun runPauseOrOnDisposeEffect() = Unit
}
