package newhome

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The app's colour scheme in the composition; AppTheme provides it, the light one until then. */
object CheckboxThemeLocal {
    @JvmStatic
    val current: ProvidableCompositionLocal<ColorScheme> = staticCompositionLocalOf { defaultPalette() }

    @JvmStatic
    fun defaultPalette(): ColorScheme = lightColorScheme()
}
