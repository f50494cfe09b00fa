/*
 * Builds a 40 by 40 filled circle as a Compose vector on the first read of CircleBgIcon. It then
 * keeps the result in a private file-level variable, so later reads return the same ImageVector.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Icon: CircleBg
 */
val CircleBgIcon: ImageVector
    get() {
        // Returns the cached vector when an earlier read already built it; the builder below runs
        // only while the variable is still null.
        if (_circleBg != null) {
            return _circleBg!!
        }
        _circleBg = ImageVector.Builder(
            name = "CircleBg",
            defaultWidth = 40.dp,
            defaultHeight = 40.dp,
            viewportWidth = 40f,
            viewportHeight = 40f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 0f,
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f
            ) {
                // Four clockwise quarter arcs of radius 20 run from the top point (20,0) through
                // the right, bottom and left points, tracing the whole circle centered at (20,20);
                // each lineTo repeats the current point and adds no length.
                moveTo(20.0f, 0.0f)
                lineTo(20.0f, 0.0f)
                arcTo(20.0f, 20.0f, 0.0f, false, true, 40.0f, 20.0f)
                lineTo(40.0f, 20.0f)
                arcTo(20.0f, 20.0f, 0.0f, false, true, 20.0f, 40.0f)
                lineTo(20.0f, 40.0f)
                arcTo(20.0f, 20.0f, 0.0f, false, true, 0.0f, 20.0f)
                lineTo(0.0f, 20.0f)
                arcTo(20.0f, 20.0f, 0.0f, false, true, 20.0f, 0.0f)
                close()
            }
        }.build()
        return _circleBg!!
    }

/**
 * Holds the built circle; it stays null until the getter first runs.
 */
private var _circleBg: ImageVector? = null
