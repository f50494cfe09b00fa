/*
 * Connects an image or video preview item to the shared PreviewComposer and supplies a modifier
 * that detects drags. The composable passes callbacks that read the current item lazily, check the
 * preview session, send a pending payload and then call onSent, and build a CloudFileModel for a
 * matching fsid. The modifier watches pointer events in the Initial pass and reports the press and
 * the start and end of a drag.
 */
package cn.evterel.app.feature.preview.imagevideo.composer

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.pointerInput
import cn.evterel.app.feature.data.FileCategory
import cn.evterel.app.feature.edit.preview.PreviewComposer
import co.touchlab.kermit.Severity
import newhome.CurrentSessionStore as Analytics
import newhome.AppGraph
import newhome.CloudFileModel
import newhome.EditPreviewState
import newhome.ImageVideoPreviewItem
import newhome.ImageVideoPreviewPendingSend
import newhome.HomeSendBridge as PreviewSessionManager

@Composable
fun ImageVideoPreviewComposer(
    sessionId: String,
    currentItem: () -> ImageVideoPreviewItem?,
    isEditable: Boolean,
    index: Int,
    onSent: () -> Unit,
    onSendFailed: () -> Unit,
    visibility: () -> Boolean,
    modifier: Modifier = Modifier,
    onPress: () -> Unit = {}
) {
    // With no keys, the edit state is created once and kept across recompositions, even if
    // sessionId changes.
    val editState: EditPreviewState = remember { PreviewSessionManager.createEditState() }

    // Each lambda is remembered against the values it captures, so PreviewComposer keeps the same
    // reference until sessionId, currentItem or onSent change.
    PreviewComposer(
        sessionId = sessionId,
        editState = editState,
        currentSessionIdNow = remember(currentItem) { { currentItem()?.fsid } },
        isEditable = isEditable,
        isPreviewSessionActive = remember(sessionId) { { PreviewSessionManager.isActive(sessionId) } },
        checkSessionConsistent = remember(sessionId) { { checkSessionConsistent(sessionId) } },
        sendEvent = remember(sessionId, onSent) { { paramsJson: String -> sendPreviewEvent(sessionId, onSent, paramsJson) } },
        onSent = onSent,
        onSendFailed = onSendFailed,
        modifier = modifier,
        mediaItem = index,
        mediaSource = remember<suspend (String) -> CloudFileModel?>(currentItem) {
            { fsid ->
                val item = currentItem()
                // Returns null if the current item changed after the fsid was requested, for
                // example when the item holds "12" and "13" is asked for.
                if (item != null && item.fsid == fsid) item.toPreviewItem() else null
            }
        },
        visibility = visibility,
        onPress = onPress
    )
}

private fun checkSessionConsistent(sessionId: String): Boolean {
    // A blank id fails before the store is asked; a mismatch only logs a warning with both ids and
    // returns false.
    val consistent = !sessionId.isBlank() && Analytics.isCurrentSession(sessionId)
    if (!consistent) {
        val logger = AppGraph.logger
        // The minimum severity is checked first, so the message string is built only when a
        // warning would be logged.
        if (logger.config.minSeverity <= Severity.Warn) {
            logger.processLog(
                Severity.Warn,
                "ImageVideoPreviewComposer",
                null,
                "会话不一致，不发送 preview=$sessionId home=${Analytics.session.value?.sessionId}"
            )
        }
    }
    return consistent
}

private fun sendPreviewEvent(sessionId: String, onSent: () -> Unit, paramsJson: String) {
    PreviewSessionManager.send(ImageVideoPreviewPendingSend(sessionId, paramsJson))
    // onSent runs as soon as send returns, and nothing here waits for the result of the send.
    onSent()
}

private fun ImageVideoPreviewItem.toPreviewItem() = parseMediaItem()

private fun ImageVideoPreviewItem.parseMediaItem(): CloudFileModel? {
    // A missing, non-numeric, zero or negative fsid gives null, so "abc" and "0" fail while "42"
    // becomes 42L.
    val fsIdLong = fsid.toLongOrNull()?.takeIf { it > 0 } ?: return null
    // fsid, path, file name, category, size, md5 and download link; the rest empty.
    return CloudFileModel(
        fsIdLong, path, "", filename, "", 0L, 0L, 0L, 0L, false, FileCategory.Image.value, size, 0, 0, md5,
        "", "", "", false, false, 0, prelink, 0L, null, "", emptyList(), 0L, false,
    )
}

fun Modifier.observePreviewDragGesture(
    onPress: () -> Unit,
    onDraggingChange: (Boolean) -> Unit
): Modifier = pointerInput(Unit) {
    awaitEachGesture {
        // The Initial pass and requireUnconsumed = false let this see presses before child
        // elements handle or consume them.
        awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        onPress()
        var totalDrag = Offset.Zero
        var dragging = false

        try {
            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Initial)
                val changes = event.changes
                // The gesture ends once no pointer is still pressed.
                if (changes.isEmpty() || changes.all { !it.pressed }) break
                if (!dragging) {
                    // Movements of all pointers are added together, so two moves of (3, 4) give a
                    // distance of 10 to compare with the touch slop.
                    totalDrag += changes.fold(Offset.Zero) { acc, c -> acc + c.positionChange() }
                    // A second pointer starts dragging at once, so a pinch counts as a drag.
                    if (totalDrag.getDistance() > viewConfiguration.touchSlop || event.changes.size > 1) {
                        dragging = true
                        onDraggingChange(true)
                    }
                }
            }
        } finally {
            // Always report the end of a drag, also when the gesture is cancelled
            if (dragging) {
                onDraggingChange(false)
            }
        }
    }
}
