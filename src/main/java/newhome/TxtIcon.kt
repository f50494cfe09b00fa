/*
 * Builds a 32 by 32 file icon the first time the property is read and keeps it in a private field
 * for later reads. Two filled paths are drawn in order: a page with rounded corners and a slanted
 * top-right corner, then a T-shaped letter over it. Each path has its own top-to-bottom gradient.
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
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var _Txt: ImageVector? = null

val Txt: ImageVector
    get() {
        if (_Txt != null) {
            return _Txt!!
        }
        _Txt = Builder(name = "Txt", defaultWidth = 32.dp, defaultHeight = 32.dp, viewportWidth = 32f,
                viewportHeight = 32f).apply {
            // Start and end share x = 16, so the gradient runs straight down from the page's top
            // edge at y = 2 to its bottom edge at y = 30.
            path(fill = linearGradient(0.0f to Color(0xFF0091FF), 1.0f to Color(0xFF66BDFF), start =
                    Offset(16.0f,2.0f), end = Offset(16.0f,30.0f)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(4.1f, 6.2f)
                curveTo(4.1f, 3.88f, 5.981f, 2.0f, 8.3f, 2.0f)
                horizontalLineTo(19.464f)
                // This curve and the diagonal line after it to (26.709, 7.618) form the slanted
                // top-right corner. The next curve bends that edge into the right side at x =
                // 27.9.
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
            // The gradient ends at y = 32.612, below the viewport, while the letter spans only y =
            // 10.05 to 22.65. At the stem's foot the blend is (22.65 - 12.703) / (32.612 -
            // 12.703), about half way, so the glyph never reaches the second color.
            path(fill = linearGradient(0.0f to Color(0xFFFFFFFF), 1.0f to Color(0xFFC8E2FF), start =
                    Offset(15.868f,12.703f), end = Offset(15.868f,32.612f)), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(14.775f, 21.425f)
                verticalLineTo(12.5f)
                horizontalLineTo(11.1f)
                curveTo(10.424f, 12.5f, 9.875f, 11.951f, 9.875f, 11.275f)
                curveTo(9.875f, 10.598f, 10.424f, 10.05f, 11.1f, 10.05f)
                horizontalLineTo(20.9f)
                curveTo(21.576f, 10.05f, 22.125f, 10.598f, 22.125f, 11.275f)
                curveTo(22.125f, 11.951f, 21.576f, 12.5f, 20.9f, 12.5f)
                horizontalLineTo(17.225f)
                verticalLineTo(21.425f)
                curveTo(17.225f, 22.101f, 16.677f, 22.65f, 16.0f, 22.65f)
                curveTo(15.324f, 22.65f, 14.775f, 22.102f, 14.775f, 21.425f)
                close()
            }
        }
        .build()
        return _Txt!!
    }
