/*
 * Builds a 32 by 32 dp vector icon the first time numbers is read and stores it in the private
 * _numbers field, so later reads return the same ImageVector without rebuilding any paths. Inside
 * a clip group that covers the whole viewport are two filled paths. The first is a green,
 * gradient-filled page with a slanted upper-right corner. The second draws three light rounded
 * bars on top of it, all sharing one baseline, like a small bar chart.
 */
package newhome

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush.Companion.linearGradient
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val numbers: ImageVector
    get() {
        // A non-null cache returns at once, so the builder below runs only while _numbers is still
        // null.
        if (_numbers != null) {
            return _numbers!!
        }
        _numbers = Builder(name = "Numbers", defaultWidth = 32.0.dp, defaultHeight = 32.0.dp,
                viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
            // The clip rectangle runs from (0, 0) to (32, 32), exactly the viewport, so it only
            // trims drawing that would spill outside the icon bounds.
            group(
                clipPathData = PathData {
                    moveTo(0.0f, 0.0f)
                    horizontalLineToRelative(32.0f)
                    verticalLineToRelative(32.0f)
                    horizontalLineToRelative(-32.0f)
                    close()
                }
            ) {
                // Both gradient points share x 27.9, so the gradient runs straight up: the lighter
                // green sits at y 30.318 just below the page bottom and the deeper green at y
                // 2.318 near its top.
                path(fill = linearGradient(0.0f to Color(0xFF98E272),
                        1.0f to Color(0xFF70CF3E), start = Offset(27.9f, 30.318f), end = Offset(27.9f,
                        2.318f)), stroke = null, strokeLineWidth = 0.0f, strokeLineCap = Butt,
                        strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    // The page outline has corners rounded with radius 4.2, for example from (4.1,
                    // 6.2) up to (8.3, 2.0). The top-right corner is replaced by a slanted edge
                    // running from about (19.5, 2.0) through (26.709, 7.618) down to (27.9, 10.5).
                    moveTo(4.1f, 6.2f)
                    curveTo(4.1f, 3.88f, 5.981f, 2.0f, 8.3f, 2.0f)
                    horizontalLineTo(19.464f)
                    curveTo(20.597f, 2.0f, 21.682f, 2.458f, 22.473f, 3.269f)
                    lineTo(26.709f, 7.618f)
                    curveTo(27.473f, 8.402f, 27.9f, 9.454f, 27.9f, 10.549f)
                    verticalLineTo(25.8f)
                    curveTo(27.9f, 28.12f, 26.02f, 30.0f, 23.7f, 30.0f)
                    horizontalLineTo(8.3f)
                    curveTo(5.981f, 30.0f, 4.1f, 28.12f, 4.1f, 25.8f)
                    verticalLineTo(6.2f)
                    close()
                }
                // The bars fade from white at y 14.297 to pale green at y 27.918, so the higher
                // parts of each bar are the whitest.
                path(fill = linearGradient(0.0f to Color(0xFFFFFFFF),
                        1.0f to Color(0xFFE2FFD1), start = Offset(15.651f, 14.297f), end = Offset(15.651f,
                        27.918f)), stroke = null, strokeLineWidth = 0.0f, strokeLineCap = Butt,
                        strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    // The first bar spans x 9.35 to 12.5 and y 16.7 to 22.3. Each corner is a
                    // curve of radius 0.7; for example, 11.8 plus 0.7 gives the right edge at
                    // 12.5.
                    moveTo(11.8f, 16.7f)
                    curveTo(12.186f, 16.7f, 12.5f, 17.014f, 12.5f, 17.4f)
                    verticalLineTo(21.6f)
                    curveTo(12.5f, 21.987f, 12.186f, 22.299f, 11.8f,
                            22.3f)
                    horizontalLineTo(10.05f)
                    curveTo(9.663f, 22.3f, 9.35f, 21.987f, 9.35f,
                            21.6f)
                    verticalLineTo(17.4f)
                    curveTo(9.35f, 17.014f, 9.663f, 16.7f, 10.05f,
                            16.7f)
                    horizontalLineTo(11.8f)
                    close()
                    // The middle bar, x 14.25 to 17.399, is the tallest: its top at 9.7 is 7 units
                    // above the first bar's 16.7 and 3.5 above the third bar's 13.2.
                    moveTo(16.699f, 9.7f)
                    curveTo(17.086f, 9.7f, 17.399f, 10.014f, 17.399f,
                            10.4f)
                    verticalLineTo(21.6f)
                    curveTo(17.399f, 21.987f, 17.086f, 22.3f,
                            16.699f, 22.3f)
                    horizontalLineTo(14.949f)
                    curveTo(14.563f, 22.299f, 14.25f,
                            21.987f, 14.25f, 21.6f)
                    verticalLineTo(10.4f)
                    curveTo(14.25f, 10.014f, 14.563f,
                            9.7f, 14.949f, 9.7f)
                    horizontalLineTo(16.699f)
                    close()
                    // The third bar, x 19.149 to 22.3, ends on the same bottom edge at y 22.3 as
                    // the other two, which keeps all three aligned.
                    moveTo(21.6f, 13.2f)
                    curveTo(21.986f, 13.2f, 22.3f,
                            13.514f, 22.3f, 13.9f)
                    verticalLineTo(21.6f)
                    curveTo(22.3f, 21.987f, 21.986f, 22.3f,
                            21.6f, 22.3f)
                    horizontalLineTo(19.85f)
                    curveTo(19.463f, 22.3f, 19.15f,
                            21.987f, 19.149f, 21.6f)
                    verticalLineTo(13.9f)
                    curveTo(19.149f, 13.514f, 19.463f,
                            13.2f, 19.85f, 13.2f)
                    horizontalLineTo(21.6f)
                    close()
                }
            }
        }
        .build()
        // The cache was assigned just above, so the non-null assertion holds here.
        return _numbers!!
    }

/**
 * Backing cache for numbers; it is null until the first read and is never cleared in this file.
 */
private var _numbers: ImageVector? = null
