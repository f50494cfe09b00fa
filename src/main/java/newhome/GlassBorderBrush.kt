package newhome

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * The 1 dp edge of a liquid glass panel: light along the top, fading downwards. Drawn only while
 * the glass panel is (isLiquidGlassEnabled), which is off in this build.
 */
@Composable
fun glassBorderBrush(): Brush = Brush.verticalGradient(
    listOf(Color.White.copy(alpha = 0.5f), Color.White.copy(alpha = 0.05f)),
)
