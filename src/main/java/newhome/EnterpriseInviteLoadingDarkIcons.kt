/*
 * Builds a 22 by 22 dp loading ring as a vector icon, drawn as one filled path of two concentric
 * circles around the center (10.902, 10.902). The fill is a sweep gradient that fades from 70%
 * white to fully transparent around the ring. A group rotates the path and its gradient together
 * by 90 degrees.
 */
package newhome

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import kotlin.LazyThreadSafetyMode

/**
 * The icon is built on first read and then reused; LazyThreadSafetyMode.NONE adds no locking, so
 * the first read should come from one thread.
 */
internal val EnterpriseInviteLoadingDarkIcon: ImageVector by lazy(LazyThreadSafetyMode.NONE) {
    buildLoadingDarkIcon()
}

private fun buildLoadingDarkIcon(): ImageVector =
    ImageVector.Builder(
        name = "EnterpriseInviteLoadingDark",
        defaultWidth = 22.dp,
        defaultHeight = 22.dp,
        viewportWidth = 22f,
        viewportHeight = 22f
    ).apply {
        // A 90-degree turn about the center moves where the sweep gradient starts and ends, so the
        // bright and clear ends meet a quarter turn from the gradient's own 0-degree line.
        group(
            rotate = 90f,
            pivotX = 10.902f,
            pivotY = 10.902f
        ) {
            path(
                fill = Brush.sweepGradient(
                    0f to Color.White.copy(alpha = 0.70f),
                    1f to Color(0x00C1C1C2),
                    center = Offset(10.902f, 10.902f)
                )
            ) {
                // Inner circle, radius 19.600 - 10.902 = 8.698, traced right, top, left, bottom.
                moveTo(19.600f, 10.902f)
                curveTo(19.600f, 6.098f, 15.705f, 2.204f, 10.902f, 2.204f)
                curveTo(6.098f, 2.204f, 2.204f, 6.098f, 2.204f, 10.902f)
                curveTo(2.204f, 15.705f, 6.098f, 19.600f, 10.902f, 19.600f)
                curveTo(15.705f, 19.600f, 19.600f, 15.705f, 19.600f, 10.902f)
                close()
                // Outer circle, radius 10.902, traced right, bottom, left, top: opposite to the
                // inner one, so the default non-zero fill leaves the inner disc empty and paints a
                // ring about 2.2 units wide.
                moveTo(21.804f, 10.902f)
                curveTo(21.804f, 16.923f, 16.923f, 21.804f, 10.902f, 21.804f)
                curveTo(4.881f, 21.804f, 0.000f, 16.923f, 0.000f, 10.902f)
                curveTo(0.000f, 4.881f, 4.881f, 0.000f, 10.902f, 0.000f)
                curveTo(16.923f, 0.000f, 21.804f, 4.881f, 21.804f, 10.902f)
                close()
            }
        }
    }.build()
