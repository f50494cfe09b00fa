package newhome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable

/** The sheets' name for the app's colours: [current] is the value of [colorScheme], [LocalThemeColors]. */
object CheckboxTheme {
    val current: ThemeColors
        @Composable @ReadOnlyComposable get() = LocalThemeColors.current

    val colorScheme: ProvidableCompositionLocal<ThemeColors> get() = LocalThemeColors
}
