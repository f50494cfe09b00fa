/*
 * Builds a black rounded square for a 13x13 viewport once and keeps it, returning the stored
 * ImageVector on every later call.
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

// 缓存图标，避免每次重新创建
object RecordStopIcon {
    private var cachedIcon: ImageVector? = null

    fun buildRecordStopIcon(): ImageVector {
        val existingIcon = cachedIcon
        if (existingIcon != null) return existingIcon

        val img = ImageVector.Builder(
            name = "RecordStopIcon",
            defaultWidth = 13.dp,
            defaultHeight = 13.dp,
            viewportWidth = 13f,
            viewportHeight = 13f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Straight edges run from 3.272 to 8.998, which is 12.270 minus the 3.272 corner
                // radius. Each arcTo draws a quarter circle of that radius joining two edges.
                moveTo(3.272f, 0f)
                lineTo(8.998f, 0f)
                arcTo(3.272f, 3.272f, 0f, isMoreThanHalf = false, isPositiveArc = true, 12.270f, 3.272f)
                // The square spans 0..12.270 on both axes, so 0.73 units of the 13-unit viewport
                // stay empty on the right and bottom.
                lineTo(12.270f, 8.998f)
                arcTo(3.272f, 3.272f, 0f, isMoreThanHalf = false, isPositiveArc = true, 8.998f, 12.270f)
                lineTo(3.272f, 12.270f)
                arcTo(3.272f, 3.272f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0f, 8.998f)
                lineTo(0f, 3.272f)
                arcTo(3.272f, 3.272f, 0f, isMoreThanHalf = false, isPositiveArc = true, 3.272f, 0f)
                // The last arc already ends at the start point (3.272,0), so close() adds no
                // visible segment.
                close()
            }
        }.build()

        cachedIcon = img
        return img
    }

}
