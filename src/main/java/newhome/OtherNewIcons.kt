/*
 * Builds a 32×32 icon the first time OtherNew is read and caches it in the private _otherNew
 * field, so later reads return that same instance. The vector has one group clipped to the canvas,
 * holding two filled paths drawn in order. The first is a sheet with rounded corners and a cut
 * top-right corner, with a gradient fill. The second is a white shape drawn at 80% alpha over it.
 */
package newhome

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.unit.dp

/**
 * "OtherNew" 图标（32×32），首次访问时构建并缓存。
 */
internal val OtherNew: ImageVector
    get() {
        // Once _otherNew is set, the builder below is skipped for the rest of the process.
        if (_otherNew != null) return _otherNew!!
        // The viewport of 32f×32f matches the 32.dp size, so one path unit is one dp.
        _otherNew = ImageVector.Builder(
            "OtherNew",
            32.dp, 32.dp, 32f, 32f,
        ).apply {
            // 以整个 32×32 画布作裁剪区域
            group(
                "", 0f, 0f, 0f, 1f, 1f, 0f, 0f,
                clipPathData = PathBuilder().apply {
                    moveTo(0f, 0f)
                    horizontalLineToRelative(32f)
                    verticalLineToRelative(32f)
                    horizontalLineToRelative(-32f)
                    close()
                }.nodes,
            ) {
                // 竖向渐变填充的底板
                addPath(
                    pathData = PathBuilder().apply {
                        // Three corners are curves of radius 4 (for example x 4.667→8.667 and y
                        // 6.667→2.667), while the top-right corner runs straight from (22.164,
                        // 3.876) to (26.199, 8.017). The gradient's start y 29.636 is below its
                        // end y 2.970, so 0xFFD7DDE1 sits at the bottom and 0xFFCACCD3 at the top.
                        moveTo(4.667f, 6.667f)
                        curveTo(4.667f, 4.458f, 6.458f, 2.667f, 8.667f, 2.667f)
                        horizontalLineTo(19.299f)
                        curveTo(20.378f, 2.667f, 21.411f, 3.103f, 22.164f, 3.876f)
                        lineTo(26.199f, 8.017f)
                        curveTo(26.926f, 8.764f, 27.333f, 9.765f, 27.333f, 10.808f)
                        verticalLineTo(25.333f)
                        curveTo(27.333f, 27.542f, 25.543f, 29.333f, 23.333f, 29.333f)
                        horizontalLineTo(8.667f)
                        curveTo(6.458f, 29.333f, 4.667f, 27.542f, 4.667f, 25.333f)
                        verticalLineTo(6.667f)
                        close()
                    }.nodes,
                    fill = Brush.linearGradient(
                        0f to Color(0xFFD7DDE1),
                        1f to Color(0xFFCACCD3),
                        start = Offset(27.333f, 29.636f),
                        end = Offset(27.333f, 2.970f),
                    ),
                )
                // 80% 不透明度的白色图形
                addPath(
                    pathData = PathBuilder().apply {
                        // The shape is nearly symmetric about x≈16: 12.092 and 19.909 are each
                        // about 3.9 from 16.001. Its flat base lies at y≈21.66 between x 11.841
                        // and 20.160.
                        moveTo(16.001f, 10.667f)
                        curveTo(18.159f, 10.667f, 19.909f, 12.449f, 19.909f, 14.648f)
                        horizontalLineTo(20.160f)
                        curveTo(22.097f, 14.648f, 23.667f, 16.218f, 23.667f, 18.155f)
                        curveTo(23.667f, 20.092f, 22.097f, 21.662f, 20.160f, 21.662f)
                        horizontalLineTo(11.841f)
                        curveTo(9.904f, 21.661f, 8.334f, 20.092f, 8.334f, 18.155f)
                        curveTo(8.334f, 16.218f, 9.904f, 14.648f, 11.841f, 14.648f)
                        horizontalLineTo(12.092f)
                        curveTo(12.092f, 12.449f, 13.842f, 10.667f, 16.001f, 10.667f)
                        close()
                    }.nodes,
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    fillAlpha = 0.8f,
                )
            }
        }.build()
        // The non-null assertion holds because the assignment just above stored the built vector.
        return _otherNew!!
    }

/**
 * Only the OtherNew getter reads or writes this field.
 */
private var _otherNew: ImageVector? = null
