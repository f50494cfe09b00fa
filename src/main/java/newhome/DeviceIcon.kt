/*
 * Builds a 21 by 21 outlined device icon as a vector on the first read and keeps it in a
 * file-level variable, so later reads of IconScope.Device return the same instance. Two stroked,
 * unfilled paths in the same grey go into one builder: a screen rectangle with rounded top corners
 * and a base bar with rounded bottom corners that overlaps the screen's bottom edge.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.unit.dp

val IconScope.Device: ImageVector
    get() {
        // Reading into a local lets the null check smart-cast it before it is returned.
        val cached = deviceIconVector
        if (cached != null) return cached
        // The viewport size equals the dp size, so one path unit is one dp inside the 21 dp box.
        val builderRoot = ImageVector.Builder(
            name = "Device", defaultWidth = 21.dp, defaultHeight = 21.dp,
            viewportWidth = 21f, viewportHeight = 21f
        )
        val color = SolidColor(Color(0xFF333333L))
        builderRoot.apply {
            addPath(pathData = PathData {
                moveTo(3.46619f, 4.7668f)
                curveTo(3.46619f, 4.04883f, 4.04822f, 3.4668f, 4.76619f, 3.4668f)
                horizontalLineTo(16.0329f)
                curveTo(16.7508f, 3.4668f, 17.3329f, 4.04883f, 17.3329f, 4.7668f)
                verticalLineTo(13.8668f)
                // The bottom edge sits at y 13.8668, where the base bar begins at 13.8662, so the
                // two strokes meet.
                horizontalLineTo(3.46619f)
                verticalLineTo(4.7668f)
            }, fill = null, fillAlpha = 1f, stroke = color, strokeAlpha = 1f,
                strokeLineWidth = 1.73333f, strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Round, strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero)
        }
        val color1 = SolidColor(Color(0xFF333333L))
        builderRoot.apply {
            addPath(pathData = PathData {
                moveTo(1.73462f, 13.8662f)
                horizontalLineTo(19.068f)
                verticalLineTo(14.7329f)
                // This cubic curve rounds the bottom-right corner from x 19.068 down to y 17.3329.
                curveTo(19.068f, 16.1688f, 17.9039f, 17.3329f, 16.468f, 17.3329f)
                horizontalLineTo(4.33462f)
                curveTo(2.89868f, 17.3329f, 1.73462f, 16.1688f, 1.73462f, 14.7329f)
                verticalLineTo(13.8662f)
            }, fill = null, fillAlpha = 1f, stroke = color1, strokeAlpha = 1f,
                strokeLineWidth = 1.73333f, strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Round, strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero)
        }
        // Storing the result means only the first read pays the cost of building the paths.
        return builderRoot.build().also {
            deviceIconVector = it
        }
    }

private var deviceIconVector: ImageVector? = null
