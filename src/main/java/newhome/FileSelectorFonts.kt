package newhome

import androidx.compose.ui.text.font.FontWeight

/** Font weights of the file selector's texts. */
object FileSelectorFonts {
    /** Breadcrumb labels. */
    fun labelWeight(): FontWeight = FontWeight.Normal
}

/** A list row's title. */
val TitleFontWeight: FontWeight = FontWeight.W500
