/*
 * A pause-or-dispose result for a resume/pause lifecycle effect. Its callback, run on pause or
 * disposal, does nothing.
 */
package cn.evterel.app.feature.left.side.library

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

private class LibraryPauseOrDisposeEffect(
    scope: LifecycleResumePauseEffectScope,
) : LifecyclePauseOrDisposeEffectResult {

    override fun runPauseOrOnDisposeEffect() {
    }
}
