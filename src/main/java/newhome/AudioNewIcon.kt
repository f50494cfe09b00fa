/*
 * Builds a 32 by 32 vector icon on the first read of AudioNew and keeps it in the private
 * _audioNew field, so later reads return that same ImageVector. The icon is two filled paths drawn
 * in order: first a rounded document outline with a cut top-right corner, then an arch with pads
 * on its lower ends painted over it.
 */
package newhome

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Holds the built icon. It stays null until the first read of AudioNew, and that getter is the
 * only place that assigns it.
 */
private var _audioNew: ImageVector? = null

public val AudioNew: ImageVector
    get() {
        // The !! is needed after this check because Kotlin does not smart cast a mutable top-level
        // property.
        if (_audioNew != null) {
            return _audioNew!!
        }
        // The viewport and the default size are both 32, so one path unit equals one dp at the
        // default size.
        _audioNew = ImageVector.Builder(
            name = "AudioNew",
            defaultWidth = 32.dp,
            defaultHeight = 32.dp,
            viewportWidth = 32f,
            viewportHeight = 32f
        ).apply {
            // The gradient runs straight up at x 27.9 from y 30.318 to 2.318. Stop 0.0 therefore
            // colours the bottom and stop 1.0 the top, each slightly beyond the shape's 2 to 30
            // span.
            path(
                fill = Brush.linearGradient(
                    0.0f to Color(0xff9ea0ff),
                    1.0f to Color(0xff8384ff),
                    start = Offset(27.9f, 30.318f),
                    end = Offset(27.9f, 2.318f)
                )
            ) {
                moveTo(4.1f, 6.2f)
                curveTo(4.1f, 3.88f, 5.981f, 2.0f, 8.3f, 2.0f)
                horizontalLineTo(19.464f)
                curveTo(20.597f, 2.0f, 21.682f, 2.458f, 22.473f, 3.269f)
                // This diagonal edge from (22.473, 3.269) to (26.709, 7.618) forms the cut corner
                // between the top and right sides.
                lineTo(26.709f, 7.618f)
                curveTo(27.473f, 8.402f, 27.9f, 9.454f, 27.9f, 10.549f)
                verticalLineTo(25.8f)
                curveTo(27.9f, 28.12f, 26.02f, 30.0f, 23.7f, 30.0f)
                horizontalLineTo(8.3f)
                curveTo(5.981f, 30.0f, 4.1f, 28.12f, 4.1f, 25.8f)
                verticalLineTo(6.2f)
                close()
            }
            // This path is declared after the outline, so it paints on top of it. Its gradient
            // runs from near the top of the arch down to y 28.075, with a slight slant in x.
            path(
                fill = Brush.linearGradient(
                    0.0f to Color(0xffffffff),
                    1.0f to Color(0xffe1e2ff),
                    start = Offset(15.851f, 14.078f),
                    end = Offset(16.045f, 28.075f)
                )
            ) {
                moveTo(16.0f, 9.0f)
                curveTo(19.479f, 9.0f, 22.299f, 11.821f, 22.299f, 15.3f)
                verticalLineTo(21.658f)
                curveTo(22.299f, 22.206f, 21.856f, 22.65f, 21.308f, 22.65f)
                horizontalLineTo(19.5f)
                curveTo(18.726f, 22.65f, 18.1f, 22.023f, 18.1f, 21.25f)
                verticalLineTo(18.8f)
                curveTo(18.1f, 18.027f, 18.726f, 17.4f, 19.5f, 17.4f)
                curveTo(19.886f, 17.4f, 20.2f, 17.087f, 20.2f, 16.7f)
                verticalLineTo(15.3f)
                // The inner arc has radius 4.2 around (16, 15.3), and the outer arc from 9.7 to
                // 22.299 has radius 6.3, which leaves a band 2.1 thick.
                curveTo(20.2f, 12.98f, 18.319f, 11.1f, 16.0f, 11.1f)
                curveTo(13.68f, 11.1f, 11.8f, 12.98f, 11.799f, 15.3f)
                verticalLineTo(16.7f)
                curveTo(11.799f, 17.087f, 12.113f, 17.4f, 12.5f, 17.4f)
                curveTo(13.273f, 17.4f, 13.9f, 18.027f, 13.9f, 18.8f)
                verticalLineTo(21.25f)
                curveTo(13.9f, 22.023f, 13.273f, 22.65f, 12.5f, 22.65f)
                horizontalLineTo(10.691f)
                curveTo(10.143f, 22.65f, 9.7f, 22.206f, 9.7f, 21.658f)
                verticalLineTo(15.3f)
                curveTo(9.7f, 11.821f, 12.52f, 9.0f, 16.0f, 9.0f)
                close()
            }
        }.build()

        // The value is read back through the field, so this first call returns the same instance
        // that later reads will get.
        return _audioNew!!
    }
