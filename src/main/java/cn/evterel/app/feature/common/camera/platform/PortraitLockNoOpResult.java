/*
 * Effect result whose dispose does nothing; lockPortrait returns it when no Activity is found, so
 * leaving changes no orientation.
 */
package cn.evterel.app.feature.common.camera.platform;

import androidx.compose.runtime.DisposableEffectResult;

public final class PortraitLockNoOpResult implements DisposableEffectResult {
    @Override // androidx.compose.runtime.DisposableEffectResult
    public void dispose() {
    }
}
