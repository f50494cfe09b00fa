/*
 * Builds a 12 by 12 check mark as a white, round-capped, 2-unit stroke with no fill, cached in a
 * nullable private variable. The getter builds the vector on its first read, stores it, and
 * returns the stored instance on every later read.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val CheckpointsMinimizeIcon: ImageVector
    get() {
        if (_checkpointsMinimizeIcon != null) {
            return _checkpointsMinimizeIcon!!
        }
        _checkpointsMinimizeIcon = Builder(name = "EnterpriseMemberCheck", defaultWidth = 12.0.dp, defaultHeight =
                12.0.dp, viewportWidth = 12.0f, viewportHeight = 12.0f).apply {
            path(fill = null, stroke = SolidColor(Color.White), strokeLineWidth =
                    2.0f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round, strokeLineMiter =
                    4.0f, pathFillType = DefaultFillType) {
                // The polyline runs down from the left arm to the bend at (5, 9), then up to the
                // right tip at (10, 3.5).
                moveTo(x = 2.0f, y = 5.75f)
                lineTo(x = 5.0f, y = 9.0f)
                lineTo(x = 10.0f, y = 3.5f)
            }
        }.build()
        return _checkpointsMinimizeIcon!!
    }

private var _checkpointsMinimizeIcon: ImageVector? = null
