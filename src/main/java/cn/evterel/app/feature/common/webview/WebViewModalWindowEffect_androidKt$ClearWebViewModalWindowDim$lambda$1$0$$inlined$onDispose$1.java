/*
 * Dispose handler returned by clearDimOnDispose; dispose does nothing, so leaving composition
 * restores no dim.
 */
package cn.evterel.app.feature.common.webview;

import androidx.compose.runtime.DisposableEffectResult;

public final class WebViewModalWindowEffect_androidKt$ClearWebViewModalWindowDim$lambda$1$0$$inlined$onDispose$1
        implements DisposableEffectResult {
    @Override
    public void dispose() {}
}
