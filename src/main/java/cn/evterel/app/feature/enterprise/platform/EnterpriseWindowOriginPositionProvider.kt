package cn.evterel.app.feature.enterprise.platform

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * Always places the popup at the window's top-left corner. Anchor, sizes and layout direction are
 * ignored. (Kotlin: the Java form could not override the value-class-mangled calculatePosition.)
 */
@Stable
object EnterpriseWindowOriginPositionProvider : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset = IntOffset.Zero
}
