/*
 * Lazily builds a 16 dp plus sign as an extension on IconScope2 and caches it in a file-level
 * variable. The first read builds it, and later reads return the same ImageVector.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until PlusIcon is first read; nothing resets it afterwards.
 */
private var _plusIcon: ImageVector? = null
val IconScope2.PlusIcon: ImageVector
    get() {
        if (_plusIcon != null) {
            return _plusIcon!!
        }
        _plusIcon = ImageVector.Builder(
            name = "Plus",
            defaultWidth = 16.dp,
            defaultHeight = 16.dp,
            viewportWidth = 16f,
            viewportHeight = 16f
        ).apply {
            // Two open stroked paths with no fill, each 1.7 wide. Round caps extend each end by
            // half the width past the 3.2–12.8 coordinates.
            path(
                fill = null,
                fillAlpha = 1.0f,
                stroke = SolidColor(Color(0xFF030B1A)),
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.70f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // Vertical stroke at x = 8 spanning 3.2 to 12.8, which leaves a 3.2 margin at each
                // side of the 16-unit viewport.
                moveTo(8.0f, 3.2f)
                lineTo(8.0f, 12.8f)
            }
            path(
                fill = null,
                fillAlpha = 1.0f,
                stroke = SolidColor(Color(0xFF030B1A)),
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.70f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // Horizontal stroke at y = 8 with the same span, crossing the vertical one at the
                // centre (8, 8).
                moveTo(3.2f, 8.0f)
                lineTo(12.8f, 8.0f)
            }
        }.build()
        return _plusIcon!!
    }
