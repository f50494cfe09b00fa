/*
 * Reads the current ThemeColors from the composition local and remembers a LeftSideColors built
 * from them. The colors are rebuilt only when the theme object changes or nothing has been
 * remembered yet. Compose trace calls bracket the work when tracing is active.
 */
package newhome;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public abstract class LeftSideColorsKt {
    public static final LeftSideColors rememberLeftSideColors(Composer composer, int n) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1484963063, n, -1, "cn.evterel.app.feature.left.side.ui.rememberLeftSideColors (LeftSideColors.kt:42)");
        }
        ThemeColors themeColors = (ThemeColors) composer.consume(LocalStateProvider.getLocalState());
        boolean changed = composer.changed(themeColors);
        Object obj = composer.rememberedValue();
        if (changed || obj == Composer.Companion.getEmpty()) {
            // The background, primary-text and secondary-text colors are each passed twice. The
            // trailing null fills the constructor's last parameter.
            LeftSideColors colors = new LeftSideColors(themeColors.getBackground(), themeColors.getBackground(), themeColors.getDivider(),
                    themeColors.getTextPrimary(), themeColors.getTextPrimary(), themeColors.getPrimary(),
                    themeColors.getTextSecondary(), themeColors.getTextSecondary(), themeColors.getSurface(),
                    null);
            composer.updateRememberedValue(colors);
            obj = colors;
        }
        LeftSideColors styleMap = (LeftSideColors) obj;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return styleMap;
    }
}
