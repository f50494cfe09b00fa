/*
 * Waits for one pointer gesture and calls onDismiss only when a press lands in the border band of
 * width insetPx and is then released.
 */
package cn.evterel.app.feature.edit.ui.view

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

internal suspend fun AwaitPointerEventScope.awaitOutsideTapDismiss(
    insetPx: Float,
    onDismiss: () -> Unit,
) {
    val down = awaitFirstDown(requireUnconsumed = true)
    val x = down.position.x
    val y = down.position.y
    // The bounds are half-open: with width 300px and insetPx 36, x from 36 to 263 counts as
    // inside.
    val insideAnchor = x >= insetPx &&
        y >= insetPx &&
        x < size.width - insetPx &&
        y < size.height - insetPx

    if (insideAnchor) return

    // waitForUpOrCancellation returns null when the gesture is cancelled, so a drag or a consumed
    // pointer does not dismiss.
    if (waitForUpOrCancellation() != null) {
        onDismiss.invoke()
    }
}
