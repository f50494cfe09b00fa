package newhome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable

/** The names the screens read [LocalThemeColors] under: the local itself, or its current value. */
object ThemeLocals {
    val current: ThemeColors
        @Composable @ReadOnlyComposable get() = LocalThemeColors.current

    val colors: ProvidableCompositionLocal<ThemeColors> get() = LocalThemeColors

    val localState: ProvidableCompositionLocal<ThemeColors> get() = LocalThemeColors

    @JvmStatic
    fun colors(): ProvidableCompositionLocal<ThemeColors> = LocalThemeColors

    @JvmStatic
    fun localColors(): ProvidableCompositionLocal<ThemeColors> = LocalThemeColors
}
