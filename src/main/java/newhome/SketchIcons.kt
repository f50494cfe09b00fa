/*
 * Defines a 32 by 32 dp icon on a matching 32-unit viewport, so at default size one path unit
 * equals one dp. The SketchIcon getter builds the ImageVector on first read, stores it in
 * _sketchIcon, and returns that same instance on every later read. The drawing is a single clipped
 * group holding two gradient-filled paths: the body outline, and a diamond mark made of three
 * subpaths.
 */
package newhome

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Sketch icon as a lazily built, cached [ImageVector].
 */
val SketchIcon: ImageVector
    get() {
        // On reads after the first, this branch returns the cached instance without rebuilding.
        // The !! holds because of the null check just above.
        if (_sketchIcon != null) {
            return _sketchIcon!!
        }
        // Assigned to the cache before returning, so all the path building below runs only while
        // the field is still null.
        _sketchIcon = ImageVector.Builder(
            name = "Sketch",
            defaultWidth = 32.dp,
            defaultHeight = 32.dp,
            viewportWidth = 32f,
            viewportHeight = 32f,
        ).apply {
            // The clip rectangle matches the viewport exactly, from (0,0) to (32,32), so anything
            // drawn outside the icon's bounds is cut off.
            group(
                clipPathData = PathData {
                    moveTo(0.0f, 0.0f)
                    horizontalLineToRelative(32.0f)
                    verticalLineToRelative(32.0f)
                    horizontalLineToRelative(-32.0f)
                    close()
                }
            ) {
                // Body
                path(
                    fill = Brush.linearGradient(
                        0.0f to Color(0xFFFF9138),
                        1.0f to Color(0xFFFFB06B),
                        start = Offset(4.1f, 2.0f),
                        end = Offset(4.45f, 34.375f)
                    )
                ) {
                    // The outline spans x 4.1 to 27.9 and y 2.0 to 30.0. Its gradient ends at y
                    // 34.375, below the shape's bottom edge, so the end colour is never fully
                    // reached inside it.
                    moveTo(4.1f, 6.2f)
                    curveTo(4.1f, 3.88f, 5.981f, 2.0f, 8.3f, 2.0f)
                    horizontalLineTo(19.464f)
                    curveTo(20.597f, 2.0f, 21.682f, 2.458f, 22.473f, 3.269f)
                    lineTo(26.709f, 7.618f)
                    curveTo(27.473f, 8.402f, 27.900f, 9.454f, 27.900f, 10.549f)
                    verticalLineTo(25.800f)
                    curveTo(27.900f, 28.12f, 26.02f, 30.0f, 23.700f, 30.0f)
                    horizontalLineTo(8.300f)
                    curveTo(5.981f, 30.0f, 4.1f, 28.12f, 4.1f, 25.8f)
                    verticalLineTo(6.2f)
                    close()
                }

                // Diamond
                path(
                    fill = Brush.linearGradient(
                        0.0f to Color(0xFFFFFFFF),
                        1.0f to Color(0xFFFFDBBE),
                        start = Offset(15.716f, 17.419f),
                        end = Offset(16.0f, 29.649f)
                    )
                ) {
                    // The first subpath is the outer edge of the diamond, spanning roughly x 8.57
                    // to 23.55 and y 9.52 to 22.43.
                    moveTo(19.99f, 9.527f)
                    curveTo(20.264f, 9.558f, 20.517f, 9.696f, 20.691f, 9.914f)
                    lineTo(23.234f, 13.092f)
                    curveTo(23.546f, 13.482f, 23.540f, 14.037f, 23.220f, 14.420f)
                    lineTo(16.864f, 22.049f)
                    curveTo(16.665f, 22.289f, 16.369f, 22.427f, 16.057f, 22.427f)
                    curveTo(15.746f, 22.427f, 15.450f, 22.289f, 15.251f, 22.049f)
                    lineTo(8.893f, 14.420f)
                    curveTo(8.574f, 14.037f, 8.568f, 13.482f, 8.880f, 13.092f)
                    lineTo(11.423f, 9.914f)
                    lineTo(11.503f, 9.826f)
                    curveTo(11.698f, 9.631f, 11.964f, 9.520f, 12.243f, 9.520f)
                    horizontalLineTo(19.872f)
                    lineTo(19.99f, 9.527f)
                    close()

                    // This subpath runs in the opposite direction to the outer edge, so the
                    // default non-zero fill leaves it as a hole.
                    moveTo(11.055f, 13.735f)
                    lineTo(16.056f, 19.736f)
                    lineTo(21.058f, 13.735f)
                    lineTo(19.366f, 11.62f)
                    horizontalLineTo(12.748f)
                    lineTo(11.055f, 13.735f)
                    close()

                    // This subpath winds the same way as the outer edge, so this rounded bar, 5.95
                    // wide and 1.75 tall, is filled again inside the hole.
                    moveTo(18.1f, 12.874f)
                    curveTo(18.583f, 12.874f, 18.975f, 13.266f, 18.975f, 13.749f)
                    curveTo(18.975f, 14.232f, 18.583f, 14.624f, 18.1f, 14.624f)
                    horizontalLineTo(13.9f)
                    curveTo(13.417f, 14.624f, 13.025f, 14.232f, 13.025f, 13.749f)
                    curveTo(13.025f, 13.266f, 13.417f, 12.874f, 13.9f, 12.874f)
                    horizontalLineTo(18.1f)
                    close()
                }
            }
        }.build()
        return _sketchIcon!!
    }

/**
 * Backing cache for SketchIcon. It is null until the first read, and only the getter assigns it.
 */
private var _sketchIcon: ImageVector? = null
