package newhome

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * Places the popup above its anchor and at least margin from the window edges. Inset is padding on
 * each side of the popup: it is left out when clamping, then subtracted from the final position.
 * (Kotlin: a Java class cannot override the value-class-mangled calculatePosition.)
 */
class AnchoredPopupPositionProvider(
    val offsetX: Int,
    val offsetY: Int,
    val margin: Int,
    val inset: Int,
) : PopupPositionProvider {

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val popupWidth = popupContentSize.width - inset * 2
        val popupHeight = popupContentSize.height - inset * 2

        val windowWidth = windowSize.width
        val windowHeight = windowSize.height

        // Keep the popup inside the window, at least margin away from its edges.
        val x = (anchorBounds.left - offsetX).coerceIn(
                margin,
                (windowWidth - popupWidth - margin).coerceAtLeast(margin)) - inset

        // Window height 800, popup height 200 and margin 16 give an upper bound of 584. Raising
        // that bound to margin pins an oversized popup at margin.
        val y = (anchorBounds.top - popupHeight - offsetY).coerceIn(
                margin,
                (windowHeight - popupHeight - margin).coerceAtLeast(margin)) - inset
        return IntOffset(x, y)
    }
}
