/*
 * Supplies a popup position that centres the popup across the window width and places it
 * vertically at a fixed offset.
 */
package newhome;

import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.PopupPositionProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class PopupOffsetPositionProvider implements PopupPositionProvider {
    public final int xOffset;

    public PopupOffsetPositionProvider(int xOffset) {
        this.xOffset = xOffset;
    }

    // Centres the popup horizontally; the vertical position is the offset, clamped so the popup fits in the window.
    @Override // androidx.compose.ui.window.PopupPositionProvider
    public long calculatePosition_llwVHH4(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
        Intrinsics.checkNotNullParameter(anchorBounds, "anchorBounds");
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        // For a window width of 1080 and a popup width of 400, x is (1080 - 400) / 2 = 340; a
        // popup wider than the window gives a negative result, which is raised to 0.
        int x = RangesKt.coerceAtLeast((((int) (windowSize >> 32)) - ((int) (popupContentSize >> 32))) / 2, 0);
        int y = RangesKt.coerceAtMost(this.xOffset, RangesKt.coerceAtLeast(((int) (windowSize & 4294967295L)) - ((int) (popupContentSize & 4294967295L)), 0));
        // x goes in the high 32 bits and y in the low 32; masking y stops a negative y from
        // overwriting the bits of x.
        return IntOffset.constructor_impl((((long) x) << 32) | (((long) y) & 4294967295L));
    }
}
