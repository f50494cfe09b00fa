package newhome;

import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.PopupPositionProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/**
 * Places the popup above its anchor and at least margin from the window edges. Inset is padding on
 * each side of the popup: it is left out when clamping, then subtracted from the final position.
 */
public final class AnchoredPopupPositionProvider implements PopupPositionProvider {
    public final int offsetX;
    public final int offsetY;
    public final int margin;
    public final int inset;

    public AnchoredPopupPositionProvider(int offsetX, int offsetY, int margin, int inset) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.margin = margin;
        this.inset = inset;
    }

    @Override
    public long calculatePosition_llwVHH4(IntRect anchorBounds,
                                          long windowSize,
                                          LayoutDirection layoutDirection,
                                          long popupContentSize) {
        Intrinsics.checkNotNullParameter(anchorBounds, "anchorBounds");
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");

        // Sizes are packed as width in the high 32 bits and height in the low 32 bits.
        int popupWidth = (int) (popupContentSize >> 32) - inset * 2;
        int popupHeight = (int) (popupContentSize & 0xFFFFFFFFL) - inset * 2;

        int windowWidth = (int) (windowSize >> 32);
        int windowHeight = (int) (windowSize & 0xFFFFFFFFL);

        // Keep the popup inside the window, at least margin away from its edges.
        int x = RangesKt.coerceIn(anchorBounds.getLeft() - offsetX,
                margin,
                RangesKt.coerceAtLeast(windowWidth - popupWidth - margin, margin)) - inset;

        // Window height 800, popup height 200 and margin 16 give an upper bound of 584. Raising
        // that bound to margin pins an oversized popup at margin.
        int y = RangesKt.coerceIn(anchorBounds.getTop() - popupHeight - offsetY,
                margin,
                RangesKt.coerceAtLeast(windowHeight - popupHeight - margin, margin)) - inset;
        // Masking y stops a negative value from filling x's high bits.
        return IntOffset.constructor_impl(((long) x << 32) | ((long) y & 0xFFFFFFFFL));
    }
}
