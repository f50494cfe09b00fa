package newhome

import androidx.compose.foundation.isSystemInDarkTheme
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
 * device), the [ThemeColors] read from it, and the caller's [providedValues] around [content].
 */
@Composable
fun AppTheme(
    providedValues: List<ProvidedValue<*>>,
    darkThemeMode: DarkThemeMode,
    content: @Composable () -> Unit,
) {
    val dark = when (darkThemeMode) {
        DarkThemeMode.Light -> false
        DarkThemeMode.Dark -> true
        DarkThemeMode.System -> isSystemInDarkTheme()
    }
    val scheme = remember(dark) { if (dark) darkColorScheme() else lightColorScheme() }
    val themeColors = remember(scheme) { ThemeColors.from(scheme) }
    MaterialTheme(colorScheme = scheme) {
        CompositionLocalProvider(
            LocalThemeColors provides themeColors,
            LocalDarkTheme provides remember(darkThemeMode) { DarkModeState(darkThemeMode) },
            *providedValues.toTypedArray(),
            content = content,
        )
    }
}
