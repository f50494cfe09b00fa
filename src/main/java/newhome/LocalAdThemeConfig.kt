package newhome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The colours of the sign-in task success toast. Nothing in the app provides another value, so
 * the default follows the theme's toast colours, as MarsPopToast does.
 */
object AdThemeConfig {
    @Composable
    fun backgroundColor(): Color = LocalThemeColors.current.toastBackground

    @Composable
    fun textColor(): Color = LocalThemeColors.current.toastText
}

val LocalAdThemeConfig = staticCompositionLocalOf { AdThemeConfig }
