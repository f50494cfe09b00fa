package newhome

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable

/**
 * The app's colours in the composition under the names these screens read: [current] is the
 * [ThemeColors] that AppTheme provides (read from the light Material scheme until then), the
 * other members are [LocalThemeColors] itself.
 */
object CheckboxThemeLocal {
    val current: ThemeColors
        @Composable @ReadOnlyComposable get() = LocalThemeColors.current

    val colors: ProvidableCompositionLocal<ThemeColors> get() = LocalThemeColors

    val localTheme: ProvidableCompositionLocal<ThemeColors> get() = LocalThemeColors

    @JvmStatic
    fun getLocalColorScheme(): ProvidableCompositionLocal<ThemeColors> = LocalThemeColors

    @JvmStatic
    fun localColorScheme(): ProvidableCompositionLocal<ThemeColors> = LocalThemeColors

    @JvmStatic
    fun colorSchemeLocal(): ProvidableCompositionLocal<ThemeColors> = LocalThemeColors

    @JvmStatic
    fun getLocalColors(): ProvidableCompositionLocal<ThemeColors> = LocalThemeColors

    @JvmStatic
    fun defaultPalette(): ColorScheme = lightColorScheme()
}

val LocalCheckboxTheme: ProvidableCompositionLocal<ThemeColors>
    get() = LocalThemeColors
