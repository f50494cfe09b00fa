package newhome

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/** A banner's fill and the colour of its text and icons. */
@Immutable
class BannerColors(val background: Color, val content: Color)

/** The daily points guide banner's colours: the theme's toast pair, so the text stays readable. */
val ThemeColors.bannerColors: BannerColors
    get() = BannerColors(toastBackground, toastText)
