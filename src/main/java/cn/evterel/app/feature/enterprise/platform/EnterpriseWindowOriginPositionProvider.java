package cn.evterel.app.feature.enterprise.platform;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Always places the popup at the window's top-left corner. Anchor, sizes and layout direction are
 * ignored; the null checks still reject a missing anchor or direction.
 */
@StabilityInferred(parameters = 1)
public final class EnterpriseWindowOriginPositionProvider implements PopupPositionProvider {
    public static final int $stable = 0;

    public static final EnterpriseWindowOriginPositionProvider INSTANCE = new EnterpriseWindowOriginPositionProvider();

    @Override // androidx.compose.ui.window.PopupPositionProvider
    public long calculatePosition_llwVHH4(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
        Intrinsics.checkNotNullParameter(anchorBounds, "anchorBounds");
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        return IntOffset.Companion.getZero_nOcc_ac();
    }
}
