package newhome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

object LocalStateProvider {

    /**
     * Readers get the nearest provided value, or the default palette's colors when none is
     * provided. Being static, a change to the provided value recomposes the whole provided subtree
     * rather than only the readers.
     */
    @JvmField
    val localState: ProvidableCompositionLocal<ThemeColors> = staticCompositionLocalOf { createDefaultState() }

    @JvmStatic
    fun createDefaultState(): ThemeColors = ThemeColors.from(CheckboxThemeLocal.defaultPalette())

    /** The same local, under the name the GenFlow notice reads. */
    val themeColor: ProvidableCompositionLocal<ThemeColors> get() = localState

    @JvmStatic
    fun getLocalState(): ProvidableCompositionLocal<ThemeColors> = localState

    /** The current value, as the Kotlin screens read it. */
    val current: ThemeColors
        @Composable @ReadOnlyComposable get() = localState.current
}
