/*
 * Pins a popup to the window's top-left corner.
 */
package cn.evterel.app.foundation.uibase.popup

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/** Places a popup at the window's origin, whatever its anchor. */
@Stable
object WindowOriginPositionProvider : PopupPositionProvider {
    /**
     * Every input is ignored and IntOffset.Zero is returned, so anchor, popup size and layout
     * direction, right-to-left included, never move the popup.
     */
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset = IntOffset.Zero
}
