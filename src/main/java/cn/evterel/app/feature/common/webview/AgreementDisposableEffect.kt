/*
 * Runs when the agreement page's effect leaves composition. It logs the exit, sets the shared
 * disposed flag and cancels any deny job held in the shared ref, then calls onBack followed by
 * onClose.
 */
package cn.evterel.app.feature.common.webview

import androidx.compose.runtime.DisposableEffectResult
import co.touchlab.kermit.Severity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import newhome.AppGraph

internal class AgreementDisposableEffect(
    private val disposed: Ref.BooleanRef,
    private val pendingDenyJob: Ref.ObjectRef<Job?>,
    private val onBack: () -> Unit,
    private val onClose: () -> Unit,
    private val title: String,
) : DisposableEffectResult {
    override fun dispose() {
        val logger = AppGraph.logger
        if (logger.config.minSeverity <= Severity.Info) {
            logger.processLog(
                Severity.Info,
                "AgreementPage",
                null,
                "协议页内容离开组合 title=$title",
            )
        }
        // Both refs are shared by reference with the code that created them, so the flag set here
        // is visible to every other holder.
        disposed.element = true
        pendingDenyJob.element?.cancel()
        onBack()
        onClose()
    }
}
