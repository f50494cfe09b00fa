package cn.evterel.app.feature.preview.imagevideo.ui

import androidx.compose.animation.core.animate
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.util.lerp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Zoom and pan of a video page. The video is fitted into the container by its aspect ratio and
 * drawn scaled by [scale] about the container centre, then moved by [offset]; the offset is kept
 * so that the scaled video never leaves a gap at an edge it covers.
 */
class VideoZoomState(private val scope: CoroutineScope) {
    var scale by mutableFloatStateOf(1f)
        private set

    var offset by mutableStateOf(Offset.Zero)
        private set

    private var containerSize = Size.Zero
    private var videoWidth = 0
    private var videoHeight = 0
    private var animation: Job? = null

    fun setContainerSize(size: Size) {
        containerSize = size
    }

    fun setVideoSize(width: Int, height: Int) {
        videoWidth = width
        videoHeight = height
        offset = clampOffset(offset, scale)
    }

    /** Double tap: back to 1 when zoomed, else zoom in keeping the tapped point under the finger. */
    fun toggleZoom(tapPosition: Offset) {
        if (scale > 1f) {
            animateTo(1f, Offset.Zero)
        } else {
            val target = DoubleTapScale
            animateTo(target, clampOffset(offsetKeeping(tapPosition, Offset.Zero, 1f, target), target))
        }
    }

    /** Whether the zoomed video still reaches past the container on the side a horizontal pan of [dx] moves towards. */
    fun exceedsPanBounds(dx: Float): Boolean {
        val maxX = maxOffset(scale).x
        return when {
            dx > 0f -> offset.x < maxX
            dx < 0f -> offset.x > -maxX
            else -> false
        }
    }

    /** One step of a pinch or pan: the point under [centerInContainer] follows the fingers. */
    fun zoomBy(centerInContainer: Offset, zoomChange: Float, panChange: Offset) {
        animation?.cancel()
        val newScale = (scale * zoomChange).coerceIn(1f, MaxScale)
        offset = clampOffset(offsetKeeping(centerInContainer, offset, scale, newScale) + panChange, newScale)
        scale = newScale
    }

    /** After a gesture: settle back to 1 when barely zoomed, else into bounds. */
    fun settle() {
        if (scale <= SnapBackScale) {
            animateTo(1f, Offset.Zero)
        } else {
            animateTo(scale, clampOffset(offset, scale))
        }
    }

    fun reset() {
        animation?.cancel()
        scale = 1f
        offset = Offset.Zero
    }

    fun animateReset() {
        if (scale != 1f || offset != Offset.Zero) animateTo(1f, Offset.Zero)
    }

    private fun animateTo(targetScale: Float, targetOffset: Offset) {
        animation?.cancel()
        val startScale = scale
        val startOffset = offset
        animation = scope.launch {
            animate(0f, 1f) { fraction, _ ->
                scale = lerp(startScale, targetScale, fraction)
                offset = Offset(lerp(startOffset.x, targetOffset.x, fraction), lerp(startOffset.y, targetOffset.y, fraction))
            }
        }
    }

    /** The offset that keeps the content point under [point] in place when the scale goes from [from] to [to]. */
    private fun offsetKeeping(point: Offset, current: Offset, from: Float, to: Float): Offset {
        val center = Offset(containerSize.width / 2f, containerSize.height / 2f)
        return point - center - (point - center - current) * (to / from)
    }

    private fun fittedSize(): Size =
        if (videoWidth > 0 && videoHeight > 0) {
            fitAspectRatio(containerSize, videoWidth.toFloat() / videoHeight)
        } else {
            containerSize
        }

    private fun maxOffset(atScale: Float): Offset {
        val fitted = fittedSize()
        return Offset(
            ((fitted.width * atScale - containerSize.width) / 2f).coerceAtLeast(0f),
            ((fitted.height * atScale - containerSize.height) / 2f).coerceAtLeast(0f),
        )
    }

    private fun clampOffset(value: Offset, atScale: Float): Offset {
        val max = maxOffset(atScale)
        return Offset(value.x.coerceIn(-max.x, max.x), value.y.coerceIn(-max.y, max.y))
    }

    private companion object {
        const val MaxScale = 4f
        const val DoubleTapScale = 2f
        const val SnapBackScale = 1.05f
    }
}
