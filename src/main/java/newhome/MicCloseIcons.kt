/*
 * Lazily builds a 40 by 40 dp cross icon as a vector and keeps it in a singleton field. The first
 * read of micCloseIcon creates the vector, and later reads return the stored one.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

internal object MicCloseIcons {

    // Built on first access and reused afterwards
    private var cachedMicCloseIcon: ImageVector? = null

    val micCloseIcon: ImageVector
        get() {
            val cached = cachedMicCloseIcon
            if (cached != null) return cached
            // Two black round-capped strokes form the cross: one from (13.8, 13.8) to (26.2, 26.2)
            // and one from (13.8, 26.2) to (26.2, 13.8). Both cross at the viewport centre (20,
            // 20).
            return ImageVector.Builder(
                name = "MicCloseIcon",
                defaultWidth = 40.dp,
                defaultHeight = 40.dp,
                viewportWidth = 40f,
                viewportHeight = 40f,
            ).apply {
                path(
                    stroke = SolidColor(Color.Black),
                    strokeLineWidth = 1.8f,
                    strokeLineCap = StrokeCap.Round
                ) {
                    moveTo(13.8f, 13.8f)
                    lineTo(26.2f, 26.2f)
                    moveTo(13.8f, 26.2f)
                    lineTo(26.2f, 13.8f)
                }
            }.build().also {
                cachedMicCloseIcon = it
            }
        }
}
