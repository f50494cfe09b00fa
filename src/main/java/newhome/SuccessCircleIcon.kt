/*
 * Builds a 16 by 16 dp green icon on the first read of an extension property on IconScope2 and
 * caches it in a file-private variable; the getter never uses its receiver. A single path holds a
 * circle and a check mark as two subpaths, filled with the NonZero rule.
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

private var cachedIcon: ImageVector? = null

val IconScope2.SuccessCircle: ImageVector
    get() {
        if (cachedIcon != null) {
            return cachedIcon!!
        }
        cachedIcon = ImageVector.Builder(
            name = "SuccessCircle",
            defaultWidth = 16.dp,
            defaultHeight = 16.dp,
            viewportWidth = 16f,
            viewportHeight = 16f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF25C345)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // Four cubic quarter-arcs around (8, 8) with a radius of about 6.55 make up the
                // disc.
                moveTo(8.0f, 1.4502f)
                curveTo(11.6172f, 1.45028f, 14.5498f, 4.38279f, 14.5498f, 8.0f)
                curveTo(14.5497f, 11.6171f, 11.6171f, 14.5497f, 8.0f, 14.5498f)
                curveTo(4.38279f, 14.5498f, 1.45028f, 11.6172f, 1.4502f, 8.0f)
                curveTo(1.4502f, 4.38273f, 4.38273f, 1.4502f, 8.0f, 1.4502f)
                close()
                // The circle is traced clockwise on screen and this check mark in the opposite
                // direction. Under NonZero filling, their winding numbers cancel inside the mark,
                // so it shows as a hole in the disc.
                moveTo(11.167f, 5.91699f)
                curveTo(10.9518f, 5.71599f, 10.6142f, 5.72729f, 10.4131f, 5.94238f)
                lineTo(7.01172f, 9.58203f)
                lineTo(5.59375f, 8.00391f)
                curveTo(5.3969f, 7.78491f, 5.0599f, 7.76709f, 4.84082f, 7.96387f)
                curveTo(4.62188f, 8.16073f, 4.60401f, 8.49773f, 4.80078f, 8.7168f)
                lineTo(6.26855f, 10.3506f)
                curveTo(6.66045f, 10.7864f, 7.34207f, 10.7936f, 7.74219f, 10.3652f)
                lineTo(11.1924f, 6.6709f)
                curveTo(11.3933f, 6.45581f, 11.3818f, 6.11811f, 11.167f, 5.91699f)
                close()
            }
        }.build()
        return cachedIcon!!
    }
