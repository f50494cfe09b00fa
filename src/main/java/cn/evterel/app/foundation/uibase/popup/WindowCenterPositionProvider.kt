package cn.evterel.app.foundation.uibase.popup

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/** Centres a popup in the window, whatever its anchor. */
@Stable
object WindowCenterPositionProvider : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        // Offsets clamp at 0, so a popup larger than the window is pinned to the edge. Window 1080
        // and popup 1200 give x 0, not -60.
        val x = ((windowSize.width - popupContentSize.width) / 2).coerceAtLeast(0)
        val y = ((windowSize.height - popupContentSize.height) / 2).coerceAtLeast(0)
        return IntOffset(x, y)
    }
}
