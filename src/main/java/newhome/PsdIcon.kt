/*
 * Lazily builds a 32×32 dp file-type icon and caches it in a private file-level variable, the same
 * way as the other icon getters. A blue-gradient document outline with a folded top-right corner
 * is drawn first. A pale gradient path on top of it contains two letter-shaped glyphs. Both paths
 * sit inside a group clipped to the full viewport.
 */
package newhome

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Reads after the first one return the same cached ImageVector without rebuilding it.
 */
val PsdIcon: ImageVector
    get() {
        if (_psdIcon != null) {
            return _psdIcon!!
        }
        // The viewport equals the default size, so one path unit equals one dp when drawn at 32
        // dp.
        _psdIcon = ImageVector.Builder(
            name = "Psd",
            defaultWidth = 32.dp,
            defaultHeight = 32.dp,
            viewportWidth = 32f,
            viewportHeight = 32f
        ).apply {
            // The clip is the whole 0–32 square, so it only trims anything that would fall outside
            // the viewport.
            group(
                clipPathData = PathData {
                    moveTo(0.0f, 0.0f)
                    horizontalLineToRelative(32.0f)
                    verticalLineToRelative(32.0f)
                    horizontalLineToRelative(-32.0f)
                    close()
                }
            ) {
                // The gradient runs from y = 2 to y = 30, the exact top and bottom of the document
                // outline, so the full colour ramp spans the shape. Stroke is null with zero
                // width, so only the fill draws.
                path(
                    fill = Brush.linearGradient(
                        0.0f to Color(0xFF0091FF),
                        1.0f to Color(0xFF66BDFF),
                        start = Offset(16.0f, 2.0f),
                        end = Offset(16.0f, 30.0f)
                    ),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Document outline spanning x 4.1–27.9 and y 2–30, with 4.2-unit rounded
                    // corners (4.1 + 4.2 = 8.3). The straight diagonal from (19.464, 2) toward
                    // (26.709, 7.618) cuts the top-right corner to form the fold.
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
                // This gradient spans y 12.441 to 33.018, past the glyphs' lowest point near 22.7.
                // The glyphs therefore only cover roughly the upper half of the
                // white-to-light-blue ramp and stay mostly white.
                path(
                    fill = Brush.linearGradient(
                        0.0f to Color(0xFFFFFFFF),
                        1.0f to Color(0xFFC8E2FF),
                        start = Offset(15.868f, 12.441f),
                        end = Offset(15.868f, 33.018f)
                    ),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // S-shaped glyph occupying roughly x 16.7–23.4 and y 13.9–22.7, built entirely
                    // from cubic curves and closed back at its start point.
                    moveTo(20.256f, 13.9f)
                    curveTo(22.181f, 13.9f, 23.136f, 14.999f, 23.231f, 15.65f)
                    curveTo(23.325f, 16.301f, 22.978f, 16.68f, 22.421f, 16.681f)
                    curveTo(21.864f, 16.681f, 21.459f, 16.149f, 20.759f, 15.974f)
                    curveTo(20.06f, 15.8f, 19.306f, 16.002f, 19.304f, 16.378f)
                    curveTo(19.303f, 16.754f, 19.424f, 16.904f, 20.824f, 17.254f)
                    curveTo(22.224f, 17.604f, 23.407f, 18.465f, 23.407f, 20.025f)
                    curveTo(23.407f, 21.622f, 22.093f, 22.721f, 20.091f, 22.722f)
                    curveTo(18.089f, 22.722f, 16.817f, 21.447f, 16.714f, 20.886f)
                    curveTo(16.612f, 20.325f, 17.058f, 19.748f, 17.681f, 19.842f)
                    curveTo(18.304f, 19.936f, 19.054f, 20.605f, 19.907f, 20.685f)
                    curveTo(20.759f, 20.765f, 21.187f, 20.497f, 21.187f, 20.025f)
                    curveTo(21.187f, 19.553f, 20.802f, 19.445f, 19.907f, 19.15f)
                    curveTo(19.011f, 18.855f, 17.106f, 18.376f, 17.106f, 16.597f)
                    curveTo(17.106f, 14.816f, 18.331f, 13.9f, 20.256f, 13.9f)
                    close()
                    // P-shaped glyph: a bowl from y 9.7 to 18.1 and a stem from x 8.65 to 11.1
                    // that extends down to y 22.65, with rounded bottom corners.
                    moveTo(12.849f, 9.7f)
                    curveTo(15.169f, 9.7f, 17.049f, 11.581f, 17.049f, 13.9f)
                    curveTo(17.049f, 16.22f, 15.169f, 18.1f, 12.849f, 18.1f)
                    horizontalLineTo(11.1f)
                    verticalLineTo(21.425f)
                    curveTo(11.1f, 22.101f, 10.551f, 22.65f, 9.875f, 22.65f)
                    curveTo(9.198f, 22.65f, 8.65f, 22.101f, 8.65f, 21.425f)
                    verticalLineTo(10.925f)
                    curveTo(8.65f, 10.248f, 9.198f, 9.7f, 9.875f, 9.7f)
                    horizontalLineTo(12.849f)
                    close()
                    // Counter of the P bowl. It is traced in the opposite direction to the outer
                    // outline, so under the NonZero fill rule the windings cancel and the hole
                    // shows the document colour beneath.
                    moveTo(11.1f, 15.65f)
                    horizontalLineTo(12.849f)
                    curveTo(13.816f, 15.65f, 14.599f, 14.867f, 14.599f, 13.9f)
                    curveTo(14.599f, 12.934f, 13.816f, 12.15f, 12.849f, 12.15f)
                    horizontalLineTo(11.1f)
                    verticalLineTo(15.65f)
                    close()
                }
            }
        }.build()
        return _psdIcon!!
    }

/**
 * Null until PsdIcon is first read, then holds the built icon for the rest of the process.
 */
private var _psdIcon: ImageVector? = null
