/*
 * Tracks whether the privacy agreement has been accepted, and runs one registered callback when
 * the flag changes from false to true. Setting true again, or setting false, runs nothing. The
 * listener has to be registered before that change to be notified, because registering later does
 * not call it.
 */
package cn.evterel.app.foundation.ubc;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

/**
 * UBC 隐私协议确认状态单例
 *
 * 管理隐私协议的确认状态，首次确认时通知监听者
 */
@StabilityInferred(parameters = 0)
public final class UbcPrivacyState {
    public static final cn.evterel.app.foundation.ubc.UbcPrivacyState INSTANCE = new UbcPrivacyState();
    private static boolean isAgreed = false;
    private static Function0 onAgreed;
    public static final int $stable = 8;
    
    private UbcPrivacyState() {
        super();
    }

    public final boolean isAgreed() {
        return isAgreed;
    }

    public final void setAgreed(boolean isAgreed) {
        boolean wasAgreed = UbcPrivacyState.isAgreed;
        UbcPrivacyState.isAgreed = isAgreed;
        // 仅在由未确认变为已确认时回调
        if (!wasAgreed && isAgreed) {
            Function0 listener = UbcPrivacyState.onAgreed;
            if (listener != null) {
                listener.invoke();
            }
        }
    }

    public final void setOnAgreedListener(Function0 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Only one listener is kept, and each registration replaces the previous one.
        onAgreed = listener;
    }
}
