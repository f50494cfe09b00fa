/*
 * Lazily builds and caches an 18 by 18 stroked circle outline, returning the same ImageVector
 * instance from the first build onward.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

internal object EnterpriseMemberUnselectedIcon {
    public val EnterpriseMemberUnselected: ImageVector
        get() {
            if (unselectedVector != null) {
                return unselectedVector!!
            }
            unselectedVector = Builder(name = "EnterpriseMemberUnselected", defaultWidth = 18.0.dp, defaultHeight =
                    18.0.dp, viewportWidth = 18.0f, viewportHeight = 18.0f).apply {
                // The stroke is 1.5 wide and centred on radius 5.25, so the drawn ring spans
                // radius 4.5 to 6 around (9,9). That leaves 3 units of margin to each edge.
                path(fill = null, stroke = SolidColor(Color(0xFF000000)), strokeLineWidth = 1.5f, strokeLineCap = Butt,
                        strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(9.0f, 9.0f)
                    moveToRelative(-5.25f, 0.0f)
                    // The circle is drawn as two half arcs, from (3.75,9) to (14.25,9) and back,
                    // because an arc whose end point equals its start draws nothing.
                    arcToRelative(5.25f, 5.25f, 0.0f, isMoreThanHalf = true, isPositiveArc = true, 10.5f, 0.0f)
                    arcToRelative(5.25f, 5.25f, 0.0f, isMoreThanHalf = true, isPositiveArc = true, -10.5f, 0.0f)
                }
            }.build()
            return unselectedVector!!
        }

    private var unselectedVector: ImageVector? = null
}
