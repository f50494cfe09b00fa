/*
 * Reads the current system bar insets during composition and returns their top and bottom sizes in
 * dp as a SafeAreaInsets. rememberSafeAreaInsets must run inside a composition, because it takes
 * the local Density and the system bar insets from the Composer. When tracing is active, the work
 * is wrapped in a start and an end trace event.
 */
package newhome;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

public abstract class SafeAreaInsetsBridgeKt {
    public static final SafeAreaInsets rememberSafeAreaInsets(Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(70723581, i, -1, "cn.evterel.app.feature.common.webview.rememberSafeAreaInsets (SafeAreaInsetsBridge.android.kt:35)");
        }
        Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
        WindowInsets systemBars = WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composer, 6);
        // Top and bottom system bar heights, converted from pixels to dp.
        SafeAreaInsets safeAreaInsets = new SafeAreaInsets(systemBars.getTop(density) / density.getDensity(), systemBars.getBottom(density) / density.getDensity());
        // The end event is emitted under the same check as the start, which keeps the two paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return safeAreaInsets;
    }
}
