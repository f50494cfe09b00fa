package newhome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The daily points sheet's colours (retry text, close icon); by default the theme's. */
object DailyPointsTheme {
    val primary: Color
        @Composable get() = LocalThemeColors.current.primary

    val icon: Color
        @Composable get() = LocalThemeColors.current.iconSecondary
}

val LocalDailyPointsTheme = staticCompositionLocalOf { DailyPointsTheme }
