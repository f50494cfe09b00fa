/*
 * Builds a 32 by 32 vector icon on the first read of MultiFileNew and caches it in
 * _radixMultiFileNew, so later reads return the same ImageVector. All the drawing sits in one
 * group that is clipped to the full viewport. Three document shapes with cut top-right corners are
 * stacked, each one shifted left and down from the previous one. A last path paints three small
 * dots on the front shape. Paths paint in the order they are declared, so each one covers the ones
 * before it.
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
 * Stays null until the first read of MultiFileNew, and that getter is the only place that assigns
 * it.
 */
private var _radixMultiFileNew: ImageVector? = null

public val MultiFileNew: ImageVector
    get() {
        // The !! is needed after the check because smart casts do not apply to a mutable top-level
        // property.
        if (_radixMultiFileNew != null) {
            return _radixMultiFileNew!!
        }
        _radixMultiFileNew = ImageVector.Builder(
            name = "MultiFileNew",
            defaultWidth = 32.dp,
            defaultHeight = 32.dp,
            viewportWidth = 32f,
            viewportHeight = 32f
        ).apply {
            // The clip rectangle starts at (0, 0) and spans 32 by 32, which matches the viewport
            // exactly, so nothing drawn outside the viewport shows.
            group(
                clipPathData = PathData {
                    moveTo(0.0f, 0.0f)
                    horizontalLineToRelative(32.0f)
                    verticalLineToRelative(32.0f)
                    horizontalLineToRelative(-32.0f)
                    close()
                }
            ) {
                // This is the back sheet, spanning x 10.667 to 28.8 and y 2.133 to 23.467. Its
                // gradient runs bottom to top, with stop 0.0 at y 23.709, just below the shape.
                path(
                    fill = Brush.linearGradient(
                        0.0f to Color(0xff3ce0b7),
                        1.0f to Color(0xff32c5a0),
                        start = Offset(28.8f, 23.709f),
                        end = Offset(28.8f, 2.376f)
                    )
                ) {
                    moveTo(10.667f, 5.333f)
                    curveTo(10.667f, 3.566f, 12.099f, 2.133f, 13.866f, 2.133f)
                    horizontalLineTo(22.372f)
                    curveTo(23.236f, 2.133f, 24.062f, 2.482f, 24.665f, 3.1f)
                    lineTo(27.892f, 6.414f)
                    curveTo(28.474f, 7.011f, 28.8f, 7.812f, 28.8f, 8.646f)
                    verticalLineTo(20.267f)
                    curveTo(28.8f, 22.034f, 27.367f, 23.467f, 25.6f, 23.467f)
                    horizontalLineTo(13.866f)
                    curveTo(12.099f, 23.467f, 10.667f, 22.034f, 10.667f, 20.267f)
                    verticalLineTo(5.333f)
                    close()
                }
                // This is the middle sheet: the back sheet's outline shifted by about (-3.733,
                // +3.2). For example, its left edge 6.933 is 10.667 minus 3.734, and its top 5.333
                // is 2.133 plus 3.2.
                path(
                    fill = Brush.linearGradient(
                        0.0f to Color(0xff9ea0ff),
                        1.0f to Color(0xff8384ff),
                        start = Offset(25.066f, 26.909f),
                        end = Offset(25.066f, 5.576f)
                    )
                ) {
                    moveTo(6.933f, 8.533f)
                    curveTo(6.933f, 6.766f, 8.366f, 5.333f, 10.133f, 5.333f)
                    horizontalLineTo(18.639f)
                    curveTo(19.502f, 5.333f, 20.329f, 5.682f, 20.931f, 6.3f)
                    lineTo(24.159f, 9.614f)
                    curveTo(24.741f, 10.211f, 25.066f, 11.012f, 25.066f, 11.846f)
                    verticalLineTo(23.467f)
                    curveTo(25.066f, 25.234f, 23.634f, 26.667f, 21.866f, 26.667f)
                    horizontalLineTo(10.133f)
                    curveTo(8.366f, 26.667f, 6.933f, 25.234f, 6.933f, 23.467f)
                    verticalLineTo(8.533f)
                    close()
                }
                // This is the front sheet, shifted by the same step again and painted over the
                // other two. Unlike the sheets behind it, its gradient runs top to bottom, from y
                // 8.533 to 29.867.
                path(
                    fill = Brush.linearGradient(
                        0.0f to Color(0xff0095ff),
                        1.0f to Color(0xff52b7ff),
                        start = Offset(12.267f, 8.533f),
                        end = Offset(12.267f, 29.867f)
                    )
                ) {
                    moveTo(3.2f, 11.733f)
                    curveTo(3.2f, 9.966f, 4.633f, 8.533f, 6.4f, 8.533f)
                    horizontalLineTo(14.906f)
                    curveTo(15.769f, 8.533f, 16.596f, 8.882f, 17.198f, 9.5f)
                    lineTo(20.426f, 12.814f)
                    curveTo(21.008f, 13.411f, 21.333f, 14.212f, 21.333f, 15.046f)
                    verticalLineTo(26.667f)
                    curveTo(21.333f, 28.434f, 19.901f, 29.867f, 18.133f, 29.867f)
                    horizontalLineTo(6.4f)
                    curveTo(4.633f, 29.867f, 3.2f, 28.434f, 3.2f, 26.667f)
                    verticalLineTo(11.733f)
                    close()
                }
                // All three dots share one path, each a closed subpath made of four curves. The
                // gradient spans only y 18.462 to 21.629, close to the dots' own height, so the
                // colour change falls across the dots.
                path(
                    fill = Brush.linearGradient(
                        0.0f to Color(0xffffffff),
                        1.0f to Color(0xffd8eeff),
                        start = Offset(13.464f, 18.462f),
                        end = Offset(13.464f, 21.629f)
                    )
                ) {
                    // The first dot is centred at (8.146, 19.2). It spans y 17.912 to 20.487,
                    // which gives a radius of about 1.288.
                    moveTo(8.146f, 17.912f)
                    curveTo(8.857f, 17.913f, 9.434f, 18.489f, 9.434f, 19.2f)
                    curveTo(9.433f, 19.911f, 8.857f, 20.487f, 8.146f, 20.487f)
                    curveTo(7.435f, 20.487f, 6.859f, 19.911f, 6.858f, 19.2f)
                    curveTo(6.858f, 18.489f, 7.435f, 17.912f, 8.146f, 17.912f)
                    close()
                    // The second dot is the same size and sits 4.121 further right, centred at
                    // (12.267, 19.2).
                    moveTo(12.267f, 17.912f)
                    curveTo(12.978f, 17.913f, 13.554f, 18.489f, 13.554f, 19.2f)
                    curveTo(13.554f, 19.911f, 12.977f, 20.487f, 12.267f, 20.487f)
                    curveTo(11.556f, 20.487f, 10.979f, 19.911f, 10.979f, 19.2f)
                    curveTo(10.979f, 18.489f, 11.556f, 17.912f, 12.267f, 17.912f)
                    close()
                    // The third dot is the same size, centred at (16.486, 18.888), which is 0.312
                    // higher than the other two.
                    moveTo(16.486f, 17.6f)
                    curveTo(17.198f, 17.6f, 17.774f, 18.177f, 17.774f, 18.888f)
                    curveTo(17.774f, 19.599f, 17.197f, 20.175f, 16.486f, 20.175f)
                    curveTo(15.776f, 20.175f, 15.2f, 19.599f, 15.199f, 18.888f)
                    curveTo(15.199f, 18.177f, 15.775f, 17.6f, 16.486f, 17.6f)
                    close()
                }
            }
        }.build()

        // The value is returned through the field, so this first call gets the same instance that
        // later reads will.
        return _radixMultiFileNew!!
    }
