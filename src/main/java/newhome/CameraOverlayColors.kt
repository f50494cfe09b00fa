/*
 * Fixed colours of the camera overlay. The scrim gradient fades from transparent at the top to
 * blackTranslucent40 at the bottom.
 */
package newhome

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object CameraOverlayColors {
    val black = Color.Black
    val white = Color.White
    /**
     * Alpha is a 0–1 fraction, so 0.4f keeps 40% opacity.
     */
    val whiteTranslucent40 = Color.White.copy(alpha = 0.4f)
    val whiteTranslucent12 = Color.White.copy(alpha = 0.12f)
    val accentColor = Color(0xFFFFD60A)
    val highlightColor = Color(0xFF333333)
    val blackTranslucent40 = Color.Black.copy(alpha = 0.4f)

    // 渐变
    val scrimGradient = Brush.verticalGradient(
        colors = listOf(Color.Transparent, blackTranslucent40),
    )
}
