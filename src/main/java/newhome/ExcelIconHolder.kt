/*
 * Builds a 32 by 32 dp vector icon from two filled paths and caches it in the object on first
 * request. Any later call returns that same stored ImageVector instead of rebuilding it. The first
 * path is drawn underneath with a vertical green gradient at 85% opacity, and the second path is
 * drawn on top of it with a light horizontal gradient.
 */
package newhome

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.unit.dp

/**
 * Excel 图标持有类
 */
internal object ExcelIconHolder {

    /**
     * Holds the built icon. It stays null until the first call to getExcelIcon and is never reset
     * after that.
     */
    private var excelIcon: ImageVector? = null

    fun getExcelIcon(): ImageVector {
        // If the icon has already been built, it is returned right away and nothing below runs.
        excelIcon?.let { return it }

        // The viewport is 32 by 32 units and matches the 32 by 32 dp default size. One path unit
        // therefore draws as one dp when the icon is shown at its default size.
        val builder = ImageVector.Builder(
            name = "ExcelNew",
            defaultWidth = 32.dp,
            defaultHeight = 32.dp,
            viewportWidth = 32f,
            viewportHeight = 32f,
        )
        // This path is added first, so it is painted below the second path. Its closed outline
        // spans x 3.68 to 28.16 and y 1.6 to 30.4 in the viewport.
        builder.addPath(
            pathData = PathBuilder().apply {
                // The gradient for this path runs from y 30.727 up to y 1.927 at a fixed x. So
                // 0xFF98E272 sits at the bottom and 0xFF70CF3E at the top.
                moveTo(3.68f, 5.92f)
                curveTo(3.68f, 3.534f, 5.614f, 1.6f, 8f, 1.6f)
                horizontalLineTo(19.483f)
                curveTo(20.648f, 1.6f, 21.764f, 2.071f, 22.577f, 2.906f)
                lineTo(26.934f, 7.378f)
                curveTo(27.72f, 8.185f, 28.16f, 9.267f, 28.16f, 10.393f)
                verticalLineTo(26.08f)
                curveTo(28.16f, 28.466f, 26.226f, 30.4f, 23.84f, 30.4f)
                horizontalLineTo(8f)
                curveTo(5.614f, 30.4f, 3.68f, 28.466f, 3.68f, 26.08f)
                verticalLineTo(5.92f)
                close()
            }.nodes,
            fill = Brush.linearGradient(
                0f to Color(0xFF98E272),
                1f to Color(0xFF70CF3E),
                start = Offset(28.16f, 30.727f),
                end = Offset(28.16f, 1.927f),
            ),
            fillAlpha = 0.85f,
            strokeAlpha = 0.85f,
            pathFillType = DefaultFillType,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
        )
        // This path is painted over the first one. It holds three closed subpaths, each opened by
        // its own moveTo. Its gradient runs across x 17.87 to 20.436, and with the default clamp
        // mode, points outside that range take the end colours.
        builder.addPath(
            pathData = PathBuilder().apply {
                moveTo(10.268f, 9.815f)
                curveTo(10.826f, 9.321f, 11.679f, 9.373f, 12.173f, 9.932f)
                lineTo(21.454f, 20.425f)
                curveTo(21.948f, 20.984f, 21.896f, 21.837f, 21.338f, 22.33f)
                curveTo(20.779f, 22.824f, 19.926f, 22.772f, 19.432f, 22.214f)
                lineTo(10.151f, 11.72f)
                curveTo(9.657f, 11.162f, 9.71f, 10.309f, 10.268f, 9.815f)
                close()
                moveTo(12.72f, 17.513f)
                curveTo(13.215f, 16.955f, 14.069f, 16.906f, 14.626f, 17.401f)
                curveTo(15.183f, 17.896f, 15.233f, 18.75f, 14.738f, 19.307f)
                lineTo(12.172f, 22.193f)
                curveTo(11.677f, 22.75f, 10.823f, 22.8f, 10.266f, 22.305f)
                curveTo(9.709f, 21.81f, 9.659f, 20.956f, 10.154f, 20.399f)
                lineTo(12.72f, 17.513f)
                close()
                moveTo(19.427f, 9.929f)
                curveTo(19.922f, 9.372f, 20.776f, 9.322f, 21.333f, 9.817f)
                curveTo(21.89f, 10.313f, 21.94f, 11.166f, 21.445f, 11.723f)
                lineTo(18.879f, 14.61f)
                curveTo(18.383f, 15.167f, 17.53f, 15.217f, 16.973f, 14.721f)
                curveTo(16.416f, 14.226f, 16.366f, 13.373f, 16.861f, 12.816f)
                lineTo(19.427f, 9.929f)
                close()
            }.nodes,
            fill = Brush.linearGradient(
                0f to Color.White,
                1f to Color(0xFFE6FFD9),
                start = Offset(17.87f, 12.27f),
                end = Offset(20.436f, 12.27f),
            ),
            pathFillType = DefaultFillType,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
        )
        // The icon is built once, stored in excelIcon by the also block, and then returned.
        return builder.build().also { excelIcon = it }
    }
}
