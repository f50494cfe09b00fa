package newhome

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * Places the home guide bubble above its anchor ([anchorBounds], in the anchor box's coordinates),
 * centred on it and kept [marginPx] inside the window's sides, and never above [topInsetPx].
 * [shiftPx] lifts the bubble further. [onArrowCenterX] gets the anchor's centre in the bubble's own
 * coordinates, where the bubble draws its arrow.
 */
class EditHomeGuidePositionProvider(
    private val marginPx: Int,
    private val topInsetPx: Int,
    private val anchorBounds: Rect,
    private val shiftPx: Int,
    private val onArrowCenterX: (Int) -> Unit,
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val targetLeft = anchorBounds.left + this.anchorBounds.left
        val targetTop = anchorBounds.top + this.anchorBounds.top
        val centerX = (targetLeft + this.anchorBounds.width / 2f).toInt()
        val maxX = (windowSize.width - marginPx - popupContentSize.width).coerceAtLeast(marginPx)
        val x = (centerX - popupContentSize.width / 2).coerceIn(marginPx, maxX)
        val y = (targetTop.toInt() - popupContentSize.height - shiftPx).coerceAtLeast(topInsetPx)
        onArrowCenterX((centerX - x).coerceIn(0, popupContentSize.width))
        return IntOffset(x, y)
    }
}
