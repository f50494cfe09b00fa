/*
 * Gives the feedback settings screen's resume-pause effect a pause-or-dispose result that does
 * nothing, so pausing or leaving runs no cleanup.
 */
package cn.evterel.app.feature.setting.view

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

internal class SettingFeedbackPauseOrDisposeEffect(
    private val scope: LifecycleResumePauseEffectScope,
) : LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() {
        // Nothing to do on pause or dispose
    }
}
