package newhome

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

/** The theme colours read for the light/dark mode's own fills ([ThemeColors.isDark], surface). */
val LocalModeColors: ProvidableCompositionLocal<ThemeColors>
    get() = LocalThemeColors

/** The content/background/brand names the remote connection palette reads the theme by. */
val ThemeColors.contentPrimary: Color get() = textPrimary
val ThemeColors.contentSecondary: Color get() = textSecondary
val ThemeColors.contentTertiary: Color get() = textTertiary
val ThemeColors.backgroundTertiary: Color get() = inputBackground
val ThemeColors.surfacePrimary: Color get() = sheetBackground
val ThemeColors.brandPrimary: Color get() = primary
val ThemeColors.brandPressed: Color get() = accentBackground

/** The device row's "manage" pill, the swipe row's remove action, the remove dialog's confirm. */
val ThemeColors.muted: Color get() = textSecondary
val ThemeColors.danger: Color get() = errorColor
fun ThemeColors.emphasisText(): Color = errorColor
