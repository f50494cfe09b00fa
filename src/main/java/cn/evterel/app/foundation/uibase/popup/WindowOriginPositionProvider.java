package cn.evterel.app.foundation.uibase.popup;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class WindowOriginPositionProvider implements PopupPositionProvider {
    public static final int $stable = 0;
    public static final WindowOriginPositionProvider INSTANCE = new WindowOriginPositionProvider();

    @Override
    public long calculatePosition_llwVHH4(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
        Intrinsics.checkNotNullParameter(anchorBounds, "anchorBounds");
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        return IntOffset.Companion.getZero_nOcc_ac();
    }
}
