/*
 * Builds a 32 by 32 vector icon on first read and returns that same ImageVector on every later
 * read, caching it in a private top-level field. On a cache miss the getter builds one clipped
 * group with two gradient-filled paths and stores the result before returning it. The first path
 * is a green rounded sheet and the second is a pale multi-part shape. Paths paint in order, so the
 * second always draws over the first.
 */
package newhome

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * The getter checks the cache first, so reads during recomposition do not rebuild the paths.
 */
public val Apk: ImageVector
    get() {
        if (_Apk != null) {
            return _Apk!!
        }
        // Viewport units equal the default size in dp, so one path unit is one dp at default size
        // and 16 is the centre.
        _Apk = ImageVector.Builder(name = "Apk", defaultWidth = 32.0.dp, defaultHeight = 32.0.dp,
                viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
            // Clips drawing to the full 0..32 square, so any curve that overshoots the viewport is
            // cut off.
            group(name = "", clipPathData = PathData {
                moveTo(0.0f, 0.0f)
                horizontalLineToRelative(32.0f)
                verticalLineToRelative(32.0f)
                horizontalLineToRelative(-32.0f)
                close()
            }) {
                // The gradient runs straight up from y 30.318 to y 2.318. The lighter green
                // therefore sits at the bottom and the darker green at the top.
                path(fill = Brush.linearGradient(0.0f to Color(0xFF98E272), 1.0f to Color(0xFF70CF3E),
                        start = Offset(27.9f, 30.318f), end = Offset(27.9f, 2.318f)), stroke = null,
                        strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap,
                        strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                        pathFillType = DefaultFillType) {
                    // The outline spans x 4.1 to 27.9 and y 2 to 30, with corners of radius 4.2.
                    // The top-right corner is instead cut by a slanted edge from (19.464, 2) to
                    // (27.9, 10.549).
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
                // This gradient runs downward from white at y 14.297 to a pale green at y 27.919.
                // It covers every sub-path below, because they all belong to one path.
                path(fill = Brush.linearGradient(0.0f to Color(0xFFFFFFFF), 1.0f to Color(0xFFE2FFD1),
                        start = Offset(16.001f, 14.297f), end = Offset(16.001f, 27.919f)), stroke = null,
                        strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap,
                        strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                        pathFillType = DefaultFillType) {
                    // A band from x 9.7 to 22.65 and y 18.801 to 22.301, with bottom corners of
                    // radius 1.75.
                    moveTo(22.65f, 20.551f)
                    curveTo(22.65f, 21.517f, 21.866f, 22.3f, 20.9f, 22.301f)
                    horizontalLineTo(11.45f)
                    curveTo(10.484f, 22.301f, 9.7f, 21.517f, 9.7f, 20.551f)
                    verticalLineTo(18.801f)
                    horizontalLineTo(22.65f)
                    verticalLineTo(20.551f)
                    close()
                    // A dome with a flat base at y 18.1, which leaves a 0.701 gap above the band.
                    // Two short slanted prongs with rounded tips rise from its top.
                    moveTo(10.642f, 9.888f)
                    curveTo(11.035f, 9.593f, 11.584f, 9.653f, 11.905f, 10.013f)
                    lineTo(11.954f, 10.073f)
                    lineTo(13.254f, 11.797f)
                    curveTo(14.131f, 11.352f, 15.123f, 11.1f, 16.175f, 11.1f)
                    curveTo(17.226f, 11.1f, 18.218f, 11.352f, 19.096f, 11.797f)
                    lineTo(20.396f, 10.073f)
                    curveTo(20.707f, 9.66f, 21.295f, 9.577f, 21.708f, 9.888f)
                    curveTo(22.1f, 10.184f, 22.194f, 10.728f, 21.935f, 11.135f)
                    lineTo(21.891f, 11.199f)
                    lineTo(20.627f, 12.876f)
                    curveTo(21.872f, 14.056f, 22.65f, 15.724f, 22.65f, 17.575f)
                    verticalLineTo(18.1f)
                    horizontalLineTo(9.7f)
                    verticalLineTo(17.575f)
                    curveTo(9.7f, 15.724f, 10.478f, 14.056f, 11.722f, 12.876f)
                    lineTo(10.459f, 11.199f)
                    curveTo(10.148f, 10.786f, 10.23f, 10.199f, 10.642f, 9.888f)
                    close()
                    // Two circles of radius 0.7, centred at (13.9, 14.95) and (18.45, 14.95). They
                    // are traced against the dome's direction, so under the default non-zero fill
                    // rule they show as holes.
                    moveTo(13.9f, 14.25f)
                    curveTo(13.514f, 14.25f, 13.2f, 14.564f, 13.2f, 14.95f)
                    curveTo(13.2f, 15.336f, 13.514f, 15.65f, 13.9f, 15.65f)
                    curveTo(14.287f, 15.65f, 14.6f, 15.336f, 14.6f, 14.95f)
                    curveTo(14.6f, 14.564f, 14.287f, 14.25f, 13.9f, 14.25f)
                    close()
                    moveTo(18.45f, 14.25f)
                    curveTo(18.064f, 14.25f, 17.75f, 14.564f, 17.75f, 14.95f)
                    curveTo(17.75f, 15.336f, 18.064f, 15.65f, 18.45f, 15.65f)
                    curveTo(18.837f, 15.65f, 19.15f, 15.336f, 19.15f, 14.95f)
                    curveTo(19.15f, 14.563f, 18.837f, 14.25f, 18.45f, 14.25f)
                    close()
                }
            }
        }
        .build()
        return _Apk!!
    }

/**
 * Stays null until the first read of Apk builds the vector.
 */
private var _Apk: ImageVector? = null
