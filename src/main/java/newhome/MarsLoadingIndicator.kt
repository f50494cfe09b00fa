/*
 * Draws an endless spinner: a full ring in the background color with a fixed-length arc on top
 * whose start angle an infinite transition turns once every 1100 ms. The angle is read inside the
 * Canvas lambda, so each frame draws the arc at its new position while the ring stays in place.
 */
package newhome

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.progressSemantics
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun MarsLoadingIndicator(
    size: Dp = 16.dp,
    sweepAngle: Float = 90f,
    color: Color = Color(0xFF5040FF),
    strokeWidth: Dp = 2.dp,
    strokeCap: StrokeCap = StrokeCap.Round,
    backgroundColor: Color = Color.LightGray
) {
    val infiniteTransition = rememberInfiniteTransition()
    // Counts whole degrees from 0 to 360 at a steady rate and then restarts at 0. The arc's start
    // is this angle minus 90, so at 90 a 90-degree arc runs from three o'clock to six o'clock.
    val currentAngle by infiniteTransition.animateValue(
        0,
        360,
        Int.VectorConverter,
        infiniteRepeatable(animation = tween(1100, easing = LinearEasing)),
    )

    val density = LocalDensity.current

    val style = with(density) { Stroke(width = strokeWidth.toPx(), cap = strokeCap) }

    // Padding by half the stroke keeps the stroke inside the bounds. With size 16dp and stroke 2dp
    // the drawing area is 14dp, so the ring's centre line has radius 7dp and its outer edge lands
    // at exactly 8dp.
    Canvas(
        modifier = Modifier
            .progressSemantics()
            .size(size)
            .padding(strokeWidth / 2)
    ) {
        // Background circle
        drawCircle(
            color = backgroundColor,
            style = style
        )
        // Foreground arc
        drawArc(
            color = color,
            startAngle = currentAngle.toFloat() - 90f, // Start from top (-90 degrees)
            sweepAngle = sweepAngle,
            useCenter = false,
            style = style
        )
    }
}
