package newhome

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object ThemeColors2 {
    val black = Color.Black
    val white = Color.White
    val white40Transparency = Color.White.copy(alpha = 0.4f)
    val white12Transparency = Color.White.copy(alpha = 0.12f)
    /**
     * Color(Long) reads 0xAARRGGBB, so the FF prefix makes these fully opaque.
     */
    val colorAccent = Color(0xFFFFD60A)
    val colorHighlight = Color(0xFF333333)
    val black40Transparency = Color.Black.copy(alpha = 0.4f)

    // 渐变
    val cardVerticalTransparentGradient = Brush.verticalGradient(
        colors = listOf(Color.Transparent, black40Transparency),
    )
}
