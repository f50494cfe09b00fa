/*
 * Builds a 32 by 32 dp vector icon of a picture file and caches it in a private file-level
 * variable. The first read of PictureNewIcon runs the builder and stores the result, and later
 * reads return that stored instance. The icon is two filled paths: an orange page shape, then a
 * light picture glyph drawn on top of it.
 */
package newhome

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * 图片新建图标 (PictureNew)
 */
val PictureNewIcon: ImageVector
    get() {
        // Returns the cached vector when one is already stored, so later reads skip rebuilding
        // every path below.
        if (_pictureNewIcon != null) return _pictureNewIcon!!
        _pictureNewIcon = ImageVector.Builder(
            name = "PictureNew",
            defaultWidth = 32.dp,
            defaultHeight = 32.dp,
            viewportWidth = 32f,
            viewportHeight = 32f
        ).apply {
            // Page outline with a top-to-bottom gradient; its end point at y 34.375 lies below the
            // page's bottom edge at y 30, so the lightest orange is never fully reached inside the
            // shape.
            path(
                fill = Brush.linearGradient(
                    0f to Color(0xFFFF9138),
                    1f to Color(0xFFFFB06B),
                    start = Offset(4.1f, 2f),
                    end = Offset(4.45f, 34.375f)
                ),
                strokeLineMiter = 4f
            ) {
                moveTo(4.1f, 6.2f)
                curveTo(4.1f, 3.88f, 5.981f, 2f, 8.3f, 2f)
                // The top edge stops at x 19.464, where the diagonal down to (26.709, 7.618) cuts
                // off the upper right corner.
                horizontalLineTo(19.464f)
                curveTo(20.597f, 2f, 21.682f, 2.458f, 22.473f, 3.269f)
                lineTo(26.709f, 7.618f)
                curveTo(27.473f, 8.402f, 27.9f, 9.454f, 27.9f, 10.549f)
                verticalLineTo(25.8f)
                curveTo(27.9f, 28.12f, 26.02f, 30f, 23.7f, 30f)
                horizontalLineTo(8.3f)
                curveTo(5.981f, 30f, 4.1f, 28.12f, 4.1f, 25.8f)
                verticalLineTo(6.2f)
                close()
            }
            // Picture glyph: a closed mountain outline followed by a sun subpath, both filled with
            // one white-to-peach gradient.
            path(
                fill = Brush.linearGradient(
                    0f to Color(0xFFFFFFFF),
                    1f to Color(0xFFFFDBBE),
                    start = Offset(15.59f, 17.06f),
                    end = Offset(15.853f, 29f)
                ),
                strokeLineMiter = 4f
            ) {
                moveTo(17.491f, 12.466f)
                curveTo(17.916f, 11.615f, 19.13f, 11.615f, 19.556f, 12.466f)
                lineTo(23.462f, 20.278f)
                curveTo(23.846f, 21.046f, 23.288f, 21.949f, 22.43f, 21.949f)
                horizontalLineTo(9.071f)
                curveTo(8.48f, 21.949f, 8.109f, 21.311f, 8.402f, 20.798f)
                lineTo(11.401f, 15.55f)
                curveTo(11.835f, 14.79f, 12.924f, 14.771f, 13.385f, 15.515f)
                lineTo(14.812f, 17.82f)
                lineTo(17.491f, 12.466f)
                close()
                // Sun circle centred at (13.099, 11.1) with radius 1.75, built from four quarter
                // curves; for example 14.849 minus 13.099 gives that radius.
                moveTo(13.099f, 9.35f)
                curveTo(14.065f, 9.35f, 14.849f, 10.133f, 14.849f, 11.1f)
                curveTo(14.849f, 12.066f, 14.065f, 12.849f, 13.099f, 12.85f)
                curveTo(12.132f, 12.85f, 11.349f, 12.066f, 11.349f, 11.1f)
                curveTo(11.349f, 10.133f, 12.132f, 9.35f, 13.099f, 9.35f)
                close()
            }
        }.build()
        return _pictureNewIcon!!
    }

/**
 * Holds the built icon; it stays null until the getter first runs.
 */
private var _pictureNewIcon: ImageVector? = null
