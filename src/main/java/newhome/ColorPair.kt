package newhome

import androidx.compose.ui.graphics.Color

/** A colour in its light-theme and dark-theme variants. */
data class ColorPair(val light: Color, val dark: Color) {
    fun lightColor(): Color = light

    fun darkColor(): Color = dark
}
