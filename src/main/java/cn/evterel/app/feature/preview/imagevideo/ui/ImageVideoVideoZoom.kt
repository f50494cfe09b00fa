/*
 * Lays out and drives the gestures for a zoomable video: fitAspectRatio sizes the content to fit
 * its container, and videoZoomGestures routes pointer input into a shared VideoZoomState. Two
 * pointerInput layers are stacked: the first handles single taps and, when transforms are allowed,
 * double taps that toggle zoom; the second runs a per-gesture loop that feeds pinch and pan
 * changes into zoomBy and calls settle once every finger is lifted. Each entry point calls
 * setContainerSize with the current layout size before touching the zoom, and onZoom and
 * onZoomRestored report entering and leaving the zoomed state.
 */
package cn.evterel.app.feature.preview.imagevideo.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.toSize
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * 在 [containerSize] 内能放下的、宽高比为 [aspectRatio] 的最大尺寸；容器为空时返回 [Size.Zero]。
 */
fun fitAspectRatio(containerSize: Size, aspectRatio: Float): Size {
    if (containerSize.width <= 0f || containerSize.height <= 0f) {
        return Size.Zero
    }
    // Example: a 1000x500 container with ratio 16/9 gives min(562.5, 500) = 500 high and about
    // 888.9 wide, so the height limits the fit.
    val height = min(containerSize.width / aspectRatio, containerSize.height)
    return Size(aspectRatio * height, height)
}

fun Modifier.videoZoomGestures(
    state: VideoZoomState,
    allowTransformGestures: Boolean,
    onTap: () -> Unit,
    onZoom: () -> Unit,
    onZoomRestored: () -> Unit,
): Modifier {
    // The keys restart the detector whenever the state, the flag or any callback changes, so old
    // lambdas are not kept.
    val withTapGestures = pointerInput(
        state,
        allowTransformGestures,
        onTap,
        onZoom,
        onZoomRestored,
    ) {
        detectTapGestures(
            onDoubleTap = if (allowTransformGestures) {
                { tapPosition ->
                    state.setContainerSize(size.toSize())
                    // Scale is read before toggleZoom, so a scale above 1 means this double tap
                    // zooms back out.
                    if (state.scale > 1f) {
                        onZoomRestored()
                    } else {
                        onZoom()
                    }
                    state.toggleZoom(tapPosition)
                }
            } else {
                // With no double-tap handler, detectTapGestures can report single taps without
                // waiting to rule out a second tap.
                null
            },
            onTap = {
                onTap()
            },
        )
    }

    if (!allowTransformGestures) {
        return withTapGestures
    }

    return withTapGestures.pointerInput(state, onZoom, onZoomRestored) {
        awaitEachGesture {
            // Passing requireUnconsumed = false lets the transform loop see a down that the tap
            // layer has already consumed.
            awaitFirstDown(requireUnconsumed = false)
            state.setContainerSize(size.toSize())

            var hasTransform = false
            // The peak scale is kept so that onZoomRestored fires only when this gesture zoomed in
            // and then ended back at 1.
            var maxScale = state.scale
            var accumulatedPanChange = Offset.Zero

            while (true) {
                val event = awaitPointerEvent()
                val pressedCount = event.changes.count { it.pressed }
                if (pressedCount == 0) {
                    break
                }

                val multiTouch = pressedCount > 1
                // A single finger at scale 1 is ignored here, so swipes on unzoomed content reach
                // outer containers.
                val shouldApplyTransform = multiTouch || state.scale > 1f
                if (shouldApplyTransform) {
                    val zoomChange = event.calculateZoom()
                    val pureRawPanChange = event.calculatePan()
                    // Multi-touch skips the slop check and transforms at once.
                    var pastTouchSlop = hasTransform || multiTouch
                    val rawPanChange = if (pastTouchSlop) {
                        pureRawPanChange
                    } else {
                        // 单指平移先累积到超过触摸阈值；横向滑动且画面已到边界时交给外层处理
                        accumulatedPanChange += pureRawPanChange
                        pastTouchSlop = accumulatedPanChange.getDistance() >= viewConfiguration.touchSlop
                        if (
                            pastTouchSlop &&
                            abs(accumulatedPanChange.x) > abs(accumulatedPanChange.y) &&
                            !state.exceedsPanBounds(accumulatedPanChange.x)
                        ) {
                            // Breaking before any consume hands the rest of the horizontal swipe
                            // to the outer container; hasTransform stays false, so settle is
                            // skipped.
                            break
                        }
                        // The first applied pan uses the whole accumulated distance, so the
                        // content catches up with the finger.
                        accumulatedPanChange
                    }

                    if (pastTouchSlop && (zoomChange != 1f || rawPanChange != Offset.Zero)) {
                        state.zoomBy(
                            centerInContainer = event.calculateCentroid(),
                            zoomChange = zoomChange,
                            panChange = rawPanChange,
                        )
                        // Only pinches raise onZoom; a one-finger pan at an already zoomed scale
                        // does not.
                        if (multiTouch && state.scale > 1f) {
                            onZoom()
                        }
                        maxScale = max(maxScale, state.scale)
                        hasTransform = true
                    }
                }

                if (hasTransform) {
                    // Once a transform has started, every change is consumed so that parent
                    // scrollables do not move too.
                    event.changes.forEach { change -> change.consume() }
                }
            }

            if (hasTransform) {
                state.settle()
                if (maxScale > 1f && state.scale == 1f) {
                    onZoomRestored()
                }
            }
        }
    }
}
