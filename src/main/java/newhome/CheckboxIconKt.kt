/*
 * Builds a 16 by 16 rounded-square checkbox outline as a vector and caches it in a top-level
 * variable, so only the first read of the property builds it and later reads return that same
 * instance. The image is two paths drawn in order: a white filled square with 4-unit corners, then
 * a 1-unit light grey stroke traced on top of it.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

private var cachedCheckbox: ImageVector? = null

val DrawableIds.checkbox: ImageVector
    get() {
        // Once a build has been stored by the also block at the end, this returns that instance
        // without rebuilding.
        cachedCheckbox?.let { return it }

        return ImageVector.Builder(
            name = "Checkbox",
            defaultWidth = 16.dp,
            defaultHeight = 16.dp,
            viewportWidth = 16f,
            viewportHeight = 16f,
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(4f, 0f)
                    lineTo(12f, 0f)
                    // Each arc has radius 4 and ends 4 units across and 4 down or up from its
                    // start, so it rounds one corner as a quarter circle; the straight sides run
                    // between these corners.
                    arcToRelative(4f, 4f, 0f, false, true, 4f, 4f)
                    lineTo(16f, 12f)
                    arcToRelative(4f, 4f, 0f, false, true, -4f, 4f)
                    lineTo(4f, 16f)
                    arcToRelative(4f, 4f, 0f, false, true, -4f, -4f)
                    lineTo(0f, 4f)
                    arcToRelative(4f, 4f, 0f, false, true, 4f, -4f)
                    close()
                }.nodes,
                fill = SolidColor(Color.White),
                pathFillType = PathFillType.NonZero,
            )
            // The outline sits half a unit inside the fill so the 1-unit stroke, centred on the
            // path, covers 0 to 1 and 15 to 16 and stays in the viewport; the radius drops from 4
            // to 3.5 to keep its corners concentric with the fill.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(4f, 0.5f)
                    lineTo(12f, 0.5f)
                    arcToRelative(3.5f, 3.5f, 0f, false, true, 3.5f, 3.5f)
                    lineTo(15.5f, 12f)
                    arcToRelative(3.5f, 3.5f, 0f, false, true, -3.5f, 3.5f)
                    lineTo(4f, 15.5f)
                    arcToRelative(3.5f, 3.5f, 0f, false, true, -3.5f, -3.5f)
                    lineTo(0.5f, 4f)
                    arcToRelative(3.5f, 3.5f, 0f, false, true, 3.5f, -3.5f)
                    close()
                }.nodes,
                stroke = SolidColor(Color(0xFFDFDFE0)),
                strokeLineWidth = 1f,
                pathFillType = PathFillType.NonZero,
            )
        }.build().also { cachedCheckbox = it }
    }
