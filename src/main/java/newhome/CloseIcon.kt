/*
 * Builds a 16 dp chip-remove icon from two paths drawn in order, so the cross lands on top of the
 * filled disc. Both colours come from the caller.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** The remove button of a composer chip: a [background] disc with a [tint] cross. */
fun closeIcon(background: Color, tint: Color): ImageVector =
    ImageVector.Builder(name = "RemoveChip", defaultWidth = 16.dp, defaultHeight = 16.dp, viewportWidth = 16f, viewportHeight = 16f)
        .apply {
            path(fill = SolidColor(background)) {
                moveTo(8f, 0f)
                // Two half-circle arcs of radius 8 run from the top (8,0) to the bottom (8,16) and
                // back, filling the whole 16-unit viewport with a disc.
                arcTo(8f, 8f, 0f, isMoreThanHalf = true, isPositiveArc = true, x1 = 8f, y1 = 16f)
                arcTo(8f, 8f, 0f, isMoreThanHalf = true, isPositiveArc = true, x1 = 8f, y1 = 0f)
                close()
            }
            path(stroke = SolidColor(tint), strokeLineWidth = 1.5f, strokeLineCap = StrokeCap.Round) {
                // The diagonals (5,5) to (11,11) and (11,5) to (5,11) cross at the centre (8,8),
                // and round caps soften their ends.
                moveTo(5f, 5f); lineTo(11f, 11f)
                moveTo(11f, 5f); lineTo(5f, 11f)
            }
        }.build()
