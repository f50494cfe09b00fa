/*
 * Builds a 10-by-10 dp downward chevron on the first read of ArrowDown and returns that same
 * cached ImageVector on every later read.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Holds the built vector. It is null until the first read of ArrowDown and is never reset in this
 * file.
 */
private var arrowDownVector: ImageVector? = null

val ArrowDown: ImageVector
    get() {
        // Once a vector has been stored, the getter returns it and never runs the builder again.
        if (arrowDownVector != null) {
            return arrowDownVector!!
        }
        arrowDownVector = ImageVector.Builder(
            name = "ArrowDown",
            defaultWidth = 10.dp,
            defaultHeight = 10.dp,
            viewportWidth = 10f,
            viewportHeight = 10f
        ).apply {
            // A single filled path with no stroke, so the stroke cap, join and miter values here
            // do not affect drawing.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Traces the chevron outline. It starts at the right arm's tip and goes down to
                // the apex near (5, 7), then up to the left arm's tip. It comes back along the
                // inner edge through (4.996, 6.114), and the short curves round each end.
                moveTo(9.078f, 2.621f)
                curveTo(9.241f, 2.784f, 9.241f, 3.048f, 9.078f, 3.211f)
                lineTo(5.29f, 6.998f)
                curveTo(5.127f, 7.161f, 4.864f, 7.161f, 4.701f, 6.998f)
                lineTo(0.913f, 3.211f)
                curveTo(0.751f, 3.048f, 0.751f, 2.784f, 0.913f, 2.621f)
                curveTo(1.076f, 2.459f, 1.34f, 2.459f, 1.502f, 2.621f)
                lineTo(4.996f, 6.114f)
                lineTo(8.488f, 2.621f)
                curveTo(8.651f, 2.459f, 8.916f, 2.459f, 9.078f, 2.621f)
                close()
            }
        }.build()

        return arrowDownVector!!
    }
