package cn.evterel.app.feature.enterprise.ui;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/**
 * Centers the popup in the window whatever the anchor. If the popup is wider or taller than the
 * window, that axis clamps to 0 so the popup starts at the edge.
 */
@StabilityInferred(parameters = 1)
public final class EnterpriseCenterToastPositionProvider implements PopupPositionProvider {
    public static final int $stable = 0;

    public static final EnterpriseCenterToastPositionProvider INSTANCE = new EnterpriseCenterToastPositionProvider();

    @Override // androidx.compose.ui.window.PopupPositionProvider
    public long calculatePosition_llwVHH4(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
        Intrinsics.checkNotNullParameter(anchorBounds, "anchorBounds");
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        // Centers the popup in the window, never at a negative offset; x goes in the high 32 bits, y in the low.
        int x = RangesKt.coerceAtLeast(((int) (windowSize >> 32) - (int) (popupContentSize >> 32)) / 2, 0);
        // Example: a 1080x2400 window and a 600x200 popup give x 240 and y 1100. Because y is at
        // least 0, the mask keeps it clear of the shifted x bits.
        return IntOffset.constructor_impl(RangesKt.coerceAtLeast(((int) (windowSize & 4294967295L) - (int) (popupContentSize & 4294967295L)) / 2, 0)
                & 4294967295L | (long) x << 32);
    }
}
