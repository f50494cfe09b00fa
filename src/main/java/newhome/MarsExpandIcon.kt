/*
 * Builds a 20-by-20 dp expand icon with two diagonal arrows on the first read of MarsExpand and
 * caches it in a file-level variable. The getter is an extension on IconScope but never reads its
 * receiver, so every IconScope gets the same ImageVector. Later reads return the cached instance
 * without running the builder.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * One cache shared by every receiver, null only until the first read.
 */
private var marsExpandVector: ImageVector? = null

val IconScope.MarsExpand: ImageVector
    get() {
        if (marsExpandVector != null) {
            return marsExpandVector!!
        }
        marsExpandVector = ImageVector.Builder(
            name = "MarsExpand",
            defaultWidth = 20.dp,
            defaultHeight = 20.dp,
            viewportWidth = 20f,
            viewportHeight = 20f
        ).apply {
            // One path holding two closed subpaths, both filled with the same solid colour and
            // drawn with no stroke.
            path(
                fill = SolidColor(Color(0xFF8E8E8E)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // First arrow, pointing up and to the right. Its right edge runs at x = 16.75 down
                // to y = 9.157, and its head corner sits near (16.75, 3.248). The shaft runs from
                // (15.141, 3.914) down-left to about (11.04, 8.5), and two curves round off its
                // end.
                moveTo(16.75f, 9.157f)
                curveTo(16.382f, 9.157f, 16.083f, 8.859f, 16.083f, 8.491f)
                verticalLineTo(4.858f)
                lineTo(11.985f, 8.955f)
                curveTo(11.725f, 9.215f, 11.303f, 9.214f, 11.043f, 8.954f)
                curveTo(10.783f, 8.694f, 10.782f, 8.272f, 11.042f, 8.012f)
                lineTo(15.141f, 3.914f)
                horizontalLineTo(11.495f)
                curveTo(11.127f, 3.914f, 10.828f, 3.616f, 10.828f, 3.248f)
                curveTo(10.828f, 2.88f, 11.127f, 2.581f, 11.495f, 2.581f)
                horizontalLineTo(16.75f)
                curveTo(17.118f, 2.581f, 17.416f, 2.88f, 17.416f, 3.248f)
                verticalLineTo(8.491f)
                curveTo(17.416f, 8.859f, 17.118f, 9.157f, 16.75f, 9.157f)
                close()
                // Second arrow, which is the first turned half a circle about the centre (10, 10).
                // Its head corner is near (3.254, 16.748) at the lower left, and its shaft runs
                // from (4.863, 16.082) up-right to about (8.96, 11.5). For example, (16.75, 3.248)
                // maps to (20 - 16.75, 20 - 3.248) ≈ (3.25, 16.75).
                moveTo(8.509f, 17.415f)
                horizontalLineTo(3.254f)
                curveTo(2.886f, 17.415f, 2.588f, 17.116f, 2.588f, 16.748f)
                verticalLineTo(11.505f)
                curveTo(2.588f, 11.137f, 2.886f, 10.839f, 3.254f, 10.839f)
                curveTo(3.622f, 10.839f, 3.921f, 11.137f, 3.921f, 11.505f)
                verticalLineTo(15.138f)
                lineTo(8.018f, 11.041f)
                curveTo(8.278f, 10.781f, 8.701f, 10.781f, 8.961f, 11.041f)
                curveTo(9.221f, 11.301f, 9.221f, 11.724f, 8.961f, 11.984f)
                lineTo(4.863f, 16.082f)
                horizontalLineTo(8.509f)
                curveTo(8.877f, 16.082f, 9.175f, 16.38f, 9.175f, 16.748f)
                curveTo(9.175f, 17.116f, 8.877f, 17.415f, 8.509f, 17.415f)
                close()
            }
        }.build()

        return marsExpandVector!!
    }
