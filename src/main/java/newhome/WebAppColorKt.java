/*
 * Composable helper that returns the dark or light color of a ColorPair, chosen by the theme mode
 * provided through ThemeLocals, with Compose trace events around the work when tracing is active.
 */
package newhome;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class WebAppColorKt {
    public static final long resolveColor(ColorPair colorPair, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(colorPair, "<this>");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2069895103, i, -1, "cn.evterel.app.feature.webapp.ui.resolve (WebAppColor.kt:61)");
        }
        // consume reads the theme mode provided to this composition, and isDarkTheme picks which
        // packed long color is returned.
        long darkThemeValue = ((ThemeModeState) composer.consume(ThemeLocals.getLocalThemeMode())).isDarkTheme(composer, 0) ? colorPair.darkColor() : colorPair.lightColor();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return darkThemeValue;
    }
}
