/*
 * Places a popup at the center of the window whatever its anchor is: the anchor bounds are only
 * null-checked, and the popup size is centered within the window size for the given layout
 * direction.
 */
package newhome;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.PopupPositionProvider;
import kotlin.jvm.internal.Intrinsics;

public final class CenterPopupPositionProvider2 implements PopupPositionProvider {
    public static final CenterPopupPositionProvider2 INSTANCE = new CenterPopupPositionProvider2();

    @Override
    public long calculatePosition_llwVHH4(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
        Intrinsics.checkNotNullParameter(anchorBounds, "anchorBounds");
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        // Example: a 1000x800 window and a 200x100 popup give an offset of (400, 350), the same
        // for every anchor.
        return Alignment.Companion.getCenter().align_KFBX0sM(popupContentSize, windowSize, layoutDirection);
    }
}
