/*
 * Builds a 32-by-32 dp ImageVector named "Css" on the first read of Css and returns the cached
 * instance afterwards. It draws two filled paths in order, so the second is painted over the
 * first. The first path is a page shape with rounded corners and a slanted upper-right corner,
 * filled with a vertical two-stop gradient. The second holds two brace-shaped outlines filled with
 * their own gradient.
 */
package newhome

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Cache for the built vector. It stays null until the first read and is not cleared anywhere in
 * this file.
 */
private var cssVector: ImageVector? = null

val Css: ImageVector
    get() {
        if (cssVector != null) {
            return cssVector!!
        }
        cssVector = ImageVector.Builder(
            name = "Css",
            defaultWidth = 32.dp,
            defaultHeight = 32.dp,
            viewportWidth = 32f,
            viewportHeight = 32f
        ).apply {
            // Background shape. Its gradient runs along x = 27.9 from y = 30.318 at the bottom up
            // to y = 2.318 at the top. The first colour stop therefore sits at the bottom edge and
            // the second at the top.
            path(
                fill = Brush.linearGradient(
                    colorStops = *arrayOf(0f to Color(0xFF98E272), 1f to Color(0xFF70CF3E)),
                    start = Offset(27.9f, 30.318f),
                    end = Offset(27.9f, 2.318f)
                ),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Page outline. It starts on the left edge just below the top-left corner and runs
                // along the top to x = 19.464. It then cuts diagonally to (26.709, 7.618) to form
                // the slanted corner, and goes down the right side, along the bottom and back up.
                // The other corners are curves of radius 4.2, for example from (4.1, 6.2) to (8.3,
                // 2.0).
                moveTo(4.1f, 6.2f)
                curveTo(4.1f, 3.88f, 5.981f, 2.0f, 8.3f, 2.0f)
                horizontalLineTo(19.464f)
                curveTo(20.597f, 2.0f, 21.682f, 2.458f, 22.473f, 3.269f)
                lineTo(26.709f, 7.618f)
                curveTo(27.473f, 8.402f, 27.9f, 9.454f, 27.9f, 10.549f)
                verticalLineTo(25.8f)
                curveTo(27.9f, 28.12f, 26.02f, 30.0f, 23.7f, 30.0f)
                horizontalLineTo(8.3f)
                curveTo(5.981f, 30.0f, 4.1f, 28.12f, 4.1f, 25.8f)
                verticalLineTo(6.2f)
                close()
            }
            // Foreground braces, with a second gradient running downward from y = 14.09 to y =
            // 29.705. With EvenOdd fill, a point is inside when a ray from it crosses the outline
            // an odd number of times, so each of these two separate closed outlines is filled
            // solidly.
            path(
                fill = Brush.linearGradient(
                    colorStops = *arrayOf(0f to Color(0xFFFFFFFF), 1f to Color(0xFFE2FFD1)),
                    start = Offset(15.807f, 14.09f),
                    end = Offset(15.807f, 29.705f)
                ),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd
            ) {
                // Left brace. The top hook starts near (11.2, 9.4), the inner edge runs at x =
                // 12.765 and the outer edge at x = 10.526. The middle point bulges left to x =
                // 8.825 at about y = 16.04, and the bottom hook ends near (13.5, 23.3).
                moveTo(11.156f, 9.405f)
                curveTo(11.561f, 8.992f, 12.12f, 8.82f, 12.734f, 8.82f)
                horizontalLineTo(13.483f)
                curveTo(14.079f, 8.82f, 14.562f, 9.304f, 14.562f, 9.9f)
                verticalLineTo(10.033f)
                curveTo(14.562f, 10.556f, 14.139f, 10.979f, 13.616f, 10.979f)
                curveTo(13.172f, 10.979f, 12.981f, 11.113f, 12.888f, 11.25f)
                curveTo(12.784f, 11.402f, 12.765f, 11.606f, 12.765f, 11.82f)
                verticalLineTo(14.377f)
                curveTo(12.758f, 15.153f, 12.516f, 15.611f, 12.148f, 15.873f)
                curveTo(12.052f, 15.942f, 11.95f, 15.995f, 11.846f, 16.036f)
                curveTo(11.95f, 16.077f, 12.052f, 16.129f, 12.147f, 16.197f)
                curveTo(12.516f, 16.458f, 12.758f, 16.916f, 12.765f, 17.692f)
                // A 0.002-unit straight step that joins the curve above to the vertical inner edge
                // running down to y = 20.264.
                lineTo(12.765f, 17.694f)
                lineTo(12.765f, 20.264f)
                curveTo(12.765f, 20.478f, 12.784f, 20.682f, 12.888f, 20.834f)
                curveTo(12.981f, 20.972f, 13.172f, 21.104f, 13.616f, 21.104f)
                curveTo(14.139f, 21.104f, 14.562f, 21.528f, 14.562f, 22.051f)
                verticalLineTo(22.184f)
                curveTo(14.562f, 22.781f, 14.079f, 23.264f, 13.483f, 23.264f)
                horizontalLineTo(12.734f)
                curveTo(12.14f, 23.264f, 11.583f, 23.087f, 11.174f, 22.672f)
                curveTo(10.764f, 22.258f, 10.526f, 21.629f, 10.526f, 20.772f)
                verticalLineTo(18.042f)
                curveTo(10.526f, 17.683f, 10.227f, 17.45f, 9.822f, 17.301f)
                curveTo(9.304f, 17.109f, 8.825f, 16.65f, 8.825f, 16.042f)
                curveTo(8.825f, 15.433f, 9.304f, 14.974f, 9.822f, 14.783f)
                curveTo(10.227f, 14.634f, 10.526f, 14.401f, 10.526f, 14.042f)
                verticalLineTo(11.297f)
                curveTo(10.526f, 10.442f, 10.751f, 9.816f, 11.156f, 9.405f)
                close()
                // Right brace, a near mirror of the left one about x = 16. Its inner edge is at x
                // = 19.232, its outer edge at x = 21.472, and its point bulges right to x =
                // 23.175. The coordinates are not an exact mirror (for example 17.706 against
                // 17.692), so changing one brace does not change the other.
                moveTo(17.436f, 9.9f)
                curveTo(17.436f, 9.304f, 17.919f, 8.82f, 18.516f, 8.82f)
                horizontalLineTo(19.312f)
                curveTo(19.884f, 8.82f, 20.429f, 8.999f, 20.832f, 9.413f)
                curveTo(21.234f, 9.828f, 21.472f, 10.456f, 21.472f, 11.312f)
                verticalLineTo(14.042f)
                curveTo(21.472f, 14.401f, 21.772f, 14.634f, 22.178f, 14.783f)
                curveTo(22.697f, 14.974f, 23.175f, 15.433f, 23.175f, 16.042f)
                curveTo(23.175f, 16.65f, 22.697f, 17.11f, 22.178f, 17.3f)
                curveTo(21.773f, 17.45f, 21.472f, 17.683f, 21.472f, 18.042f)
                verticalLineTo(20.788f)
                curveTo(21.472f, 21.642f, 21.248f, 22.268f, 20.843f, 22.68f)
                curveTo(20.439f, 23.092f, 19.88f, 23.264f, 19.266f, 23.264f)
                horizontalLineTo(18.516f)
                curveTo(17.919f, 23.264f, 17.436f, 22.781f, 17.436f, 22.185f)
                verticalLineTo(22.052f)
                curveTo(17.436f, 21.529f, 17.86f, 21.105f, 18.383f, 21.105f)
                curveTo(18.827f, 21.105f, 19.018f, 20.972f, 19.111f, 20.835f)
                curveTo(19.214f, 20.683f, 19.232f, 20.479f, 19.232f, 20.265f)
                verticalLineTo(17.706f)
                curveTo(19.24f, 16.931f, 19.483f, 16.473f, 19.851f, 16.211f)
                curveTo(19.947f, 16.143f, 20.049f, 16.09f, 20.153f, 16.048f)
                curveTo(20.049f, 16.007f, 19.947f, 15.955f, 19.851f, 15.887f)
                curveTo(19.483f, 15.627f, 19.24f, 15.168f, 19.232f, 14.392f)
                lineTo(19.232f, 14.391f)
                verticalLineTo(11.82f)
                curveTo(19.232f, 11.606f, 19.214f, 11.402f, 19.111f, 11.25f)
                curveTo(19.018f, 11.113f, 18.827f, 10.98f, 18.383f, 10.98f)
                curveTo(17.86f, 10.98f, 17.436f, 10.556f, 17.436f, 10.033f)
                verticalLineTo(9.9f)
                close()
            }
        }.build()

        return cssVector!!
    }
