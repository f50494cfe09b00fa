/*
 * Builds a 24 by 24 plus sign as a black stroked vector with round caps. It is created on the
 * first read of PlusIcon, and the cached instance in the private variable is returned after that.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val PlusIcon: ImageVector
    get() {
        if (_plusIcon != null) {
            return _plusIcon!!
        }
        _plusIcon = Builder(name = "PlusIcon", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = null, stroke = SolidColor(Color(0xFF000000)), strokeLineWidth =
                    1.8f, strokeLineCap = StrokeCap.Round, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter =
                    4.0f, pathFillType = DefaultFillType) {
                moveTo(x = 3.9f, y = 11.988f)
                horizontalLineTo(x = 20.1f)
                // This moveTo starts a second subpath, so the vertical bar is not joined to the
                // horizontal one. Both bars span 3.9 to 20.1 and cross near the centre (12, 12).
                moveTo(x = 12.013f, y = 3.9f)
                verticalLineTo(y = 20.1f)
            }
        }.build()
        return _plusIcon!!
    }

private var _plusIcon: ImageVector? = null
