package newhome

import androidx.compose.ui.text.font.FontWeight

/** The font weights shared across the app's controls. */
object AppFontWeights {
    /** A button's label. */
    val buttonWeight: FontWeight = FontWeight.W500
}
