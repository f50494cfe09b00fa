/*
 * Builds a vector close icon once and hands back the same instance on later reads. The getter on
 * DrawableIds checks the top-level cache and, only while it is null, runs the ImageVector builder,
 * stores the result there and returns it.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Shared by the close getter; it stays null until the first read builds the icon.
 */
internal var cache: ImageVector? = null

public val DrawableIds.close: ImageVector
    get() {
        if (cache != null) {
            return cache!!
        }
        // The viewport matches the 18dp default size, so one path unit maps to one dp.
        cache = ImageVector.Builder(
            name = "X",
            defaultWidth = 18.dp,
            defaultHeight = 18.dp,
            viewportWidth = 18f,
            viewportHeight = 18f
        ).apply {
            path(
                fill = null,
                fillAlpha = 1.0f,
                stroke = SolidColor(Color(0xFFA2ABBD)),
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.7f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // Two stroked diagonals make the X; both span y 4.2 to 14.4 and cross at their
                // shared midpoint (9, 9.3).
                moveTo(3.9f, 4.2f)
                lineTo(14.1f, 14.4f)
            }
            path(
                fill = null,
                fillAlpha = 1.0f,
                stroke = SolidColor(Color(0xFFA2ABBD)),
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.7f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                moveTo(14.1f, 4.2f)
                lineTo(3.9f, 14.4f)
            }
        }.build()
        return cache!!
    }
