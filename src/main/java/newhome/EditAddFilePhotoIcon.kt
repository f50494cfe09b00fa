/*
 * Builds a 28 by 28 icon on first read and caches it in a file-private variable for later reads.
 * It has three paths, all black at 0.9 alpha. Two are stroked 2 wide with round caps and joins: an
 * open polyline with two rounded bends, and a closed rectangle with rounded corners. The third is
 * a filled dot.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var icon: ImageVector? = null

public val EditAddFilePhotoIcon: ImageVector
    get() {
        if (icon != null) {
            return icon!!
        }
        icon = ImageVector.Builder(
            name = "EditAddFilePhotoVideo",
            defaultWidth = 28.dp,
            defaultHeight = 28.dp,
            viewportWidth = 28f,
            viewportHeight = 28f,
        ).apply {
            // The path is open, so the stroke ends in round caps at (23.8801, 9.91699) and
            // (4.21875, 19.6592), with curves softening the two bends between.
            path(
                stroke = SolidColor(Color.Black),
                strokeAlpha = 0.9f,
                strokeLineWidth = 2.0f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType,
            ) {
                moveTo(23.8801f, 9.91699f)
                lineTo(17.2162f, 16.5012f)
                curveTo(16.5151f, 17.2435f, 15.4127f, 17.4438f, 14.4953f, 16.9954f)
                lineTo(10.839f, 15.2087f)
                curveTo(9.92164f, 14.7603f, 8.8193f, 14.9606f, 8.1182f, 15.7029f)
                lineTo(4.21875f, 19.6592f)
            }
            // The rectangle spans x 4.049 to 23.882 and y 4.667 to 23.334. Each arc turns a corner
            // of radius 3.5, for example from (20.382, 4.667) to (23.882, 8.167).
            path(
                stroke = SolidColor(Color.Black),
                strokeAlpha = 0.9f,
                strokeLineWidth = 2.0f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType,
            ) {
                moveTo(7.549f, 4.667f)
                lineTo(20.382f, 4.667f)
                arcTo(3.5f, 3.5f, 0.0f, false, true, 23.882f, 8.167f)
                lineTo(23.882f, 19.834f)
                arcTo(3.5f, 3.5f, 0.0f, false, true, 20.382f, 23.334f)
                lineTo(7.549f, 23.334f)
                arcTo(3.5f, 3.5f, 0.0f, false, true, 4.049f, 19.834f)
                lineTo(4.049f, 8.167f)
                arcTo(3.5f, 3.5f, 0.0f, false, true, 7.549f, 4.667f)
                close()
            }
            // The stroke is null and its width 0, so only the fill draws.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 0.9f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType,
            ) {
                moveTo(9.334f, 9.917f)
                // This steps from the centre (9.334, 9.917) to the left edge at x 7.584. The two
                // half-circle arcs of radius 1.75 then sweep right by 3.5 and back, which closes a
                // full circle.
                moveToRelative(-1.75f, 0.0f)
                arcToRelative(1.75f, 1.75f, 0.0f, true, true, 3.5f, 0.0f)
                arcToRelative(1.75f, 1.75f, 0.0f, true, true, -3.5f, 0.0f)
            }
        }.build()
        return icon!!
    }
