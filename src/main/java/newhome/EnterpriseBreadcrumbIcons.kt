/*
 * Builds a 12 by 12 dp breadcrumb separator, a single faint gray rounded stroke, and keeps it in a
 * private field so every call after the first returns the same ImageVector.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object EnterpriseBreadcrumbIcons {
    // Thin diagonal slash line between breadcrumb items: ╱
    private var cachedBreadcrumbSeparator: ImageVector? = null

    /**
     * The first call constructs the vector and stores it through also; later calls take the early
     * return on the cached field.
     */
    fun getBreadcrumbSeparator(): ImageVector {
        cachedBreadcrumbSeparator?.let { return it }

        return ImageVector.Builder(
            name = "EnterpriseMemberBreadcrumbSeparator",
            defaultWidth = 12.dp,
            defaultHeight = 12.dp,
            viewportWidth = 12f,
            viewportHeight = 12f
        ).apply {
            // Thin diagonal slash from top-right to bottom-left
            path(
                fillAlpha = 0.3f,
                stroke = SolidColor(Color(0xFF969799)),
                strokeAlpha = 0.3f,
                strokeLineWidth = 1.19167f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round
            ) {
                // The viewport matches the default size, so these units are dp: the stroke runs
                // from near the top at x 7.65 down to near the bottom at x 4.641, leaning left.
                moveTo(7.65f, 1.9300f)
                lineTo(4.6410f, 10.1990f)
            }
        }.build().also { cachedBreadcrumbSeparator = it }
    }
}
