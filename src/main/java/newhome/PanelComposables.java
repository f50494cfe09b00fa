package newhome;

import androidx.compose.runtime.Composer;
import cn.evterel.app.foundation.uibase.gesture.ModalGestureLockKt;

/** What a shown share panel composes first: the lock of the gestures under it. */
public final class PanelComposables {
    private PanelComposables() {
    }

    public static void render(Composer composer, int changed) {
        ModalGestureLockKt.LockUnderlyingGesturesWhileShown(composer, changed);
    }
}
