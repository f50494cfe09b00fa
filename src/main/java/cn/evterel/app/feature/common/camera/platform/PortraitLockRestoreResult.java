/*
 * Effect result that holds an Activity and the orientation that Activity requested before the
 * portrait lock, and requests that saved value again on dispose.
 */
package cn.evterel.app.feature.common.camera.platform;

import android.app.Activity;

import androidx.compose.runtime.DisposableEffectResult;

public final class PortraitLockRestoreResult implements DisposableEffectResult {
    public final Activity activity;
    public final int originalOrientation;

    public PortraitLockRestoreResult(Activity activity, int originalOrientation) {
        this.activity = activity;
        this.originalOrientation = originalOrientation;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public void dispose() {
        // The value read before the lock is written back, so an unspecified request becomes
        // unspecified again instead of staying portrait.
        this.activity.setRequestedOrientation(this.originalOrientation);
    }
}
