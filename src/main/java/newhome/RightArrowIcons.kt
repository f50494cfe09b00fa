/*
 * Defines a 12 by 12 right-pointing chevron icon as an extension property on IconScope2. The first
 * read builds the vector and stores it in a file-level variable. Later reads return that stored
 * instance.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// Built once on first access, then reused.
private var rightArrowVector: ImageVector? = null

val IconScope2.rightArrow: ImageVector
    get() {
        // Once the vector has been built, the getter returns it here without building it again.
        val existing = rightArrowVector
        if (existing != null) return existing

        // The viewport matches the dp size, so one path unit is one dp.
        val vector = ImageVector.Builder(
            name = "RightArrow",
            defaultWidth = 12.dp,
            defaultHeight = 12.dp,
            viewportWidth = 12f,
            viewportHeight = 12f
        ).apply {
            // Only the fill is painted, in white at about half alpha, because stroke is null.
            path(
                fill = SolidColor(Color(0x80FFFFFF)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                // Traces the chevron outline. It runs from a rounded upper end to the tip near
                // (8.9, 6.2), then to a rounded lower end, then back through an inner corner at
                // (7.43, 6.23), which gives the stroke its thickness.
                moveTo(3.3085f, 2.10844f)
                curveTo(3.07428f, 1.87412f, 3.07422f, 1.49409f, 3.3085f, 1.25981f)
                curveTo(3.54268f, 1.0262f, 3.92197f, 1.02621f, 4.15616f, 1.25981f)
                lineTo(8.70205f, 5.80571f)
                curveTo(8.93634f, 6.04f, 8.93628f, 6.42002f, 8.70205f, 6.65434f)
                lineTo(4.15616f, 11.1993f)
                curveTo(3.92184f, 11.4336f, 3.54281f, 11.4336f, 3.3085f, 11.1993f)
                curveTo(3.07428f, 10.9649f, 3.07422f, 10.5859f, 3.3085f, 10.3516f)
                lineTo(7.42862f, 6.23051f)
                lineTo(3.3085f, 2.10844f)
                close()
            }
        }.build()
        // Stores the vector so that later reads reuse it.
        rightArrowVector = vector
        return vector
    }
