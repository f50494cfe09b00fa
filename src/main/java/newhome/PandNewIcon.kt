/*
 * Builds a 32 by 32 file-style icon as a Compose vector on the first read of PandNewIcon and
 * caches it in a private variable that later reads return. Two paths are drawn in order. The first
 * is a page with rounded corners and a bevelled top right corner under a vertical blue gradient.
 * The second draws four pill-shaped bars over the page under a white-to-pale-blue gradient. Unlike
 * ExeIcon it uses no clip group, though its page outline uses the same coordinates.
 */
package newhome

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Icon: PandNew
 */
val PandNewIcon: ImageVector
    get() {
        // Later reads return the cached vector without building it again.
        if (_pandNew != null) {
            return _pandNew!!
        }
        _pandNew = ImageVector.Builder(
            name = "PandNew",
            defaultWidth = 32.dp,
            defaultHeight = 32.dp,
            viewportWidth = 32f,
            viewportHeight = 32f
        ).apply {
            // 文件外框 (带渐变填充)
            path(
                fill = Brush.linearGradient(
                    colorStops = *arrayOf(
                        0f to Color(0xFF0091FF),
                        1f to Color(0xFF66BDFF)
                    ),
                    start = Offset(16f, 2f),
                    end = Offset(16f, 30f)
                )
            ) {
                // The page uses the same shape as ExeIcon: corners of radius 4.2 (8.3 minus 4.1,
                // 30 minus 25.8) and a bevel from (22.473,3.269) to (26.709,7.618).
                moveTo(4.1f, 6.2f)
                curveTo(4.1f, 3.88f, 5.981f, 2f, 8.3f, 2f)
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
            // 内部四条线 (白色到浅蓝的渐变填充)
            path(
                fill = Brush.linearGradient(
                    colorStops = *arrayOf(
                        0f to Color.White,
                        1f to Color(0xFFC8E2FF)
                    ),
                    start = Offset(15.85f, 13.197f),
                    end = Offset(15.85f, 28.497f)
                )
            ) {
                // 第一条线
                moveTo(21.625f, 18.216f)
                // Each bar is a pill with two half-round caps of radius about 1.31 joined by
                // straight edges; this one spans x 15.363 to 22.937 and y 18.216 to 20.841 on the
                // lower row.
                curveTo(22.349f, 18.216f, 22.937f, 18.804f, 22.937f, 19.529f)
                curveTo(22.937f, 20.254f, 22.349f, 20.841f, 21.625f, 20.841f)
                horizontalLineTo(16.675f)
                curveTo(15.951f, 20.841f, 15.363f, 20.253f, 15.363f, 19.529f)
                curveTo(15.363f, 18.804f, 15.951f, 18.216f, 16.675f, 18.216f)
                horizontalLineTo(21.625f)
                close()

                // 第二条线
                moveTo(13.449f, 18.099f)
                // This bar sits slightly higher, at y 18.099 to 20.724, and spans x 9.437 to
                // 14.761, leaving a gap of about 0.6 before the first bar.
                curveTo(14.174f, 18.099f, 14.761f, 18.687f, 14.761f, 19.412f)
                curveTo(14.761f, 20.136f, 14.173f, 20.724f, 13.449f, 20.724f)
                horizontalLineTo(10.75f)
                curveTo(10.025f, 20.724f, 9.437f, 20.136f, 9.437f, 19.412f)
                curveTo(9.437f, 18.687f, 10.025f, 18.099f, 10.75f, 18.099f)
                horizontalLineTo(13.449f)
                close()

                // 第三条线
                moveTo(15.776f, 11.159f)
                // The upper row spans y 11.159 to 13.784, and this bar spans x 9.064 to 17.088;
                // the gradient starts at y 13.197, below this row's top, so the upper bars stay
                // mostly white, while the lower row ends at 20.841, about halfway to the pale end
                // at 28.497.
                curveTo(16.501f, 11.159f, 17.088f, 11.747f, 17.088f, 12.471f)
                curveTo(17.088f, 13.196f, 16.501f, 13.783f, 15.776f, 13.784f)
                horizontalLineTo(10.377f)
                curveTo(9.652f, 13.784f, 9.064f, 13.196f, 9.064f, 12.471f)
                curveTo(9.064f, 11.746f, 9.652f, 11.159f, 10.377f, 11.159f)
                horizontalLineTo(15.776f)
                close()

                // 第四条线
                moveTo(21.4f, 11.159f)
                // This is the shortest bar, x 18.288 to 22.712, 1.2 to the right of the previous
                // one, so its straight edge is only 1.8 long (21.4 minus 19.6) between the caps.
                curveTo(22.125f, 11.159f, 22.712f, 11.746f, 22.712f, 12.471f)
                curveTo(22.712f, 13.196f, 22.125f, 13.784f, 21.4f, 13.784f)
                horizontalLineTo(19.6f)
                curveTo(18.875f, 13.784f, 18.288f, 13.196f, 18.288f, 12.471f)
                curveTo(18.288f, 11.746f, 18.875f, 11.159f, 19.6f, 11.159f)
                horizontalLineTo(21.4f)
                close()
            }
        }.build()
        return _pandNew!!
    }

/**
 * Holds the built icon; it stays null until the getter first runs.
 */
private var _pandNew: ImageVector? = null
