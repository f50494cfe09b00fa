/*
 * Defines a top-level 32 by 32 vector, built on the first read of Html and cached in a
 * file-private field. It is drawn as two filled paths in order: a document-shaped body with a
 * vertical gradient, then a lighter layer on top made of a slanted bar and two angle brackets.
 * Neither path is stroked, so every edge comes from the outlines themselves.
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
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val Html: ImageVector
    get() {
        if (htmlVector != null) {
            return htmlVector!!
        }
        htmlVector = Builder(name = "Html", defaultWidth = 32.0.dp, defaultHeight = 32.0.dp, viewportWidth = 32.0f, viewportHeight =
                32.0f).apply {
            // The gradient runs from y 30.318 up to y 2.318 in viewport units, so the first colour
            // sits at the bottom. The body's top edge at y 2 lies just past the end point and
            // takes the end colour under the default clamp tiling.
            path(fill = Brush.linearGradient(0.0f to Color(0xFF3CE0B7), 1.0f to Color(0xFF32C5A0), start = Offset(27.9f,
                    30.318f), end = Offset(27.9f, 2.318f)), stroke = null, strokeLineWidth = 0.0f, strokeLineCap = Butt,
                    strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                // The body spans x 4.1 to 27.9 and y 2 to 30, with corners of radius 4.2. The top
                // right is the exception: a sloped edge from (19.46,2) to (26.71,7.62), followed
                // by a curve, replaces that corner.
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
            // Three closed subpaths share this white-to-pale fill. They do not overlap, so the
            // NonZero rule fills each one whole.
            path(fill = Brush.linearGradient(0.0f to Color(0xFFFFFFFF), 1.0f to Color(0xFFE0FFF7), start = Offset(15.813f,
                    10.159f), end = Offset(15.813f, 21.845f)), stroke = null, strokeLineWidth = 0.0f, strokeLineCap = Butt,
                    strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                // Slanted bar rising from near x 13.5 at the bottom to near x 18.9 at the top,
                // with rounded ends.
                moveTo(16.486f, 10.104f)
                curveTo(16.661f, 9.451f, 17.333f, 9.063f, 17.986f, 9.238f)
                curveTo(18.64f, 9.413f, 19.028f, 10.085f, 18.853f, 10.738f)
                lineTo(15.863f, 21.896f)
                curveTo(15.688f, 22.549f, 15.017f, 22.937f, 14.363f, 22.762f)
                curveTo(13.71f, 22.587f, 13.322f, 21.914f, 13.497f, 21.261f)
                lineTo(16.486f, 10.104f)
                close()
                // Left angle bracket: the upper arm runs from (11.23,12.28) to the point near
                // (8.4,15.6), and the lower arm runs back out to (12.74,18.29).
                moveTo(11.232f, 12.282f)
                curveTo(11.608f, 11.847f, 12.26f, 11.803f, 12.689f, 12.184f)
                curveTo(13.096f, 12.545f, 13.155f, 13.16f, 12.838f, 13.593f)
                lineTo(12.785f, 13.66f)
                lineTo(10.633f, 16.154f)
                lineTo(12.738f, 18.289f)
                curveTo(13.121f, 18.677f, 13.14f, 19.294f, 12.796f, 19.705f)
                lineTo(12.738f, 19.768f)
                curveTo(12.356f, 20.156f, 11.747f, 20.175f, 11.342f, 19.826f)
                lineTo(11.279f, 19.768f)
                lineTo(8.492f, 16.941f)
                curveTo(8.128f, 16.573f, 8.091f, 15.992f, 8.392f, 15.58f)
                lineTo(8.445f, 15.513f)
                lineTo(11.232f, 12.282f)
                close()
                // Right angle bracket, the mirror image of the left one about x 15.945; for
                // example, 8.445 and 23.444 average to that value.
                moveTo(19.202f, 12.184f)
                curveTo(19.631f, 11.804f, 20.282f, 11.848f, 20.657f, 12.282f)
                lineTo(23.444f, 15.513f)
                lineTo(23.498f, 15.58f)
                curveTo(23.799f, 15.992f, 23.761f, 16.573f, 23.397f, 16.941f)
                lineTo(20.61f, 19.768f)
                lineTo(20.548f, 19.826f)
                curveTo(20.143f, 20.175f, 19.534f, 20.156f, 19.151f, 19.768f)
                lineTo(19.095f, 19.705f)
                curveTo(18.75f, 19.294f, 18.769f, 18.677f, 19.151f, 18.289f)
                lineTo(21.257f, 16.154f)
                lineTo(19.104f, 13.66f)
                lineTo(19.052f, 13.593f)
                curveTo(18.735f, 13.16f, 18.795f, 12.545f, 19.202f, 12.184f)
                close()
            }
        }.build()
        return htmlVector!!
    }

private var htmlVector: ImageVector? = null
