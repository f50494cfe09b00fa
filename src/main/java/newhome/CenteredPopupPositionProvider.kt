package newhome

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * 中央位置提供者（居中显示）
 */
object CenteredPopupPositionProvider : PopupPositionProvider {
    /**
     * For example, a 1080x1920 window and a 600x400 popup give x=240, y=760. A popup larger than
     * the window is pinned to 0.
     */
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        // 计算居中的X坐标
        val x = ((windowSize.width - popupContentSize.width) / 2).coerceAtLeast(0)

        // 计算居中的Y坐标
        val y = ((windowSize.height - popupContentSize.height) / 2).coerceAtLeast(0)

        // 将X和Y坐标合并为一个IntOffset并返回
        return IntOffset(x, y)
    }
}
