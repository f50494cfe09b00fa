/*
 * Defines a 32 by 32 dp vector icon that is built on first access and kept in a private nullable
 * field, so later reads return the same ImageVector. The drawing is one group, clipped to the full
 * 32-unit viewport. Inside it are two filled paths: a background shape with a vertical blue
 * gradient, and a white-to-pale-blue shape made of two separate contours drawn over it.
 */
package newhome

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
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

public val IpaIcon: ImageVector
    get() {
        // Once the field is set, the getter returns it directly, so the builder below runs only
        // while the field is still null.
        if (_Ipa != null) {
            return _Ipa!!
        }
        // Viewport units match the dp size one to one, so at the default size each path coordinate
        // equals one dp.
        _Ipa = Builder(name = "Ipa", defaultWidth = 32.0.dp, defaultHeight =
                32.0.dp, viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
            // The clip rectangle is traced with relative lines from (0, 0) to (32, 32) and covers
            // the whole viewport, so it cuts only drawing that crosses the viewport edge.
            group(name = "", clipPathData = PathData {
                moveTo(0.0f, 0.0f)
                horizontalLineToRelative(32.0f)
                verticalLineToRelative(32.0f)
                horizontalLineToRelative(-32.0f)
                close()
            }) {
                // The gradient runs straight down along x = 16 from y = 2 to y = 30, the same span
                // as the shape's top and bottom edges. The first colour therefore sits at the top
                // edge and the second at the bottom.
                path(fill = Brush.linearGradient(0.0f to Color(0xFF0091FF), 1.0f to
                        Color(0xFF66BDFF), start = Offset(16.0f, 2.0f), end = Offset(16.0f, 30.0f)),
                    stroke = null, strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin
                        = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    // Outline of a rectangle from x 4.1 to 27.9 and y 2 to 30 with corners rounded
                    // by 4.2 units; for example, (4.1, 6.2) curves to (8.3, 2.0). The top-right
                    // corner is instead cut by a diagonal from (22.473, 3.269) to (26.709, 7.618),
                    // with short curves at each end.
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
                // The gradient starts at y 12.021 and ends at y 34.696, below the viewport. Parts
                // of the shape above 12.021 stay fully the first colour, and the bottom near y
                // 23.4 reaches only about halfway toward the second colour.
                path(fill = Brush.linearGradient(0.0f to Color(0xFFFFFFFF), 1.0f to
                        Color(0xFFC8E2FF), start = Offset(15.608f, 12.021f), end = Offset(15.608f,
                        34.696f)), stroke = null, strokeLineWidth = 0.0f, strokeLineCap = Butt,
                    strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    // First contour: a closed outline spanning roughly x 9.75 to 21.73 and y 12.42
                    // to 23.42, starting and ending at (18.612, 12.453).
                    moveTo(18.612f, 12.453f)
                    curveTo(19.469f, 12.514f, 20.248f, 12.768f, 20.887f, 13.357f)
                    curveTo(21.037f, 13.496f, 21.173f, 13.647f, 21.293f, 13.81f)
                    curveTo(21.353f, 13.892f, 21.353f, 13.893f, 21.269f, 13.946f)
                    curveTo(20.926f, 14.165f, 20.618f, 14.423f, 20.369f, 14.743f)
                    curveTo(20.036f, 15.17f, 19.845f, 15.653f, 19.786f, 16.186f)
                    curveTo(19.722f, 16.761f, 19.779f, 17.321f, 20.012f, 17.854f)
                    curveTo(20.336f, 18.596f, 20.89f, 19.125f, 21.624f, 19.48f)
                    curveTo(21.733f, 19.533f, 21.732f, 19.532f, 21.693f, 19.646f)
                    curveTo(21.338f, 20.695f, 20.761f, 21.62f, 20.038f, 22.461f)
                    curveTo(19.847f, 22.682f, 19.634f, 22.881f, 19.386f, 23.043f)
                    curveTo(18.958f, 23.322f, 18.492f, 23.397f, 17.993f, 23.282f)
                    curveTo(17.746f, 23.225f, 17.507f, 23.145f, 17.273f, 23.05f)
                    curveTo(16.831f, 22.87f, 16.375f, 22.753f, 15.891f, 22.779f)
                    curveTo(15.495f, 22.801f, 15.12f, 22.906f, 14.755f, 23.053f)
                    curveTo(14.514f, 23.149f, 14.269f, 23.234f, 14.016f, 23.297f)
                    curveTo(13.529f, 23.417f, 13.082f, 23.333f, 12.673f, 23.05f)
                    curveTo(12.34f, 22.819f, 12.061f, 22.533f, 11.811f, 22.221f)
                    curveTo(11.371f, 21.671f, 10.969f, 21.098f, 10.665f, 20.464f)
                    curveTo(10.26f, 19.623f, 9.968f, 18.748f, 9.832f, 17.826f)
                    curveTo(9.782f, 17.48f, 9.752f, 17.132f, 9.76f, 16.817f)
                    curveTo(9.75f, 16.116f, 9.846f, 15.466f, 10.103f, 14.847f)
                    curveTo(10.529f, 13.819f, 11.244f, 13.068f, 12.325f, 12.679f)
                    curveTo(12.624f, 12.571f, 12.936f, 12.517f, 13.254f, 12.494f)
                    curveTo(13.628f, 12.467f, 13.983f, 12.545f, 14.335f, 12.651f)
                    curveTo(14.694f, 12.759f, 15.041f, 12.899f, 15.393f, 13.023f)
                    curveTo(15.691f, 13.128f, 15.972f, 13.13f, 16.267f, 13.017f)
                    curveTo(16.613f, 12.884f, 16.966f, 12.765f, 17.319f, 12.65f)
                    curveTo(17.738f, 12.514f, 18.167f, 12.422f, 18.612f, 12.453f)
                    close()
                    // The new moveTo starts a second contour that is not joined to the first. It
                    // is a smaller closed shape above the first, spanning about x 15.7 to 18.7 and
                    // y 9.0 to 12.3.
                    moveTo(18.512f, 9.009f)
                    curveTo(18.671f, 8.988f, 18.683f, 8.994f, 18.686f, 9.149f)
                    curveTo(18.687f, 9.198f, 18.687f, 9.246f, 18.687f, 9.295f)
                    curveTo(18.687f, 10.036f, 18.418f, 10.682f, 17.954f, 11.257f)
                    curveTo(17.663f, 11.617f, 17.32f, 11.918f, 16.892f, 12.117f)
                    curveTo(16.544f, 12.279f, 16.177f, 12.343f, 15.793f, 12.327f)
                    curveTo(15.744f, 12.325f, 15.719f, 12.31f, 15.713f, 12.256f)
                    curveTo(15.679f, 11.891f, 15.72f, 11.533f, 15.846f, 11.189f)
                    curveTo(16.142f, 10.383f, 16.667f, 9.764f, 17.447f, 9.361f)
                    curveTo(17.782f, 9.188f, 18.133f, 9.057f, 18.512f, 9.009f)
                    close()
                }
            }
        }
        .build()
        return _Ipa!!
    }

/**
 * Holds the built icon; it is null until the getter first runs.
 */
private var _Ipa: ImageVector? = null
