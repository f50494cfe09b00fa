/*
 * Draws a pill-shaped bar as two nested boxes: the outer track fixes width and height, and the
 * inner fill takes a fraction of that width.
 */
package newhome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** A rounded horizontal bar: the track, filled from the start to [progress] (0..1) in [color]. */
@Composable
fun MarsProgressBar(
    progress: Float,
    height: Dp,
    trackColor: Color,
    color: Color,
    modifier: Modifier = Modifier,
) {
    // A radius of half the height makes both ends fully round.
    val shape = RoundedCornerShape(height / 2)
    Box(modifier.fillMaxWidth().height(height).clip(shape).background(trackColor)) {
        // Clamping keeps the fill inside the track: 1.3 fills it fully, -0.2 gives zero width.
        Box(Modifier.fillMaxWidth(progress.coerceIn(0f, 1f)).fillMaxHeight().clip(shape).background(color))
    }
}
