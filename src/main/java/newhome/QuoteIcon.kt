/*
 * Builds a 16x16 black icon once and caches it; later calls return the stored ImageVector. The
 * icon is a single filled outline: a left-pointing arrowhead whose shaft runs right and curves
 * down toward the lower right corner.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object QuoteIcon {
    private var cachedIcon: ImageVector? = null

    fun buildQuoteIcon(): ImageVector {
        val cached = cachedIcon
        if (cached != null) return cached

        val icon = ImageVector.Builder(
            name = "QuoteIcon",
            defaultWidth = 16.dp,
            defaultHeight = 16.dp,
            viewportWidth = 16f,
            viewportHeight = 16f
        ).apply {
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // Starts at the arrow tip near the left edge. The curve rounds the tip and leads
                // into the lower arrowhead arm.
                moveTo(1.697f, 6.039f)
                curveTo(1.297f, 6.450f, 1.307f, 7.108f, 1.719f, 7.508f)
                lineTo(4.597f, 10.298f)
                // These two curves round off the end of the lower arm before the outline turns
                // back inward.
                curveTo(4.808f, 10.502f, 5.145f, 10.497f, 5.350f, 10.286f)
                curveTo(5.555f, 10.075f, 5.551f, 9.736f, 5.339f, 9.531f)
                // Returns to the inner corner at (2.941,7.207), where the shaft's lower edge
                // begins.
                lineTo(2.941f, 7.207f)
                // Lower edge of the shaft. It sits 1.067 units below the upper edge at y 6.140,
                // which sets the shaft's thickness.
                horizontalLineTo(5.589f)
                curveTo(8.385f, 7.207f, 10.214f, 7.545f, 11.417f, 8.353f)
                curveTo(12.583f, 9.137f, 13.261f, 10.435f, 13.562f, 12.639f)
                // Rounded cap at the shaft's end near (14.163,13.094), after which the outline
                // returns along the upper edge.
                curveTo(13.602f, 12.930f, 13.872f, 13.134f, 14.163f, 13.094f)
                curveTo(14.455f, 13.054f, 14.658f, 12.785f, 14.618f, 12.494f)
                curveTo(14.297f, 10.141f, 13.535f, 8.492f, 12.012f, 7.469f)
                curveTo(10.526f, 6.471f, 8.416f, 6.140f, 5.589f, 6.140f)
                // Returns along the upper edge to x 3.084, then runs out along the upper arrowhead
                // arm.
                horizontalLineTo(3.084f)
                lineTo(5.350f, 3.806f)
                curveTo(5.555f, 3.595f, 5.550f, 3.257f, 5.339f, 3.052f)
                curveTo(5.128f, 2.847f, 4.790f, 2.852f, 4.585f, 3.063f)
                // The upper arm's end is rounded, and the outline closes back at the starting tip.
                lineTo(1.697f, 6.039f)
                close()
            }
        }.build()

        cachedIcon = icon
        return icon
    }
}
