/*
 * Builds a 20dp stroked vector icon on first call and caches it in a file-level variable, so later
 * calls return the same instance.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

@Suppress("ObjectPropertyName", "UnusedReceiverParameter")
private var _MarsContract: ImageVector? = null

internal fun IconScope.MarsContract(): ImageVector {
    val current = _MarsContract
    if (current != null) return current
    return ImageVector.Builder(
        name = "MarsContract",
        defaultWidth = 20.dp,
        defaultHeight = 20.dp,
        viewportWidth = 20f,
        viewportHeight = 20f,
    ).apply {
        path(
            stroke = SolidColor(Color(0xFF8E8E8E)),
            strokeLineWidth = 1.33f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4f,
        ) {
            // Two mirrored strokes: a diagonal from the top-right corner in to (11.08, 8.92) with
            // an L-shaped corner there, and the same from bottom-left to (8.92, 11.08), giving two
            // arrowheads that point toward the centre.
            moveTo(16.75f, 3.25f)
            lineTo(11.08f, 8.92f)
            moveTo(11.08f, 4.42f)
            verticalLineTo(8.92f)
            horizontalLineTo(15.58f)
            moveTo(3.25f, 16.75f)
            lineTo(8.92f, 11.08f)
            moveTo(8.92f, 15.58f)
            verticalLineTo(11.08f)
            horizontalLineTo(4.42f)
        }
    }.build().also { _MarsContract = it }
}
