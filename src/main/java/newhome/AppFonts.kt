package newhome

import androidx.compose.ui.text.font.FontFamily

/** The app's text font family, as the side list's rows read it: the platform default. */
object AppFonts {
    fun defaultFamily(): FontFamily = FontFamily.Default
}
