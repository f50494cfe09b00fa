/*
 * Lazily builds and caches a 22 by 22 filled vector shaped like a left-pointing chevron. The first
 * read of the property builds it and stores it in the private field, and later reads return that
 * stored instance.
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

internal object EnterpriseMemberArrowBackIcon {
    public val EnterpriseMemberArrowBack: ImageVector
        get() {
            if (arrowBackVector != null) {
                return arrowBackVector!!
            }
            arrowBackVector = Builder(name = "EnterpriseMemberArrowBack", defaultWidth = 22.0.dp, defaultHeight =
                    22.0.dp, viewportWidth = 22.0f, viewportHeight = 22.0f).apply {
                path(fill = SolidColor(Color(0xFF191C1F)), stroke = null, strokeLineWidth = 0.0f, strokeLineCap =
                        Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f, pathFillType = NonZero) {
                    // The shape is one closed filled outline rather than a stroke. The upper arm
                    // runs from near (14.2,2.1) to the inner corner at (7.58,11.01), and the lower
                    // arm goes back out to (15.33,18.76). The cubic curves round the two outer
                    // ends and the tip near x 5.5.
                    moveTo(14.165f, 2.093f)
                    curveTo(14.487f, 1.771f, 15.009f, 1.771f, 15.331f, 2.093f)
                    curveTo(15.653f, 2.416f, 15.653f, 2.937f, 15.331f, 3.259f)
                    lineTo(7.582f, 11.009f)
                    lineTo(15.331f, 18.759f)
                    curveTo(15.653f, 19.082f, 15.653f, 19.604f, 15.331f, 19.926f)
                    curveTo(15.009f, 20.248f, 14.487f, 20.248f, 14.165f, 19.926f)
                    lineTo(5.831f, 11.593f)
                    curveTo(5.509f, 11.271f, 5.509f, 10.748f, 5.831f, 10.426f)
                    lineTo(14.165f, 2.093f)
                    close()
                }
            }.build()
            return arrowBackVector!!
        }

    /**
     * Null until the getter first runs; after that it holds the built vector.
     */
    private var arrowBackVector: ImageVector? = null
}
