/*
 * Builds a 32 by 32 vector image from two gradient-filled paths inside a clipping group and caches
 * it in a private field, so Icon builds the ImageVector on its first read and returns the stored
 * instance afterwards. The first path is painted first and the second over it. Reading Icon is the
 * only entry point and needs no prior calls.
 */
package newhome

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object TtfIcon {
    /**
     * Null until Icon first runs, then holds the built image.
     */
    private var icon: ImageVector? = null

    val Icon: ImageVector
    get() {
        if (icon != null) {
            return icon!!
        } 
        
        // The viewport equals the 32 dp default size, so one path unit is one dp at that size.
        return ImageVector.Builder(
            name = "Ttf",
            defaultWidth = 32.0.dp,
            defaultHeight = 32.0.dp,
            viewportWidth = 32.0f,
            viewportHeight = 32.0f
        ).apply{
            // The clip rectangle built from relative moves spans 0,0 to 32,32, exactly the
            // viewport, so no drawing inside the viewport is cut away.
            group(
                name = "",
                clipPathData = PathBuilder().apply{
                    moveTo(0.0f, 0.0f)
                    horizontalLineToRelative(32.0f)
                    verticalLineToRelative(32.0f)
                    horizontalLineToRelative(-32.0f)
                    close()
                }.nodes
            ){
                // The gradient runs vertically from y 2 to y 30, the same top and bottom this
                // outline reaches, so the first colour lands on its top edge and the last on its
                // bottom edge.
                path(
                    fill = Brush.linearGradient(
                        0.0f to Color(0xff0091ff),
                        1.0f to Color(0xff66bdff), start = Offset(x = 16.0f, y = 2.0f), end = Offset(x = 16.0f, y = 30.0f)
                    ),
                    strokeLineWidth = 0.0f,
                    pathBuilder = {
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
                )
                // The gradient runs from y 12.043 to 33.573, while the shape spans y 9.175 to
                // 22.8. With the default clamp tiling, everything above 12.043 takes the first
                // colour, and the bottom edge gets only about halfway, since (22.8 - 12.043) /
                // 21.53 is roughly 0.5. A second closed subpath lies inside the first; whether it
                // shows as a hole depends on the fill rule and the winding of the two subpaths.
                path(
                    fill = Brush.linearGradient(
                        0.0f to Color(0xffffffff),
                        1.0f to Color(0xffc8e2ff), start = Offset(x = 15.969f, y = 12.043f), end = Offset(x = 15.969f, y = 33.573f)
                    ),
                    strokeLineWidth = 0.0f,
                    pathBuilder = {
                        moveTo(16.033f, 9.175f)
                        curveTo(16.546f, 9.172f, 17.007f, 9.49f, 17.187f, 9.97f)
                        lineTo(21.209f, 20.7f)
                        horizontalLineTo(21.453f)
                        curveTo(22.033f, 20.701f, 22.504f, 21.17f, 22.504f, 21.75f)
                        curveTo(22.504f, 22.33f, 22.033f, 22.8f, 21.453f, 22.8f)
                        horizontalLineTo(18.698f)
                        curveTo(18.119f, 22.8f, 17.649f, 22.33f, 17.649f, 21.75f)
                        curveTo(17.649f, 21.205f, 18.063f, 20.756f, 18.595f, 20.704f)
                        lineTo(17.974f, 19.049f)
                        horizontalLineTo(14.207f)
                        lineTo(13.607f, 20.704f)
                        curveTo(14.144f, 20.75f, 14.567f, 21.201f, 14.567f, 21.75f)
                        curveTo(14.566f, 22.33f, 14.096f, 22.8f, 13.516f, 22.8f)
                        horizontalLineTo(10.761f)
                        curveTo(10.181f, 22.8f, 9.711f, 22.33f, 9.711f, 21.75f)
                        curveTo(9.711f, 21.17f, 10.181f, 20.701f, 10.761f, 20.7f)
                        horizontalLineTo(11.003f)
                        lineTo(14.888f, 9.983f)
                        curveTo(15.063f, 9.501f, 15.521f, 9.178f, 16.033f, 9.175f)
                        close()
                        moveTo(15.031f, 16.774f)
                        horizontalLineTo(17.121f)
                        lineTo(16.059f, 13.94f)
                        lineTo(15.031f, 16.774f)
                        close()
                    }
                )
            }
        }.build().also{icon = it}
    }
}
