package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/** The design system's fixed tokens that the screens read by name. */
object ColorTokens {
    /** The weight of a row title. */
    fun titleFontWeight(): FontWeight = FontWeight.W600

    /** The dimmed backdrop behind the expanded composer, for a dark and a light theme. */
    val darkScrim = Color(0x99000000)
    val lightScrim = Color(0x66000000)
}
