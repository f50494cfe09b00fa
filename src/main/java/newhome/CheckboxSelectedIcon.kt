/*
 * Builds, on first use, a 16 by 16 vector of a filled square with rounded corners and a white
 * three-point stroke over it. It caches the result in a private field of the object, so later
 * reads return the same ImageVector instance.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

internal object CheckboxSelectedIcon {
    /**
     * Member extension property: callers need CheckboxSelectedIcon in scope as well as a
     * DrawableIds receiver, and every receiver shares the one cached vector.
     */
    public val DrawableIds.checkboxSelected: ImageVector
        get() {
            if (checkboxSelectedVector != null) {
                return checkboxSelectedVector!!
            }
            checkboxSelectedVector = Builder(name = "CheckboxSelected", defaultWidth = 16.0.dp, defaultHeight =
                    16.0.dp, viewportWidth = 16.0f, viewportHeight = 16.0f).apply {
                // Outline traced clockwise from (4,0): straight edges alternate with quarter arcs
                // of radius 4, so each corner is rounded and every straight edge runs from 4 to 12
                // on its axis.
                path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                        strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType =
                                NonZero) {
                    moveTo(4.0f, 0.0f)
                    lineTo(12.0f, 0.0f)
                    arcToRelative(4.0f, 4.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 4.0f, 4.0f)
                    lineTo(16.0f, 12.0f)
                    arcToRelative(4.0f, 4.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -4.0f, 4.0f)
                    lineTo(4.0f, 16.0f)
                    arcToRelative(4.0f, 4.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -4.0f, -4.0f)
                    lineTo(0.0f, 4.0f)
                    arcToRelative(4.0f, 4.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 4.0f, -4.0f)
                    close()
                }
                // Stroke only, 1.07 units wide with round caps and joins. The polyline dips from
                // (4.45,7.78) to (7.11,10.67), then rises to (11.56,5.78). It is drawn after the
                // fill, so it sits on top.
                path(fill = null, stroke = SolidColor(Color(0xFFFFFFFF)), strokeLineWidth = 1.07f, strokeLineCap =
                        StrokeCap.Round, strokeLineJoin = StrokeJoin.Round, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    moveTo(4.44727f, 7.78125f)
                    lineTo(7.11393f, 10.6701f)
                    lineTo(11.5584f, 5.78125f)
                }
            }.build()
            return checkboxSelectedVector!!
        }

    private var checkboxSelectedVector: ImageVector? = null
}
