/*
 * Logs, at Info under the CreditsTip tag, the view model's commercialReason as read from uiState
 * at the moment the screen pauses or leaves composition.
 */
package cn.evterel.app.feature.edit.ui.screen

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import cn.evterel.app.feature.edit.vm.EditComposerVM
import co.touchlab.kermit.Severity
import newhome.AppGraph

internal class EditComposerPauseOrDisposeEffect(
    private val scope: LifecycleResumePauseEffectScope,
    private val vm: EditComposerVM,
) : LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() {
        val logger = AppGraph.logger
        val severity = Severity.Info
        // Checking the minimum severity first means the message is only built when Info logs are
        // kept.
        if (logger.config.minSeverity <= severity) {
            logger.processLog(
                severity,
                "CreditsTip",
                null,
                buildString { append("页面 ON_PAUSE 或离开组合: reason="); append(vm.uiState.value.commercialReason) },
            )
        }
    }
}
