package newhome;

import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.PopupPositionProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/**
 * 中央位置提供者（居中显示）
 */
public final class CenteredPopupPositionProvider implements PopupPositionProvider {
    public static final CenteredPopupPositionProvider INSTANCE = new CenteredPopupPositionProvider();

    /**
     * Sizes are packed longs, with width in the high 32 bits and height in the low 32. For
     * example, a 1080x1920 window and a 600x400 popup give x=240, y=760. A popup larger than the
     * window is pinned to 0.
     */
    @Override
    public long calculatePosition_llwVHH4(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
        Intrinsics.checkNotNullParameter(anchorBounds, "anchorBounds");
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");

        // 计算居中的X坐标
        int x = RangesKt.coerceAtLeast(((int) (windowSize >> 32) - (int) (popupContentSize >> 32)) / 2, 0);

        // 计算居中的Y坐标
        int y = RangesKt.coerceAtLeast(((int) (windowSize & 0xFFFFFFFFL) - (int) (popupContentSize & 0xFFFFFFFFL)) / 2, 0);

        // 将X和Y坐标合并为一个long值并返回
        return IntOffset.constructor_impl(((y) & 0xFFFFFFFFL) | (long) x << 32);
    }
}
