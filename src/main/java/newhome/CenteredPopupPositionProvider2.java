/*
 * Places a popup in the middle of the window, whatever the anchor is. The anchor bounds and layout
 * direction are only checked for null; the result depends on the window size and the popup size
 * alone.
 */
package newhome;

import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.PopupPositionProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class CenteredPopupPositionProvider2 implements PopupPositionProvider {
   public static final CenteredPopupPositionProvider2 INSTANCE = new CenteredPopupPositionProvider2();

   // centres the popup in the window; sizes pack width in the high 32 bits and height in the low 32 bits
   @Override
   public long calculatePosition_llwVHH4(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
      Intrinsics.checkNotNullParameter(anchorBounds, "anchorBounds");
      Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
      // Example: a window 1080 wide and a popup 400 wide give (1080 - 400) / 2 = 340. A popup
      // wider than the window gives a negative half, which coerceAtLeast raises to 0, so the popup
      // starts at the left or top edge.
      int x = RangesKt.coerceAtLeast(((int) (windowSize >> 32) - (int) (popupContentSize >> 32)) / 2, 0);
      int y = RangesKt.coerceAtLeast(((int) (windowSize & 0xffffffffL) - (int) (popupContentSize & 0xffffffffL)) / 2, 0);
      // Packs x into the high 32 bits and y into the low 32 bits. Masking y to 32 bits keeps its
      // bits out of the half that holds x.
      return IntOffset.constructor_impl(y & 0xffffffffL | (long) x << 32);
   }
}
