/*
 * Builds a 32 by 32 vector icon from two filled paths and caches it so later reads get the same
 * ImageVector. The getter returns the cached value if there is one. Otherwise it assembles a
 * single clipped group: a gradient-filled body path, then a second gradient-filled path drawn on
 * top of it. It stores the result before returning it.
 */
package newhome

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.unit.dp

/**
 * A singleton object, so every caller shares one cached ImageVector for the life of the process.
 */
object AiIcon {
    /**
     * Stays null until aiIcon is first read, then holds the built vector; nothing here clears it.
     */
    private var cachedVector: ImageVector? = null
    val aiIcon: ImageVector
        get() {
            // Built once, then served from the cache
            val current = cachedVector
            // Once the vector is cached, the builder below is skipped, so edits to the path data
            // only take effect in a fresh process.
            if (current != null) return current

            // Default size and viewport are both 32, so one path unit equals one dp at default
            // size, and every coordinate below falls within 0 to 32.
            val result = ImageVector.Builder(
                name = "Ai",
                defaultWidth = 32.0.dp,
                defaultHeight = 32.0.dp,
                viewportWidth = 32.0f,
                viewportHeight = 32.0f
            ).apply {
                // The group's transforms are all identity (no rotation, unit scale, zero
                // translation), so it only serves to carry the clip path.
                group(
                    name = "",
                    rotate = 0.0f,
                    pivotX = 0.0f,
                    pivotY = 0.0f,
                    scaleX = 1.0f,
                    scaleY = 1.0f,
                    translationX = 0.0f,
                    translationY = 0.0f,
                    clipPathData = PathBuilder().apply {
                        // The clip is the full 32 by 32 square, matching the viewport, so any
                        // geometry outside the viewport is cut off.
                        moveTo(0.0f, 0.0f)
                        horizontalLineToRelative(32.0f)
                        verticalLineToRelative(32.0f)
                        horizontalLineToRelative(-32.0f)
                        close()
                    }.nodes
                ) {
                    // Added first so it sits beneath the later path. Its gradient runs from y 2 to
                    // y 30, which are the outline's top and bottom edges, so the two stops land
                    // exactly on the shape's edges.
                    addPath(
                        pathData = PathBuilder().apply {
                            // Three corners are rounded with radius 4.2; for example, 8.3 minus
                            // 4.1 at the top-left. The top-right corner is a straight diagonal
                            // from about (22.5, 3.3) to (26.7, 7.6), blended into the edges by
                            // short curves.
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
                        }.nodes,
                        pathFillType = DefaultFillType,
                        name = "",
                        fill = Brush.linearGradient(
                            0.0f to Color(0xFFFF9138),
                            1.0f to Color(0xFFFFB173),
                            start = Offset(4.1f, 2.0f),
                            end = Offset(4.1f, 30.0f),
                        ),
                        fillAlpha = 1.0f,
                        stroke = null,
                        strokeAlpha = 1.0f,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = DefaultStrokeLineCap,
                        strokeLineJoin = DefaultStrokeLineJoin,
                        strokeLineMiter = 4.0f
                    )
                    // EvenOdd fill is needed because the small triangle in the third subpath lies
                    // inside the larger triangular outline. Their overlap cancels, leaving a hole,
                    // whereas the default fill would paint it solid. The gradient spans y 18.562
                    // to 25.697, past the glyph's bottom at y 22.252, so the glyph reaches only
                    // about (22.252 - 18.562) / 7.135 ≈ 0.52 of the blend. Points above the start
                    // take the first color.
                    addPath(
                        pathData = PathBuilder().apply {
                            // A closed loop of eight curves around (21.137, 10.857) with radius
                            // about 1.16, forming a nearly circular dot.
                            moveTo(21.137f, 12.013f)
                            curveTo(21.468f, 12.013f, 21.744f, 11.903f, 21.966f, 11.681f)
                            curveTo(22.188f, 11.46f, 22.299f, 11.185f, 22.299f, 10.857f)
                            curveTo(22.299f, 10.528f, 22.188f, 10.253f, 21.966f, 10.032f)
                            curveTo(21.744f, 9.811f, 21.468f, 9.7f, 21.137f, 9.7f)
                            curveTo(20.807f, 9.7f, 20.531f, 9.811f, 20.309f, 10.032f)
                            curveTo(20.087f, 10.253f, 19.976f, 10.528f, 19.976f, 10.857f)
                            curveTo(19.976f, 11.185f, 20.087f, 11.46f, 20.309f, 11.681f)
                            curveTo(20.531f, 11.903f, 20.807f, 12.013f, 21.137f, 12.013f)
                            close()
                            // A triangular outline with its apex near y 10.06 and two feet near y
                            // 22.25. The horizontal run at y 19.395, from x 15.416 back to 11.948,
                            // closes the top of the gap between the feet.
                            moveTo(18.372f, 21.01f)
                            curveTo(18.582f, 21.584f, 18.05f, 22.121f, 17.553f, 22.252f)
                            curveTo(17.285f, 22.323f, 16.979f, 22.253f, 16.723f, 22.08f)
                            curveTo(16.506f, 21.933f, 16.325f, 21.71f, 16.236f, 21.435f)
                            lineTo(15.416f, 19.395f)
                            horizontalLineTo(11.948f)
                            lineTo(11.196f, 21.35f)
                            curveTo(11.037f, 21.88f, 10.472f, 22.39f, 9.821f, 22.252f)
                            curveTo(9.17f, 22.115f, 8.884f, 21.441f, 9.044f, 20.976f)
                            lineTo(12.563f, 10.755f)
                            curveTo(12.62f, 10.573f, 12.743f, 10.411f, 12.931f, 10.27f)
                            curveTo(13.118f, 10.128f, 13.372f, 10.057f, 13.691f, 10.057f)
                            curveTo(14.01f, 10.057f, 14.263f, 10.128f, 14.451f, 10.27f)
                            curveTo(14.639f, 10.411f, 14.762f, 10.573f, 14.818f, 10.755f)
                            lineTo(18.372f, 21.01f)
                            close()
                            // This triangle spans y 13.255 to 17.473, above the 19.395 run, and
                            // becomes the hole under even-odd fill.
                            moveTo(13.691f, 13.255f)
                            lineTo(12.375f, 17.473f)
                            horizontalLineTo(15.006f)
                            lineTo(13.691f, 13.255f)
                            close()
                            // A bar 2.153 wide (x 20.061 to 22.214) running from y 12.898 to
                            // 22.252 with rounded ends. It starts just below the dot, whose bottom
                            // edge is at y 12.013.
                            moveTo(21.923f, 21.971f)
                            curveTo(21.73f, 22.158f, 21.468f, 22.252f, 21.137f, 22.252f)
                            curveTo(20.807f, 22.252f, 20.545f, 22.161f, 20.351f, 21.98f)
                            curveTo(20.158f, 21.798f, 20.061f, 21.594f, 20.061f, 21.368f)
                            lineTo(20.061f, 13.884f)
                            curveTo(20.061f, 13.544f, 20.175f, 13.294f, 20.403f, 13.136f)
                            curveTo(20.631f, 12.977f, 20.875f, 12.898f, 21.137f, 12.898f)
                            curveTo(21.399f, 12.898f, 21.644f, 12.974f, 21.872f, 13.127f)
                            curveTo(22.1f, 13.28f, 22.214f, 13.533f, 22.214f, 13.884f)
                            lineTo(22.214f, 21.368f)
                            curveTo(22.214f, 21.583f, 22.117f, 21.784f, 21.923f, 21.971f)
                            close()
                        }.nodes,
                        pathFillType = PathFillType.EvenOdd,
                        name = "",
                        fill = Brush.linearGradient(
                            0.0f to Color(0xFFFFFFFF),
                            1.0f to Color(0xFFFFDBBE),
                            start = Offset(15.745f, 18.562f),
                            end = Offset(15.695f, 25.697f),
                        ),
                        fillAlpha = 1.0f,
                        stroke = null,
                        strokeAlpha = 1.0f,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = DefaultStrokeLineCap,
                        strokeLineJoin = DefaultStrokeLineJoin,
                        strokeLineMiter = 4.0f
                    )
                }
            }.build()

            // The vector is stored before returning so that the next read hits the early return
            // instead of rebuilding.
            cachedVector = result
            return result
        }
}
