/*
 * Draws a 32x32 vector icon the first time it is requested and keeps it in a private field, so
 * later calls return that same ImageVector. The builder clips everything to the viewport and fills
 * a document outline with a vertical gradient. It then strokes an open line shape over the outline
 * with a second gradient.
 */
package newhome

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object EpubIcon {
    /**
     * Stays null until the first build finishes; only buildEpubIcon assigns it, and nothing clears
     * it.
     */
    private var cachedIcon: ImageVector? = null


    fun buildEpubIcon(): ImageVector {
        val cached = cachedIcon
        if (cached != null) return cached

        val icon = ImageVector.Builder(
            name = "Epub",
            defaultWidth = 32.dp,
            defaultHeight = 32.dp,
            viewportWidth = 32f,
            viewportHeight = 32f
        ).apply {
            // Vertical gradient at x 27.9 whose first stop sits at the bottom (y 30.318) and
            // second at the top (y 2.318), so the colors blend upward across the document's 2..30
            // height.
            val docGradient = Brush.linearGradient(
                0f to Color(0xFF98E272),
                1f to Color(0xFF70CF3E),
                start = Offset(27.9f, 30.318f),
                end = Offset(27.9f, 2.318f)
            )

            // Runs downward from y 11.183 to 24.103, roughly over the 9.35..22.65 span of the
            // stroked shape, so the first stop colors its upper part.
            val iconGradient = Brush.linearGradient(
                0f to Color(0xFFFFFFFF),
                1f to Color(0xFFE6FFD9),
                start = Offset(15.838f, 11.183f),
                end = Offset(15.838f, 24.103f)
            )


            // 整个图标组裁剪到 32x32 画布内
            group(
                name = "",
                clipPathData = PathData {
                    // Clip rectangle equal to the viewport: from (0,0) right 32, down 32, then
                    // back left 32.
                    moveTo(0f, 0f)
                    horizontalLineToRelative(32f)
                    verticalLineToRelative(32f)
                    horizontalLineToRelative(-32f)
                    close()
                }
            ) {
                // 主文档背景
                path(
                    fill = docGradient,
                    stroke = null
                ) {
                    moveTo(4.1f, 6.2f)
                    // Each rounded corner spans 4.2 units on both axes, for example from (4.1,6.2)
                    // to (8.3,2), and the bottom corners use the same 4.2 offset.
                    curveTo(4.1f, 3.88f, 5.981f, 2f, 8.3f, 2f)
                    horizontalLineTo(19.464f)

                    // The top-right corner is not rounded like the others. This curve, the
                    // diagonal line and the next curve bevel it from (19.464,2) down to
                    // (27.9,10.549).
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

                // 内部折线图形
                path(
                    fill = null,
                    stroke = iconGradient,
                    strokeLineWidth = 2.45f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round
                ) {
                    // Fill is null, so the open path is drawn as a stroked line starting at
                    // (15.309, 16.881) inside a diamond spanning
                    // 9.35..22.65 around 16.
                    moveTo(15.309f, 16.881f)
                    // This point lies on the diamond's upper-right edge, since 19.42 − 16 and
                    // 12.77 − 9.35 both equal 3.42. The stroke reaches that edge and follows it
                    // round through the top, left, bottom and right vertices. It stops at
                    // (22.65,16), so the stretch of edge back to (19.42,12.77) stays undrawn.
                    lineTo(19.420f, 12.770f)
                    lineTo(16.0f, 9.350f)
                    lineTo(9.350f, 16.0f)
                    lineTo(16.0f, 22.650f)
                    lineTo(22.650f, 16.0f)
                }
            } // 图标组闭合
        }.build()

        // Stored only after build() returns, so if building throws, the cache stays empty.
        cachedIcon = icon
        return icon
    }
}
