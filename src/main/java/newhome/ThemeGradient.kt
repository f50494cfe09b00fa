package newhome

import androidx.compose.ui.graphics.Color

/** The two ends of the theme's remove-button shade (the quote row's remove icon). */
val ThemeColors.gradientStart: Color get() = textTertiary
val ThemeColors.gradientEnd: Color get() = surface
