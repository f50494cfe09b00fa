/*
 * Builds a 32 by 32 dp vector icon the first time it is read: a document outline with a slanted
 * top-right corner and a W-shaped glyph on it. The result is cached in a file-level variable, and
 * later reads return it. The outline is added first and the glyph second, so the glyph paints over
 * it. Each path is filled with a vertical linear gradient, and neither is stroked.
 */
package newhome

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

// Built on first access, then reused.
private var cachedWordNewIcon: ImageVector? = null

public val wordNewIcon: ImageVector
    get() {
        // The cache is never reset, so once it is set the builder below does not run again, and
        // every later read returns the same instance.
        if (cachedWordNewIcon != null) {
            return cachedWordNewIcon!!
        }
        cachedWordNewIcon = ImageVector.Builder("WordNew", 32.dp, 32.dp, 32.0f, 32.0f).apply {
            val pathBuilder = PathBuilder()
            // The outline spans x 4.1 to 27.9 and y 2 to 30; its round corners have radius 4.2
            // (8.3 minus 4.1), and the run from x 19.464 to 26.709 cuts the top-right corner
            // diagonally.
            pathBuilder.moveTo(4.1f, 6.2f)
            pathBuilder.curveTo(4.1f, 3.88f, 5.981f, 2.0f, 8.3f, 2.0f)
            pathBuilder.horizontalLineTo(19.464f)
            pathBuilder.curveTo(20.597f, 2.0f, 21.682f, 2.458f, 22.473f, 3.269f)
            pathBuilder.lineTo(26.709f, 7.618f)
            pathBuilder.curveTo(27.473f, 8.402f, 27.9f, 9.454f, 27.9f, 10.549f)
            pathBuilder.verticalLineTo(25.8f)
            pathBuilder.curveTo(27.9f, 28.12f, 26.02f, 30.0f, 23.7f, 30.0f)
            pathBuilder.horizontalLineTo(8.3f)
            pathBuilder.curveTo(5.981f, 30.0f, 4.1f, 28.12f, 4.1f, 25.8f)
            pathBuilder.verticalLineTo(6.2f)
            pathBuilder.close()
            var pathFillType = DefaultFillType
            var cap = DefaultStrokeLineCap
            var join = DefaultStrokeLineJoin
            // This brush goes into addPath's fill slot, not its stroke slot. It runs from y 2 to y
            // 30, the outline's top and bottom edges, so each edge gets one end color.
            val stroke = Brush.linearGradient(
                0.0f to Color(0xFF0091FF),
                1.0f to Color(0xFF66BDFF),
                start = Offset(16.0f, 2.0f),
                end = Offset(16.0f, 30.0f),
            )
            var strokeLineWidth = 4.0f
            // The arguments are positional: nodes, fill type, empty name, fill brush, fill alpha
            // 1, stroke brush null, stroke alpha 1, stroke width 0, cap, join, then
            // strokeLineWidth as the miter limit. With no stroke brush and zero width, nothing is
            // stroked.
            addPath(
                pathBuilder.nodes,
                pathFillType,
                "",
                stroke,
                1.0f,
                null,
                1.0f,
                0.0f,
                cap,
                join,
                strokeLineWidth,
            )
            val pathBuilder3 = PathBuilder()
            // Two round-ended bars, x 10.201 to 12.651 and x 19.566 to 22.016, are joined by
            // diagonals that rise to a top peak near (16.109, 12.272) and meet below at (16.109,
            // 15.843).
            pathBuilder3.moveTo(10.201f, 11.1f)
            pathBuilder3.curveTo(10.201f, 10.424f, 10.75f, 9.875f, 11.426f, 9.875f)
            pathBuilder3.curveTo(12.103f, 9.875f, 12.651f, 10.424f, 12.651f, 11.1f)
            pathBuilder3.verticalLineTo(16.801f)
            pathBuilder3.lineTo(15.064f, 12.858f)
            pathBuilder3.lineTo(15.155f, 12.728f)
            pathBuilder3.curveTo(15.385f, 12.442f, 15.735f, 12.272f, 16.109f, 12.272f)
            pathBuilder3.curveTo(16.535f, 12.272f, 16.931f, 12.494f, 17.154f, 12.858f)
            pathBuilder3.lineTo(19.566f, 16.799f)
            pathBuilder3.verticalLineTo(11.1f)
            pathBuilder3.curveTo(19.566f, 10.424f, 20.115f, 9.875f, 20.791f, 9.875f)
            pathBuilder3.curveTo(21.468f, 9.876f, 22.016f, 10.424f, 22.016f, 11.1f)
            pathBuilder3.verticalLineTo(21.15f)
            pathBuilder3.curveTo(22.016f, 21.698f, 21.651f, 22.181f, 21.123f, 22.33f)
            pathBuilder3.curveTo(20.595f, 22.478f, 20.033f, 22.257f, 19.746f, 21.79f)
            pathBuilder3.lineTo(16.109f, 15.843f)
            pathBuilder3.lineTo(12.471f, 21.79f)
            pathBuilder3.curveTo(12.185f, 22.257f, 11.622f, 22.478f, 11.094f, 22.33f)
            pathBuilder3.curveTo(10.566f, 22.181f, 10.201f, 21.698f, 10.201f, 21.15f)
            pathBuilder3.verticalLineTo(11.1f)
            pathBuilder3.close()
            val path2Data = pathBuilder3.nodes
            pathFillType = DefaultFillType
            // This gradient ends at y 32.259, below the glyph's lowest point near 22.48. The
            // glyph's bottom therefore gets only about (22.48 − 12.507) / (32.259 − 12.507) ≈ 0.5
            // of the way to the second color.
            val brush2 = Brush.linearGradient(
                0.0f to Color(0xFFFFFFFF),
                1.0f to Color(0xFFC8E2FF),
                start = Offset(15.98f, 12.507f),
                end = Offset(15.98f, 32.259f),
            )
            // These reassign the same defaults as before, so both paths share the same fill type,
            // cap, join and last argument.
            cap = DefaultStrokeLineCap
            join = DefaultStrokeLineJoin
            strokeLineWidth = 4.0f
            addPath(
                path2Data,
                pathFillType,
                "",
                brush2,
                1.0f,
                null,
                1.0f,
                0.0f,
                cap,
                join,
                strokeLineWidth,
            )
        }.build()
        return cachedWordNewIcon!!
    }
