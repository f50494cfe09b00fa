/*
 * Defines a 14 by 14 dp downward chevron as one filled light-gray outline, built on first access
 * and then reused for later reads.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object EnterpriseInviteIcons {
    /**
     * LazyThreadSafetyMode.NONE builds the vector on first read without taking a lock and returns
     * the stored result afterwards.
     */
    val ChevronDown: ImageVector by lazy(LazyThreadSafetyMode.NONE) {
        ImageVector.Builder(
            name = "EnterpriseInviteChevronDown",
            defaultWidth = 14.dp,
            defaultHeight = 14.dp,
            viewportWidth = 14f,
            viewportHeight = 14f
        ).apply {
            path(
                fill = SolidColor(Color(0xFFC1C1C2)),
                fillAlpha = 1f
            ) {
                // The outline is a thick V. The outer edge runs from the right arm down to the
                // rounded tip near y 10.48 and up to the left arm, then the inner edge returns
                // through the inner vertex at (6.729, 8.597).
                moveTo(11.503f, 3.824f)
                curveTo(11.796f, 3.531f, 12.27f, 3.531f, 12.563f, 3.824f)
                curveTo(12.856f, 4.117f, 12.856f, 4.592f, 12.563f, 4.885f)
                lineTo(7.26f, 10.187f)
                curveTo(6.967f, 10.48f, 6.492f, 10.48f, 6.199f, 10.187f)
                lineTo(0.896f, 4.885f)
                curveTo(0.603f, 4.592f, 0.603f, 4.117f, 0.896f, 3.824f)
                curveTo(1.189f, 3.531f, 1.664f, 3.531f, 1.957f, 3.824f)
                lineTo(6.729f, 8.597f)
                lineTo(11.503f, 3.824f)
                close()
            }
        }.build()
    }
}
