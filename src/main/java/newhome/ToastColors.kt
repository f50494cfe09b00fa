/*
 * Reads the toast background and content colours from LocalThemeColors, so each call follows the
 * theme in effect at its place in the composition.
 */
package newhome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/** The toast colours of the current theme ([ThemeColors.toastBackground], [ThemeColors.toastContent]). */
object ToastColors {
    @Composable
    @ReadOnlyComposable
    fun toastBackground(): Color = LocalThemeColors.current.toastBackground

    @Composable
    @ReadOnlyComposable
    fun toastContent(): Color = LocalThemeColors.current.toastContent
}
