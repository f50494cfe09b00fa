/*
 * Collects selection-edit bus events while the composable stays composed; each becomes a frame
 * whose display text is parsed into rich content and passed with the frame to the caller, after
 * which the frame's ids and sizes are logged.
 */
package cn.evterel.app.feature.edit.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import co.touchlab.kermit.Severity
import newhome.AppGraph
import newhome.SelectionEditEventBus
import newhome.RichInputUtils
import newhome.SelectionEditFrame
import newhome.SelectionEditFrames

@Composable
internal fun EditComposerSelectionEditEffects(
    onSelectionEdit: (
  List<Any?>,
  SelectionEditFrame,
) -> Unit,
) {
    // Keying on Unit starts the collector once and keeps it running across recompositions; it is
    // cancelled when the composable leaves.
    LaunchedEffect(Unit) {
        SelectionEditEventBus.INSTANCE.events.collect { event ->
            val frame = SelectionEditFrames.from(event)
            // A null showText is parsed as an empty string, so the callback still fires.
            onSelectionEdit(RichInputUtils.parseRichContent(frame.showText ?: ""), frame)
            val logger = AppGraph.logger
            val severity = Severity.Info
            if (logger.config.minSeverity <= severity) {
                logger.processLog(
                    severity,
                    "GenflowChatFlow",
                    null,
                    "收到编辑回显帧: sessionId=" +
                        frame.sessionId +
                        " messageId=" +
                        frame.messageId +
                        " replyId=" +
                        frame.replyId +
                        " textLen=" +
                        frame.text.length +
                        " showText=" +
                        frame.showText +
                        " attachments=" +
                        frame.attachments.size,
                )
            }
        }
    }
}
