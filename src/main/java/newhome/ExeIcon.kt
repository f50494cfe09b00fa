/*
 * Builds a 32 by 32 file-style icon as a Compose vector on the first read of ExeIcon and caches it
 * in a private variable for later reads. Both paths sit inside one group clipped to the canvas.
 * The first path is a page with rounded corners and a bevelled top right corner, filled with a
 * vertical blue gradient. The second path draws a bar and an arch on top of the page with a
 * white-to-pale-blue vertical gradient.
 */
package newhome

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Icon: Exe
 */
val ExeIcon: ImageVector
    get() {
        // Later reads return the cached vector without building it again.
        if (_exe != null) {
            return _exe!!
        }
        _exe = ImageVector.Builder(
            name = "Exe",
            defaultWidth = 32.dp,
            defaultHeight = 32.dp,
            viewportWidth = 32f,
            viewportHeight = 32f
        ).apply {
            // The clip rectangle matches the viewport exactly, from (0,0) to (32,32); every point
            // of the two paths lies between 2 and 30, so nothing here reaches the clip edge.
            group(
                // 以画布区域作为裁剪路径
                clipPathData = PathData {
                    // 使用整个画布区域
                    moveTo(0f, 0f)
                    horizontalLineToRelative(32f)
                    verticalLineToRelative(32f)
                    horizontalLineToRelative(-32f)
                    close()
                }
            ) {
                // 主文件图标 (带渐变填充)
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
                    // The page starts on the left edge below the top left corner at (4.1,6.2) and
                    // rounds that corner with radius 4.2 up to y 2; its gradient runs from (16,2)
                    // to (16,30), so the two stops fall on the page's top and bottom edges.
                    moveTo(4.1f, 6.2f)
                    curveTo(4.1f, 3.88f, 5.981f, 2f, 8.3f, 2f)
                    horizontalLineTo(19.464f)
                    // This curve and the line after it bevel the top right corner, dropping from
                    // (22.473,3.269) to (26.709,7.618) before the right edge resumes at x 27.9.
                    curveTo(20.597f, 2f, 21.682f, 2.458f, 22.473f, 3.269f)
                    lineTo(26.709f, 7.618f)
                    curveTo(27.473f, 8.402f, 27.9f, 9.454f, 27.9f, 10.549f)
                    // The right, bottom and left edges close the page with 4.2-unit corner curves,
                    // for example 27.9 minus 4.2 gives the 23.7 where the bottom edge begins.
                    verticalLineTo(25.8f)
                    curveTo(27.9f, 28.12f, 26.02f, 30f, 23.7f, 30f)
                    horizontalLineTo(8.3f)
                    curveTo(5.981f, 30f, 4.1f, 28.12f, 4.1f, 25.8f)
                    verticalLineTo(6.2f)
                    close()
                }

                // 内部细节 (白色到浅蓝的渐变填充)
                path(
                    fill = Brush.linearGradient(
                        colorStops = *arrayOf(
                            0f to Color.White,
                            1f to Color(0xFFC8E2FF)
                        ),
                        start = Offset(15.858f, 12.812f),
                        end = Offset(15.858f, 30.555f)
                    )
                ) {
                    // 下方圆角矩形
                    moveTo(21.948f, 18.615f)
                    // The bar spans x 9.7 to 22.289 and y 18.615 to 21.677, with corner curves of
                    // about 0.34 units; its gradient runs from y 12.812 to 30.555, so the bar's
                    // bottom sits only halfway toward the pale end ((21.677 − 12.812) / 17.743 ≈
                    // 0.5).
                    curveTo(22.136f, 18.615f, 22.289f, 18.767f, 22.289f, 18.954f)
                    verticalLineTo(21.336f)
                    curveTo(22.289f, 21.524f, 22.136f, 21.677f, 21.948f, 21.677f)
                    horizontalLineTo(10.04f)
                    curveTo(9.852f, 21.677f, 9.7f, 21.524f, 9.7f, 21.336f)
                    verticalLineTo(18.954f)
                    curveTo(9.701f, 18.767f, 9.853f, 18.615f, 10.04f, 18.615f)
                    horizontalLineTo(21.948f)
                    close()
                    // 上方拱形
                    moveTo(15.994f, 10.448f)
                    // The arch's outer curve falls from the top point (15.994,10.448) to the right
                    // foot at y 16.913, and an inner curve of the same shape returns, leaving a
                    // band 3.402 wide on each side (22.289 minus 18.887, 13.102 minus 9.7).
                    curveTo(19.528f, 10.449f, 22.289f, 13.402f, 22.289f, 16.913f)
                    horizontalLineTo(18.887f)
                    curveTo(18.887f, 15.163f, 17.534f, 13.851f, 15.994f, 13.851f)
                    curveTo(14.455f, 13.851f, 13.103f, 15.164f, 13.102f, 16.913f)
                    horizontalLineTo(9.7f)
                    curveTo(9.7f, 13.402f, 12.46f, 10.449f, 15.994f, 10.448f)
                    close()
                }
            }
        }.build()
        return _exe!!
    }

/**
 * Holds the built icon; it stays null until the getter first runs.
 */
private var _exe: ImageVector? = null
