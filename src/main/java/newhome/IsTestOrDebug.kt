package newhome

import androidx.compose.ui.text.font.FontWeight

/** The weight of the ask input sheet's header actions (the theme's title weight). */
fun headerFontWeight(): FontWeight = ColorTokens.titleFontWeight()
