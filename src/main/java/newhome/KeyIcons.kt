/*
 * Builds a 32dp two-layer vector icon on the first read of Key and caches it in a file-level
 * variable for later reads. Inside a square clip group, a vertically gradient-filled outline is
 * drawn first, and a second gradient-filled shape is painted over it.
 */
package newhome

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Stays null until the getter first runs, then holds the single built ImageVector that every later
 * read returns.
 */
private var keyIcon: ImageVector? = null

val Key: ImageVector
    get() {
        // A cache hit skips the builder entirely, so the path data is parsed once per process
        // rather than on every recomposition.
        if (keyIcon != null) {
            return keyIcon!!
        }
            // The viewport of 32 by 32 units maps one-to-one onto the 32dp default size, so each
            // path coordinate below equals one dp at default size.
            keyIcon = ImageVector.Builder(
                name = "Key",
                defaultWidth = 32.0.dp,
                defaultHeight = 32.0.dp,
                viewportWidth = 32.0f,
                viewportHeight = 32.0f
            ).apply {
                // Clip to the full 32x32 viewport
                group(
                    clipPathData = PathBuilder().apply {
                        // The clip rectangle runs from (0,0) to (32,32) through relative moves and
                        // covers the whole viewport, so nothing inside the group is cut off.
                        moveTo(0.0f, 0.0f)
                        horizontalLineToRelative(32.0f)
                        verticalLineToRelative(32.0f)
                        horizontalLineToRelative(-32.0f)
                        close()
                    }.nodes
                ) {
                    // The gradient runs from y=2 to y=30, the same as this path's top and bottom
                    // edges, so the full color range spans the shape.
                    path(
                        fill =
                            Brush.linearGradient(
                                0.0f to Color(0xFF0091FF),
                                1.0f to Color(0xFF66BDFF),
                                start = androidx.compose.ui.geometry.Offset(16.0f, 2.0f),
                                end = androidx.compose.ui.geometry.Offset(16.0f, 30.0f),
                            ),
                        stroke = null,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = StrokeCap.Butt,
                        strokeLineJoin = StrokeJoin.Miter,
                        strokeLineMiter = 4.0f,
                        pathFillType = PathFillType.NonZero
                    ) {
                        // The curves at each corner keep a radius of about 4.2 units, for example
                        // from (4.1,6.2) to (8.3,2). The straight lineTo from (22.473,3.269) to
                        // (26.709,7.618) cuts the top-right corner diagonally.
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
                    // Drawn after the first path, so it paints on top. Its gradient ends at
                    // y=32.262, well below this shape's lowest point of 22.3, so only the upper
                    // part of the gradient is visible.
                    path(
                        fill =
                            Brush.linearGradient(
                                0.0f to Color(0xFFFFFFFF),
                                1.0f to Color(0xFFC8E2FF),
                                start = androidx.compose.ui.geometry.Offset(15.851f, 12.353f),
                                end = androidx.compose.ui.geometry.Offset(15.851f, 32.262f),
                            ),
                        stroke = null,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = StrokeCap.Butt,
                        strokeLineJoin = StrokeJoin.Miter,
                        strokeLineMiter = 4.0f,
                        pathFillType = PathFillType.NonZero
                    ) {
                        // The outline is mirrored about x=16: the outer edges sit at 9.653 and
                        // 22.347 (16 ∓ 6.347), and the narrow vertical section at 14.95 and 17.05
                        // (16 ∓ 1.05).
                        moveTo(20.963f, 9.7f)
                        curveTo(21.209f, 9.7f, 21.422f, 9.872f, 21.475f, 10.112f)
                        lineTo(22.86f, 16.412f)
                        curveTo(22.932f, 16.739f, 22.683f, 17.049f, 22.347f, 17.05f)
                        horizontalLineTo(17.05f)
                        verticalLineTo(20.55f)
                        horizontalLineTo(18.974f)
                        curveTo(19.458f, 20.55f, 19.85f, 20.942f, 19.85f, 21.425f)
                        curveTo(19.85f, 21.908f, 19.458f, 22.299f, 18.975f, 22.3f)
                        horizontalLineTo(13.025f)
                        curveTo(12.542f, 22.3f, 12.15f, 21.908f, 12.15f, 21.425f)
                        curveTo(12.15f, 20.942f, 12.542f, 20.55f, 13.025f, 20.55f)
                        horizontalLineTo(14.95f)
                        verticalLineTo(17.05f)
                        horizontalLineTo(9.653f)
                        curveTo(9.318f, 17.05f, 9.068f, 16.74f, 9.14f, 16.412f)
                        lineTo(10.524f, 10.112f)
                        curveTo(10.577f, 9.871f, 10.791f, 9.7f, 11.038f, 9.7f)
                        horizontalLineTo(20.963f)
                        close()
                    }
                }
            }.build()

        // The assignment just above guarantees a non-null value on this first-build path.
        return keyIcon!!
    }
