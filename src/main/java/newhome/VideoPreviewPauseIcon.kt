/*
 * Defines a 44 by 44 dp pause icon as a vector image, built on first read and cached in a
 * file-level variable for every later read. Two near-invisible square fills sit under two white
 * rounded bars.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the getter first runs; after that the same ImageVector instance is returned.
 */
private var cachedVideoPreviewPause: ImageVector? = null

internal val getVideoPreviewPause: ImageVector
    get() {
        if (cachedVideoPreviewPause != null) return cachedVideoPreviewPause!!
        val img = ImageVector.Builder(
            name = "VideoPreviewPause",
            defaultWidth = 44.dp, defaultHeight = 44.dp,
            viewportWidth = 44f, viewportHeight = 44f,
        ).apply {
            // Fill alpha 0.01 makes this 34-unit square, spanning 5 to 39 on both axes, almost
            // invisible.
            path(fill = SolidColor(Color(0xFFFFCBB2)), fillAlpha = 0.01f) {
                moveTo(5f, 5f)
                horizontalLineToRelative(34f)
                verticalLineToRelative(34f)
                horizontalLineToRelative(-34f)
                close()
            }
            // Second near-transparent square, spanning 9.636 to 34.363, inset inside the first.
            path(fill = SolidColor(Color(0xFFD8D8D8)), fillAlpha = 0.01f) {
                moveTo(9.636f, 9.636f)
                horizontalLineToRelative(24.727f)
                verticalLineToRelative(24.727f)
                horizontalLineToRelative(-24.727f)
                close()
            }
            // Left bar: width 18.136 minus 14.273 is 3.863, twice the 1.932 arc radius, so each
            // end is a semicircle; the bar runs from y 12.727 to 31.273.
            path(fill = SolidColor(Color.White)) {
                moveTo(16.205f, 12.727f)
                lineTo(16.205f, 12.727f)
                arcTo(1.932f, 1.932f, 0f, false, true, 18.136f, 14.659f)
                lineTo(18.136f, 29.341f)
                arcTo(1.932f, 1.932f, 0f, false, true, 16.205f, 31.273f)
                lineTo(16.205f, 31.273f)
                arcTo(1.932f, 1.932f, 0f, false, true, 14.273f, 29.341f)
                lineTo(14.273f, 14.659f)
                arcTo(1.932f, 1.932f, 0f, false, true, 16.205f, 12.727f)
                close()
            }
            // Right bar repeats the left one shifted right by 10.818, moving its centre from
            // 16.205 to 27.023.
            path(fill = SolidColor(Color.White)) {
                moveTo(27.023f, 12.727f)
                lineTo(27.023f, 12.727f)
                arcTo(1.932f, 1.932f, 0f, false, true, 28.955f, 14.659f)
                lineTo(28.955f, 29.341f)
                arcTo(1.932f, 1.932f, 0f, false, true, 27.023f, 31.273f)
                lineTo(27.023f, 31.273f)
                arcTo(1.932f, 1.932f, 0f, false, true, 25.091f, 29.341f)
                lineTo(25.091f, 14.659f)
                arcTo(1.932f, 1.932f, 0f, false, true, 27.023f, 12.727f)
                close()
            }
        }.build()
        // Stored so later reads skip the builder entirely.
        cachedVideoPreviewPause = img
        return img
    }
