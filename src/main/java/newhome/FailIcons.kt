/*
 * Builds a 20 by 20 grey vector icon of an exclamation mark inside a ring, once, and keeps it in a
 * file-private cache. The failIcon getter returns the cached ImageVector when there is one.
 * Otherwise it builds the icon with ImageVector.Builder, stores it and returns it, so later reads
 * share one instance.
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

/**
 * Null until failIcon is first read; after that it holds the built icon.
 */
private var cached: ImageVector? = null

val failIcon: ImageVector
    get() {
        val current = cached
        if (current != null) return current

        return ImageVector.Builder(
            name = "FailIcon",
            defaultWidth = 20f.dp,
            defaultHeight = 20f.dp,
            viewportWidth = 20f,
            viewportHeight = 20f
        ).apply {
            // One path with a solid grey fill and no stroke draws every shape, so the stroke
            // settings have no visible effect.
            path(
                fill = SolidColor(Color(0xFF8E8E8E)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            )
            {
                // Outer circle with a radius of about 8.17 (18.167 minus 9.998), centred near
                // 10,10 and traced clockwise from the top.
                moveTo(9.998f, 1.833f)
                curveTo(14.509f, 1.833f, 18.167f, 5.49f, 18.167f, 10.001f)
                curveTo(18.167f, 14.512f, 14.509f, 18.17f, 9.998f, 18.17f)
                curveTo(5.487f, 18.17f, 1.83f, 14.512f, 1.83f, 10.001f)
                curveTo(1.83f, 5.49f, 5.487f, 1.833f, 9.998f, 1.833f)
                close()
                // Inner circle with a radius of about 6.84, traced in the opposite direction.
                // Because of this, the default non-zero fill leaves it hollow, and the visible
                // result is a ring about 1.33 wide.
                moveTo(9.998f, 3.167f)
                curveTo(6.224f, 3.167f, 3.164f, 6.227f, 3.164f, 10.001f)
                curveTo(3.164f, 13.776f, 6.224f, 16.836f, 9.998f, 16.836f)
                curveTo(13.773f, 16.836f, 16.833f, 13.776f, 16.833f, 10.001f)
                curveTo(16.833f, 6.226f, 13.773f, 3.167f, 9.998f, 3.167f)
                close()
                // Dot with a radius of about 1, centred at 10, 13.71.
                moveTo(10.0f, 12.713f)
                curveTo(10.551f, 12.713f, 10.997f, 13.159f, 10.997f, 13.71f)
                curveTo(10.997f, 14.261f, 10.551f, 14.707f, 10.0f, 14.707f)
                curveTo(9.449f, 14.707f, 9.002f, 14.261f, 9.002f, 13.71f)
                curveTo(9.002f, 13.159f, 9.449f, 12.713f, 10.0f, 12.713f)
                close()
                // Bar 1.333 wide with rounded ends, running from y 5.13 to 11.306 above the dot.
                moveTo(10.0f, 5.13f)
                curveTo(10.368f, 5.13f, 10.666f, 5.429f, 10.666f, 5.797f)
                verticalLineTo(10.639f)
                curveTo(10.666f, 11.007f, 10.368f, 11.305f, 10.0f, 11.306f)
                curveTo(9.632f, 11.306f, 9.333f, 11.007f, 9.333f, 10.639f)
                verticalLineTo(5.797f)
                curveTo(9.333f, 5.429f, 9.632f, 5.13f, 10.0f, 5.13f)
                close()
            }
        }.build().also {
            // Storing the built vector means the next read returns it without rebuilding.
            cached = it
        }
    }
