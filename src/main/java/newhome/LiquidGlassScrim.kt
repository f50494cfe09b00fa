/*
 * Fades a scrim edge color in and out with a non-bouncy spring, scaling its alpha by an animated
 * 0-to-1 progress.
 */
package newhome

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object LiquidGlassScrim {
    val EdgeFillWidth = 4.dp

    @Composable
    fun animatedScrimEdgeFill(
        color: Color,
        visible: Boolean
    ): Color {
        // Unspecified is returned untouched, so no animation starts for it.
        if (color == Color.Unspecified) return color

        val progress by animateFloatAsState(
            targetValue = if (visible) 1f else 0f,
            animationSpec = spring(
                dampingRatio = Spring.DampingRatioNoBouncy,
                stiffness = 1600f
            )
        )

        // For example, alpha 0.8 at progress 0.5 gives 0.4.
        return color.copy(alpha = color.alpha * progress)
    }
}
