/*
 * Builds a 24 by 24 share arrow on first read, as an extension on DrawableIds. It is filled black
 * and cached in a file-private variable for later reads. The icon is one filled path with two
 * subpaths: the outer arrow outline and an inner outline set inside it.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var icon: ImageVector? = null

public val DrawableIds.ShareIcon: ImageVector
    get() {
        if (icon != null) {
            return icon!!
        }
        icon = ImageVector.Builder(
            name = "ShareIcon",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Under the default non-zero fill rule, the inner subpath winds the opposite way to
            // the outer one. It therefore cuts a hole, and the arrow shows as an outline about 1.6
            // thick (13.032 minus 11.432).
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                moveTo(11.432f, 4.516f)
                curveTo(11.432f, 3.157f, 13.067f, 2.466f, 14.042f, 3.414f)
                lineTo(21.695f, 10.861f)
                curveTo(22.316f, 11.466f, 22.315f, 12.464f, 21.693f, 13.067f)
                lineTo(14.04f, 20.489f)
                curveTo(13.064f, 21.434f, 11.433f, 20.744f, 11.432f, 19.386f)
                // This vertical run keeps x at 11.432, the left side of the arrow head, going from
                // y 19.386 up to 15.803, where the tail curve begins.
                verticalLineTo(15.803f)
                curveTo(7.533f, 16.01f, 4.631f, 17.934f, 3.402f, 19.24f)
                curveTo(3.052f, 19.612f, 2.565f, 19.616f, 2.242f, 19.486f)
                curveTo(1.913f, 19.354f, 1.533f, 18.983f, 1.598f, 18.423f)
                lineTo(1.647f, 18.052f)
                // The tail's lower edge curves back up to (11.432, 7.859), and the vertical run
                // after it rejoins the start at y 4.516.
                curveTo(2.664f, 10.932f, 8.221f, 8.369f, 11.432f, 7.859f)
                verticalLineTo(4.516f)
                close()
                // The inner subpath starts 1.6 right of the outer stem and follows it inward. Its
                // tip is at (20.534, 11.963), just inside the outer tip at (21.695, 10.861).
                moveTo(13.032f, 9.318f)
                lineTo(12.286f, 9.369f)
                curveTo(9.891f, 9.53f, 4.886f, 11.326f, 3.468f, 17.052f)
                curveTo(5.358f, 15.615f, 8.426f, 14.155f, 12.238f, 14.184f)
                lineTo(13.032f, 14.19f)
                verticalLineTo(19.238f)
                lineTo(20.534f, 11.963f)
                lineTo(13.032f, 4.664f)
                verticalLineTo(9.318f)
                // Closing returns to (13.032, 9.318), which ends the inner outline and so the
                // hole.
                close()
            }
        }.build()
        return icon!!
    }
