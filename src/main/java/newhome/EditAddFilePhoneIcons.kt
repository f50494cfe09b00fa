/*
 * Builds a 28 by 28 dp outline icon the first time it is read and keeps it in a private nullable
 * field, so every later read returns that same ImageVector. It draws two black strokes 2 units
 * wide: a rounded rectangle spanning x 5.84 to 22.17 and y 3.5 to 23.33, and a short horizontal
 * line near its top edge.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * EditAddFile-phone 图标
 */
object EditAddFilePhoneIcons {

    /**
     * Cache for the built vector; stays null until the first read of the getter fills it.
     */
    private var _editAddFilePhone: ImageVector? = null

    val editAddFilePhone: ImageVector
        get() {
            // Once the vector has been built, the getter returns the cached instance instead of
            // building again.
            if (_editAddFilePhone != null) {
                return _editAddFilePhone!!
            }
            // The viewport equals the dp size, so one path unit maps to one dp at default size.
            _editAddFilePhone = ImageVector.Builder(
                name = "EditAddFilePhone",
                defaultWidth = 28.dp,
                defaultHeight = 28.dp,
                viewportWidth = 28f,
                viewportHeight = 28f
            ).apply {
                // 圆角矩形
                path(
                    fill = null,
                    stroke = SolidColor(Color.Black),
                    strokeLineWidth = 2f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = StrokeJoin.Round
                ) {
                    // Starts on the left edge 3.5 units below the top; each curveTo rounds one
                    // corner with a radius of about 3.5 units, going clockwise.
                    moveTo(5.83594f, 7.0f)
                    curveTo(5.83594f, 5.06701f, 7.40294f, 3.5f, 9.33594f, 3.5f)
                    horizontalLineTo(18.6693f)
                    curveTo(20.6023f, 3.5f, 22.1693f, 5.067f, 22.1693f, 7.0f)
                    verticalLineTo(19.8333f)
                    curveTo(22.1693f, 21.7663f, 20.6023f, 23.3333f, 18.6693f, 23.3333f)
                    horizontalLineTo(9.33593f)
                    curveTo(7.40294f, 23.3333f, 5.83594f, 21.7663f, 5.83594f, 19.8333f)
                    verticalLineTo(7.0f)
                    close()
                }

                // 线段
                path(
                    fill = null,
                    stroke = SolidColor(Color.Black),
                    strokeLineWidth = 2f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round
                ) {
                    // Runs from x 11.96 to 16.04 at y 7.41, about 4.08 units; the round caps
                    // extend each end by half the stroke width, 1 unit.
                    moveTo(11.9609f, 7.40820f)
                    horizontalLineTo(16.0443f)
                }
            }.build()

            // The non-null assertion holds because the field was assigned just above.
            return _editAddFilePhone!!
        }
}
