package newhome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable

/** [LocalThemeColors] under the second set of names the dialogs read: the local, or its value. */
object DialogThemeLocals {
    val current: ThemeColors
        @Composable @ReadOnlyComposable get() = LocalThemeColors.current

    val localState: ProvidableCompositionLocal<ThemeColors> get() = LocalThemeColors

    val localColors: ProvidableCompositionLocal<ThemeColors> get() = LocalThemeColors

    val LocalThemeColors: ProvidableCompositionLocal<ThemeColors> get() = newhome.LocalThemeColors
}
