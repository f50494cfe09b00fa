/*
 * Maps the current theme's colors into an ExpertSkillPalette. rememberExpertSkillColors reads the
 * theme colors and the dark-mode flag from composition locals. It keeps the built palette across
 * recompositions until either of those values changes. Most slots copy a theme color directly, two
 * chart slots use the outline color at reduced alpha, and two slots depend on dark mode.
 */
package newhome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

val blackColor: Color = Color.Black // 黑色
val secondaryColor: Color = Color(0xFF78797A)
val primaryColor: Color = Color(0xFF78797A)

@Composable
fun rememberExpertSkillColors(): ExpertSkillPalette {
    val themeColors = localThemeColors.current
    val isDarkTheme = DarkThemeLocal.current.isDarkTheme
    // Both locals are remember keys, so switching the theme or dark mode builds a new palette;
    // otherwise the remembered instance is returned.
    return remember(themeColors, isDarkTheme) {
        // Slot names do not always match their sources: onErrorColor takes tintColor and
        // containerHighestColor takes textColor. royalBronzeColor is black at 0.7 alpha in dark
        // mode and 0.4 in light mode.
        ExpertSkillPalette(
            surfaceColor = themeColors.surfaceColor,
            backgroundColor = themeColors.containerColor,
            onSurfaceColor = themeColors.onSurfaceColor,
            onSurfaceVariant = themeColors.onSurfaceVariantColor,
            surfaceTintColor = themeColors.accentColor,
            errorColor = themeColors.errorColor,
            onErrorColor = themeColors.tintColor,
            onBackgroundColor = themeColors.textColor,
            containerLowestColor = themeColors.hoverColor,
            textDarkColor = themeColors.secondaryTextColor,
            containerLowColor = themeColors.surfaceColor,
            containerHighestColor = themeColors.textColor,
            containerHighColor = themeColors.pressedColor,
            onTertiaryFixedColor = themeColors.iconColor,
            inverseOnSurfaceColor = themeColors.borderColor,
            chartPrimarySubduedColor = themeColors.outlineColor.copy(alpha = 0.12f),
            chartPrimaryGlowColor = themeColors.outlineColor.copy(alpha = 0.06f),
            royalBronzeColor = blackColor.copy(alpha = if (isDarkTheme) 0.7f else 0.4f),
            goldOortColor = if (isDarkTheme) primaryColor else secondaryColor
        )
    }
}
