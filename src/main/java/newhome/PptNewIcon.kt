/*
 * Builds a 32 by 32 vector icon once, caches it in a file-private nullable variable and returns
 * that instance on later reads. Two gradient-filled paths are layered: a rounded sheet with its
 * top-right corner cut diagonally, then a light glyph on top.
 */
package newhome

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val PptNewIcon: ImageVector
    get() {
        if (pptNew != null) return pptNew!!
        pptNew = ImageVector.Builder(
            name = "PptNew",
            defaultWidth = 32.dp,
            defaultHeight = 32.dp,
            viewportWidth = 32f,
            viewportHeight = 32f,
        ).apply {
            // The gradient runs almost straight down to y 34.375, past the sheet's bottom at y 30.
            // The bottom therefore gets only about 28 / 32.4 ≈ 0.86 of the way to the end colour.
            path(
                fill = Brush.linearGradient(
                    0f to Color(0xFFFF9138),
                    1f to Color(0xFFFFB06B),
                    start = Offset(4.1f, 2f),
                    end = Offset(4.45f, 34.375f),
                ),
            ) {
                // Corner radius is 4.2 (8.3 - 4.1), and the line to (26.709, 7.618) cuts the
                // top-right corner.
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
            // This gradient starts at y 17.524, inside the glyph, and the default clamp mode keeps
            // everything above that point at the start colour. The glyph's bottom at y 22.806 gets
            // only about 5.3 / 12.9 ≈ 0.41 of the way to the end colour.
            path(
                fill = Brush.linearGradient(
                    0f to Color(0xFFFFFFFF),
                    1f to Color(0xFFFFDBBE),
                    start = Offset(15.762f, 17.524f),
                    end = Offset(16.216f, 30.414f),
                ),
                pathFillType = PathFillType.EvenOdd,
            ) {
                // A single closed contour, 2.365 wide throughout (bar x 10.845 to 13.21, loop y
                // 15.289 to 17.654), with half-round ends. It never crosses itself, so EvenOdd
                // fills it as non-zero would.
                moveTo(10.845f, 10.377f)
                curveTo(10.845f, 9.723f, 11.374f, 9.194f, 12.028f, 9.194f)
                horizontalLineTo(16.855f)
                curveTo(18.199f, 9.194f, 19.293f, 9.704f, 20.045f, 10.535f)
                curveTo(20.778f, 11.344f, 21.129f, 12.389f, 21.154f, 13.395f)
                curveTo(21.178f, 14.399f, 20.88f, 15.45f, 20.202f, 16.272f)
                curveTo(19.503f, 17.12f, 18.452f, 17.654f, 17.152f, 17.654f)
                horizontalLineTo(16.012f)
                curveTo(15.358f, 17.654f, 14.829f, 17.125f, 14.829f, 16.472f)
                curveTo(14.829f, 15.818f, 15.358f, 15.289f, 16.012f, 15.289f)
                horizontalLineTo(17.152f)
                curveTo(17.757f, 15.289f, 18.134f, 15.061f, 18.377f, 14.766f)
                curveTo(18.642f, 14.445f, 18.801f, 13.972f, 18.789f, 13.453f)
                curveTo(18.776f, 12.936f, 18.595f, 12.457f, 18.292f, 12.123f)
                curveTo(18.009f, 11.811f, 17.563f, 11.56f, 16.855f, 11.56f)
                horizontalLineTo(13.21f)
                verticalLineTo(21.623f)
                curveTo(13.21f, 22.277f, 12.681f, 22.806f, 12.028f, 22.806f)
                curveTo(11.374f, 22.806f, 10.845f, 22.277f, 10.845f, 21.623f)
                verticalLineTo(10.377f)
                close()
            }
        }.build()
        return pptNew!!
    }

private var pptNew: ImageVector? = null
