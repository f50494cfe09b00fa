/*
 * Picks one of two fixed player palettes from the app's dark-mode flag and wraps it in a
 * PlayerTheme. Alias getters let the video and audio screens read the same colours under their own
 * role names.
 */
package newhome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

/**
 * The player screens' colours. The video screen reads titleText/iconTint/activeTrack/
 * inactiveTrack/thumb, the audio screen the same roles as topBarText/topBarIcon/title/progress*.
 */
@Immutable
data class PlayerColors(
    val background: Color,
    val surface: Color,
    val titleText: Color,
    val iconTint: Color,
    val activeTrack: Color,
    val inactiveTrack: Color,
    val thumb: Color,
) {
    /**
     * These aliases only read the primary fields. Changing titleText, for example, also changes
     * topBarText and title, so both screens stay in step.
     */
    val topBarText: Color get() = titleText
    val topBarIcon: Color get() = iconTint
    val title: Color get() = titleText
    val progressActive: Color get() = activeTrack
    val progressInactive: Color get() = inactiveTrack
    val progressThumb: Color get() = thumb
}

@Immutable
data class PlayerTheme(val palette: PlayerColors)

/**
 * Light palette: near-black foreground on white. The inactive track is black at alpha 0x33, about
 * 20%, so the played part stands out.
 */
private val LightPlayerColors = PlayerColors(
    background = Color(0xFFFFFFFF),
    surface = Color(0xFFF2F3F5),
    titleText = Color(0xFF1F1F1F),
    iconTint = Color(0xFF1F1F1F),
    activeTrack = Color(0xFF1F1F1F),
    inactiveTrack = Color(0x33000000),
    thumb = Color(0xFF1F1F1F),
)

/**
 * Dark palette: white foreground on black. The inactive track is white at alpha 0x4D, about 30%.
 */
private val DarkPlayerColors = PlayerColors(
    background = Color(0xFF000000),
    surface = Color(0xFF1C1C1E),
    titleText = Color(0xFFFFFFFF),
    iconTint = Color(0xFFFFFFFF),
    activeTrack = Color(0xFFFFFFFF),
    inactiveTrack = Color(0x4DFFFFFF),
    thumb = Color(0xFFFFFFFF),
)

/** The palette for the app's light or dark theme. */
@Composable
fun rememberPlayerTheme(): PlayerTheme {
    val dark = LocalDarkTheme.current.isDarkMode()
    /**
     * Keyed on the dark flag, so one PlayerTheme is reused across recompositions and rebuilt only
     * when the mode flips.
     */
    return remember(dark) { PlayerTheme(if (dark) DarkPlayerColors else LightPlayerColors) }
}
