/*
 * Builds a 14 by 14 close glyph filled in one grey on first read and caches it in a file-private
 * variable for later reads. The X is not made of two stroked lines. It is a single closed outline
 * that is filled: each of the four arms ends in two short curves that round its tip, and the arms
 * meet at four inner corners around the centre (7, 7).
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

private var icon: ImageVector? = null

public val GrayCloseIcon: ImageVector
    get() {
        if (icon != null) {
            return icon!!
        }
        icon = ImageVector.Builder(
            name = "GrayCloseIcon",
            defaultWidth = 14.dp,
            defaultHeight = 14.dp,
            viewportWidth = 14f,
            viewportHeight = 14f,
        ).apply {
            // The stroke is null and its width 0, so the shape comes only from the fill.
            path(
                fill = SolidColor(Color(0xFF666666)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType,
            ) {
                moveTo(11.017f, 2.148f)
                // These two curves round the top-right tip, passing control points near (11.622,
                // 1.917) and (12.083, 2.753) on the way to (11.852, 2.984).
                curveTo(11.247f, 1.917f, 11.622f, 1.917f, 11.852f, 2.148f)
                curveTo(12.083f, 2.379f, 12.083f, 2.753f, 11.852f, 2.984f)
                // The inner corners sit about 0.835 from the centre: (7.836, 7.0), (7.001, 7.835),
                // (6.165, 7.0) and (7.001, 6.164). The arm edges lie on x + y = 14.836 and x + y =
                // 13.165, so each arm is about 1.18 wide.
                lineTo(7.836f, 7.0f)
                lineTo(11.851f, 11.015f)
                curveTo(12.082f, 11.246f, 12.082f, 11.62f, 11.851f, 11.85f)
                curveTo(11.621f, 12.081f, 11.247f, 12.081f, 11.017f, 11.85f)
                lineTo(7.001f, 7.835f)
                lineTo(2.985f, 11.85f)
                curveTo(2.755f, 12.081f, 2.381f, 12.081f, 2.15f, 11.85f)
                curveTo(1.92f, 11.62f, 1.92f, 11.246f, 2.15f, 11.015f)
                lineTo(6.165f, 7.0f)
                lineTo(2.149f, 2.984f)
                curveTo(1.919f, 2.753f, 1.919f, 2.379f, 2.149f, 2.148f)
                curveTo(2.38f, 1.917f, 2.755f, 1.917f, 2.985f, 2.148f)
                lineTo(7.001f, 6.164f)
                lineTo(11.017f, 2.148f)
                // Closing returns to (11.017, 2.148), the start of the top-right tip.
                close()
            }
        }.build()
        return icon!!
    }
