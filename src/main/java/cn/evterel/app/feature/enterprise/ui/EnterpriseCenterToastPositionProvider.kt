package cn.evterel.app.feature.enterprise.ui

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * Centers the popup in the window whatever the anchor. If the popup is wider or taller than the
 * window, that axis clamps to 0 so the popup starts at the edge.
 */
object EnterpriseCenterToastPositionProvider : PopupPositionProvider {
    /** The name the decompiled callers use for this object. */
    val INSTANCE: EnterpriseCenterToastPositionProvider get() = this

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        // Example: a 1080x2400 window and a 600x200 popup give x 240 and y 1100.
        val x = ((windowSize.width - popupContentSize.width) / 2).coerceAtLeast(0)
        val y = ((windowSize.height - popupContentSize.height) / 2).coerceAtLeast(0)
        return IntOffset(x, y)
    }
}
