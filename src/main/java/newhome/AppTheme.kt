package newhome

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.remember
import cn.evterel.app.foundation.uibase.theme.DarkThemeMode

/**
 * The app's theme: the light or dark colour scheme that [darkThemeMode] picks (System follows the
 * device; a screen may change it through [LocalDarkTheme]'s mode), the [ThemeColors] read from it,
 * and the caller's [providedValues] around [content].
 */
@Composable
fun AppTheme(
    providedValues: List<ProvidedValue<*>>,
    darkThemeMode: DarkThemeMode,
    content: @Composable () -> Unit,
) {
    val darkModeState = remember(darkThemeMode) { DarkModeState(darkThemeMode) }
    val dark = darkModeState.isDark()
    val scheme = remember(dark) { if (dark) darkColorScheme() else lightColorScheme() }
    val themeColors = remember(scheme) { ThemeColors.from(scheme) }
    MaterialTheme(colorScheme = scheme) {
        CompositionLocalProvider(
            LocalThemeColors provides themeColors,
            LocalDarkTheme provides darkModeState,
            *providedValues.toTypedArray(),
            content = content,
        )
    }
}
