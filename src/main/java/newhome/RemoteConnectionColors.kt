/*
 * Assembles the colour scheme for the remote-connection UI from the current mode colours and theme
 * colours, remembered until either changes. Most slots reuse a theme colour directly, a few switch
 * on isDark between a translucent white or mode colour and a fixed light-mode colour, and two use
 * file-level constants that ignore the theme.
 */
package newhome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

/**
 * Fixed colours that do not follow the theme or dark mode; they feed togglepressedcolor and
 * green1.
 */
private val remoteBackgroundColor = Color(0xFF25C345)
private val remoteAccentColor = Color(0xFF41B596)

@Composable
fun rememberRemoteConnectionColors(): RemoteConnectionColorScheme {
    val modeColors = LocalModeColors.current
    val themeColors = LocalState.current
    // Keyed on both locals, so a theme or dark-mode switch rebuilds the scheme; otherwise the same
    // instance is reused across recompositions.
    return remember(modeColors, themeColors) {
        // isDark picks between two forms: Contentsecondary is white at 90% alpha in dark mode and
        // black otherwise, and backgroundgroup1 is modeColors.surface in dark mode and a fixed
        // light colour otherwise.
        val isDark = modeColors.isDark
        // Several slots share one source, e.g. contentSecondary feeds btncancelbackgrouppressed,
        // btnconnectbackgrouppressed, contentgroup2, backgroudgroup1 and winter, so changing that
        // theme value moves all five together.
        RemoteConnectionColorScheme(
            title = themeColors.contentPrimary,
            Contentprimary = themeColors.contentPrimary,
            Contentsecondary = if (isDark) Color.White.copy(alpha = 0.9f) else Color.Black,
            btncancelbackgrouppressed = themeColors.contentSecondary,
            icon = themeColors.contentTertiary,
            btncancelbackgroundprimary = if (isDark) Color.White.copy(alpha = 0.6f) else Color(0xFF495366),
            btncancelbackgroundpressed = themeColors.backgroundPrimary,
            btnconnectbackgrouppressed = themeColors.contentSecondary,
            btnconnectbackgroundpressed = themeColors.backgroundPrimary,
            btnconnectbackgroundprimary = themeColors.contentTertiary,
            btnconfirmboardbackgroundprimary = themeColors.backgroundPrimary,
            btnconfirmboardbackgroundpressed = themeColors.contentTertiary,
            btnconfirmboardpressed = if (isDark) Color.White.copy(alpha = 0.5f) else Color(0xFF818999),
            btnconfirmboardprimary = modeColors.surface,
            btnconfirmboardcontentprimary = themeColors.backgroundSecondary,
            btnconfirmboardcontentpressed = themeColors.contentTertiary,
            togglepressedcolor = remoteBackgroundColor,
            toggleprimarycolor = themeColors.backgroundTertiary,
            background = themeColors.backgroundPrimary,
            containergroup2 = if (isDark) modeColors.surfaceVariant else Color(0xFFA2ABBD),
            contentgroup1 = themeColors.brandPrimary,
            contentgroup2 = themeColors.contentSecondary,
            btncontentprimary = themeColors.backgroundPrimary,
            btncontentpressed = themeColors.brandPressed,
            backgroudgroup2 = themeColors.surfacePrimary,
            backgroudgroup1 = themeColors.contentSecondary,
            backgroundgroup1 = if (isDark) modeColors.surface else Color(0xFFF5F7FA),
            backgroundgroup2 = themeColors.surfacePrimary,
            winter = themeColors.contentSecondary,
            beibeige = themeColors.contentPrimary,
            green1 = remoteAccentColor,
        )
    }
}
