package newhome

import androidx.compose.ui.text.font.FontWeight

/** The design system's fixed tokens that the screens read by name. */
object ColorTokens {
    /** The weight of a row title. */
    fun titleFontWeight(): FontWeight = FontWeight.W600
}
