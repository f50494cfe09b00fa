/*
 * Provides a composition local for DarkModeState and a composable helper that remembers one.
 * LocalDarkTheme has no usable default: reading it with no provider calls defaultLocalDarkTheme,
 * which throws.
 */
package newhome;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import cn.evterel.app.foundation.uibase.theme.DarkThemeMode;

public abstract class LocalDarkThemeKt {

    public static final ProvidableCompositionLocal LocalDarkTheme = CompositionLocalKt.staticCompositionLocalOf(() -> defaultLocalDarkTheme());

    public static final ProvidableCompositionLocal getLocalDarkTheme() {
        return LocalDarkTheme;
    }

    public static final DarkModeState defaultLocalDarkTheme() {
        throw new IllegalStateException("LocalDarkTheme not present");
    }

    public static final DarkModeState rememberLocalDarkTheme(DarkThemeMode darkThemeMode, Composer composer, int changed, int defaults) {
        // Bit 1 of defaults means the caller left out the mode, which then becomes
        // DarkThemeMode.System.
        if ((defaults & 1) != 0) {
            darkThemeMode = DarkThemeMode.System;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(346450769, changed, -1, "cn.evterel.app.foundation.uibase.theme.rememberLocalDarkTheme (LocalDarkTheme.kt:20)");
        }
        // A new state is built when (changed & 6) == 4, or when (changed & 0xe) ^ 6 exceeds 4 and
        // the composer reports a different mode ordinal. Otherwise the remembered instance is
        // reused unless nothing has been remembered yet.
        int invalid = ((((changed & 0xe) ^ 6) <= 4 || !composer.changed(darkThemeMode.ordinal())) && (changed & 6) != 4) ? 0 : 1;
        Object rememberedValue = composer.rememberedValue();
        if (invalid != 0 || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new DarkModeState(darkThemeMode);
            composer.updateRememberedValue(rememberedValue);
        }
        DarkModeState darkModeState = (DarkModeState) rememberedValue;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return darkModeState;
    }
}
