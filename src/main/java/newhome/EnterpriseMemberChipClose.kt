/*
 * Lazily builds a 16dp close icon made of two round-capped dark strokes that cross as an X, stores
 * it in the private nullable field above, and returns that same instance on every later read.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// Built on first access and cached afterwards
private var home_enterprise_member_chip_close_chip: ImageVector? = null

val enterpriseMemberChipClose: ImageVector
    get() {
        if (home_enterprise_member_chip_close_chip != null) {
            return home_enterprise_member_chip_close_chip!!
        }
        // The viewport is 16 by 16 units and the default size is 16 by 16 dp, so one path unit
        // maps to one dp at default size.
        home_enterprise_member_chip_close_chip = ImageVector.Builder(
            name = "EnterpriseMemberChipClose",
            defaultWidth = 16.0.dp,
            defaultHeight = 16.0.dp,
            viewportWidth = 16.0f,
            viewportHeight = 16.0f,
        ).apply {
            // With fill set to null only the stroke is drawn, and both paths use identical stroke
            // settings, so the two arms look the same.
            path(
                fill = null,
                fillAlpha = 1.0f,
                stroke = SolidColor(Color(0xFF191C1F)),
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.13333f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The line runs from top-left to bottom-right and spans 9.066 units on each axis,
                // so it is an exact 45 degree diagonal.
                moveTo(3.467f, 3.733f)
                lineTo(12.533f, 12.8f)
            }
            path(
                fill = null,
                fillAlpha = 1.0f,
                stroke = SolidColor(Color(0xFF191C1F)),
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.13333f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // This mirrors the first arm horizontally, swapping the x values while keeping the
                // same y range, which completes the X.
                moveTo(12.533f, 3.733f)
                lineTo(3.467f, 12.8f)
            }
        }.build()
        // The assertion holds because the field was assigned just above.
        return home_enterprise_member_chip_close_chip!!
    }
