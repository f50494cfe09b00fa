package cn.evterel.app.foundation.uibase.popup;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

@StabilityInferred(parameters = 1)
public final class WindowCenterPositionProvider implements PopupPositionProvider {
    public static final int $stable = 0;
    public static final WindowCenterPositionProvider INSTANCE = new WindowCenterPositionProvider();

    @Override
    public long calculatePosition_llwVHH4(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
        Intrinsics.checkNotNullParameter(anchorBounds, "anchorBounds");
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        // Packed sizes: width in the high 32 bits, height in the low 32 bits.
        int x = RangesKt.coerceAtLeast(((int) (windowSize >> 32) - (int) (popupContentSize >> 32)) / 2, 0);
        int y = RangesKt.coerceAtLeast(((int) (windowSize & 0xffffffffL) - (int) (popupContentSize & 0xffffffffL)) / 2, 0);
        // Offsets clamp at 0, so a popup larger than the window is pinned to the edge. Window 1080
        // and popup 1200 give x 0, not -60. y is masked to fill only the low 32 bits.
        return IntOffset.constructor_impl((y & 0xffffffffL) | ((long) x << 32));
    }
}
