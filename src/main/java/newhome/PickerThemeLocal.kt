package newhome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable

/** The media picker's theme: the app's [ThemeColors], under the picker's names. */
object PickerThemeLocal {
    val current: ThemeColors
        @Composable @ReadOnlyComposable get() = LocalThemeColors.current

    @JvmStatic
    fun getLocalPickerTheme(): ProvidableCompositionLocal<ThemeColors> = LocalThemeColors

    /** Runs the picker's [content] under the app's theme, which the picker shares. */
    @Composable
    operator fun invoke(content: @Composable () -> Unit) {
        content()
    }
}

val LocalPickerTheme: ProvidableCompositionLocal<ThemeColors>
    get() = LocalThemeColors
