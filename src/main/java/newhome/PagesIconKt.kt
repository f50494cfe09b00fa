/*
 * Builds and caches a 32 by 32 icon of an orange page with a pencil and underline drawn over it.
 * Both paths are added inside one group, opened by addGroup with a clip path equal to the whole
 * viewport and an identity transform, then closed by clearGroup before build. The first read
 * builds the vector and stores it, and later reads return the stored instance.
 */
package newhome

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

private var cachedPages: ImageVector? = null

val pages: ImageVector
    get() {
        cachedPages?.let { return it }

        val builder = ImageVector.Builder(
            name = "Pages",
            defaultWidth = 32.dp,
            defaultHeight = 32.dp,
            viewportWidth = 32f,
            viewportHeight = 32f,
        )

        // The clip rectangle runs from 0,0 to 32,32, the full viewport, so it removes nothing
        // drawn inside the icon's bounds.
        builder.addGroup(
            name = "",
            rotate = 0f,
            pivotX = 0f,
            pivotY = 0f,
            scaleX = 1f,
            scaleY = 1f,
            translationX = 0f,
            translationY = 0f,
            clipPathData = PathBuilder().apply {
                moveTo(0f, 0f)
                horizontalLineToRelative(32f)
                verticalLineToRelative(32f)
                horizontalLineToRelative(-32f)
                close()
            }.nodes,
        )

        // Page background.
        builder.addPath(
            name = "",
            pathData = PathBuilder().apply {
                // The page spans x 4.1 to 27.9 and y 2 to 30 with curved corners of about 4.2
                // units; the top-right corner is instead cut by the straight line to 26.709,
                // 7.618, giving a chamfered edge.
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
            }.nodes,
            pathFillType = PathFillType.NonZero,
            fill = Brush.linearGradient(
                colorStops = arrayOf(
                    0.0f to Color(0xFFFF9138),
                    1.0f to Color(0xFFFFB06B),
                ),
                start = Offset(4.1f, 2f),
                end = Offset(4.45f, 34.375f),
            ),
        )

        // Foreground pencil and line.
        builder.addPath(
            name = "",
            pathData = PathBuilder().apply {
                // First subpath is a small rounded bar, x 14.6 to 21.6 and y 21.601 to 24.05,
                // drawn under the pencil.
                moveTo(21.25f, 21.601f)
                curveTo(21.444f, 21.601f, 21.6f, 21.757f, 21.6f, 21.95f)
                verticalLineTo(23.7f)
                curveTo(21.6f, 23.893f, 21.444f, 24.049f, 21.25f, 24.05f)
                horizontalLineTo(14.95f)
                curveTo(14.757f, 24.049f, 14.6f, 23.893f, 14.6f, 23.7f)
                verticalLineTo(21.95f)
                curveTo(14.6f, 21.757f, 14.756f, 21.601f, 14.95f, 21.601f)
                horizontalLineTo(21.25f)
                close()
                // Pencil tip: a triangle whose lower-left vertex is rounded by a short curve.
                moveTo(12.505f, 22.553f)
                lineTo(9.053f, 23.601f)
                curveTo(8.866f, 23.658f, 8.692f, 23.484f, 8.748f, 23.297f)
                lineTo(9.797f, 19.845f)
                lineTo(12.505f, 22.553f)
                close()
                // Pencil body: a four-sided strip running diagonally from the tip towards the top
                // right.
                moveTo(21.968f, 13.115f)
                lineTo(12.765f, 22.318f)
                lineTo(10.033f, 19.585f)
                lineTo(19.235f, 10.383f)
                lineTo(21.968f, 13.115f)
                close()
                // Pencil end: two curves round the top around about 21.1, 11.2, then straight
                // edges join it back towards the body.
                moveTo(19.757f, 9.859f)
                curveTo(20.512f, 9.105f, 21.736f, 9.105f, 22.491f, 9.859f)
                curveTo(23.245f, 10.614f, 23.245f, 11.838f, 22.491f, 12.593f)
                lineTo(22.215f, 12.868f)
                lineTo(19.482f, 10.135f)
                lineTo(19.757f, 9.859f)
                close()
            }.nodes,
            pathFillType = PathFillType.NonZero,
            fill = Brush.linearGradient(
                colorStops = arrayOf(
                    0.0f to Color(0xFFFFFFFF),
                    1.0f to Color(0xFFFFDBBE),
                ),
                start = Offset(15.567f, 18.324f),
                end = Offset(15.951f, 32.303f),
            ),
        )

        // Closes the group opened by addGroup, so both paths above belong to the clipped group.
        builder.clearGroup()

        // Stores the built vector so the next read returns at the cache check above.
        return builder.build().also { cachedPages = it }
    }
