/*
 * Builds a 16×16 dp vector icon of a selected checkbox for dark themes, read through an extension
 * property on IconScope2. The first read builds the ImageVector and stores it in a file-level
 * nullable variable. Later reads return that stored instance instead of rebuilding it. The icon is
 * a white rounded square at 0.9 alpha with a dark, round-capped check-mark stroke drawn over it.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Holds the built icon and stays null until the getter first runs.
 */
private var _checkboxSelectedDark: ImageVector? = null

val IconScope2.CheckboxSelectedDark: ImageVector
    get() {
        // Once the icon has been built, the cached vector is returned and none of the path code
        // below runs.
        if (_checkboxSelectedDark != null) {
            return _checkboxSelectedDark!!
        }
        // The viewport is 16 units across 16 dp, one unit per dp, so the path coordinates below
        // read directly as dp.
        _checkboxSelectedDark = ImageVector.Builder(
            name = "CheckboxSelectedDark",
            defaultWidth = 16.0.dp,
            defaultHeight = 16.0.dp,
            viewportWidth = 16.0f,
            viewportHeight = 16.0f
        ).apply {

            // 背景圆角矩形（白色，alpha 0.9）
            path(
                fill = SolidColor(Color.White.copy(alpha = 0.9f)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                // 圆角矩形路径（对应 viewBox 16x16，x=0,y=0,width=16,height=16,rx=4,ry=4）
                moveTo(4f, 0f)
                // Each straight side stops 4 units short of a corner. Each arcToRelative with
                // radius 4 then moves (±4, ±4) clockwise (sweep flag true) to round that corner;
                // for example, (12,0) goes to (16,4).
                lineTo(12f, 0f)
                arcToRelative(4f, 4f, 0f, false, true, 4f, 4f)
                lineTo(16f, 12f)
                arcToRelative(4f, 4f, 0f, false, true, -4f, 4f)
                lineTo(4f, 16f)
                arcToRelative(4f, 4f, 0f, false, true, -4f, -4f)
                lineTo(0f, 4f)
                arcToRelative(4f, 4f, 0f, false, true, 4f, -4f)
                close()
            }

            // 对勾路径（#141414 描边，圆形线帽与线连接）
            path(
                fill = null,
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFF141414)),
                strokeAlpha = 1f,
                strokeLineWidth = 1.07f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                // The check runs down-right from (4.45, 7.78) to its low point at (7.11, 10.67),
                // then up-right to (11.56, 5.78). The y axis grows downward.
                moveTo(4.44727f, 7.78125f)
                lineTo(7.11393f, 10.6701f)
                lineTo(11.5584f, 5.78125f)
            }
        }.build()

        // The variable cannot be null here because it was assigned just above.
        return _checkboxSelectedDark!!
    }
