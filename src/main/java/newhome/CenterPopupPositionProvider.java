/*
 * Places a Compose popup at the centre of the window, ignoring the anchor bounds and layout
 * direction, through one shared INSTANCE. Window size, popup size and the result are packed longs
 * with width or x in the high 32 bits and height or y in the low 32.
 */
package newhome;

import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.PopupPositionProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class CenterPopupPositionProvider implements PopupPositionProvider {
   public static final newhome.CenterPopupPositionProvider INSTANCE = new newhome.CenterPopupPositionProvider();

   // Centers the popup in the window, never at a negative offset
   @Override
   public long calculatePosition_llwVHH4(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
      Intrinsics.checkNotNullParameter(anchorBounds, "anchorBounds");
      Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
      // Example: window width 1080 and popup width 400 give (1080 - 400) / 2 = 340, and a popup
      // wider than the window is clamped to 0.
      int left = RangesKt.coerceAtLeast(((int)(windowSize >> 32) - (int)(popupContentSize >> 32)) / 2, 0);
      int top = RangesKt.coerceAtLeast(((int)(windowSize & 4294967295L) - (int)(popupContentSize & 4294967295L)) / 2, 0);
      // Masking top to 32 bits keeps it out of the high half that holds left.
      return IntOffset.constructor_impl((long)left << 32 | (long)top & 4294967295L);
   }
}
