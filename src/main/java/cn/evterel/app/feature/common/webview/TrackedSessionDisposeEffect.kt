/*
 * When the effect leaves composition, logs an Info entry under the IOS_MEDIA_BACK tag with the
 * entry id and mount id, so separate mounts of the same entry can be told apart in the log.
 */
package cn.evterel.app.feature.common.webview

import androidx.compose.runtime.DisposableEffectResult
import co.touchlab.kermit.Severity
import newhome.AppGraph

internal class TrackedSessionDisposeEffect(
    private val entryId: String,
    private val mountId: Int,
) : DisposableEffectResult {
    override fun dispose() {
        val logger = AppGraph.logger
        if (logger.config.minSeverity <= Severity.Info) {
            logger.processLog(
                Severity.Info,
                "IOS_MEDIA_BACK",
                null,
                "contentDisposed entryId=$entryId " +
                    "mountId=$mountId",
            )
        }
    }
}
