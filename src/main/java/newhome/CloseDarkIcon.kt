/*
 * Provides a 16 by 16 white cross on IconScope. It is built on first read and kept in a
 * file-private variable, so later reads return the same ImageVector. The cross is two stroked
 * diagonals, 1.5 wide with round caps, each inset 2.5 from the viewport edges.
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

private var icon: ImageVector? = null

public val IconScope.CloseDarkIcon: ImageVector
    get() {
        // A non-null cache means the vector was already built, and only the assignment below ever
        // sets it.
        if (icon != null) {
            return icon!!
        }
        icon = ImageVector.Builder(
            name = "CloseDark",
            defaultWidth = 16.dp,
            defaultHeight = 16.dp,
            viewportWidth = 16f,
            viewportHeight = 16f,
        ).apply {
            // No fill is given, so only the white stroke draws.
            path(
                stroke = SolidColor(Color.White),
                strokeLineWidth = 1.5f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType,
            ) {
                // The first stroke runs from the top-left to the bottom-right, 11 units across on
                // each axis.
                moveTo(2.5f, 2.5f)
                lineTo(13.5f, 13.5f)
            }
            path(
                stroke = SolidColor(Color.White),
                strokeLineWidth = 1.5f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType,
            ) {
                // The second stroke mirrors the first, from the top-right to the bottom-left, so
                // the two cross at (8, 8).
                moveTo(13.5f, 2.5f)
                lineTo(2.5f, 13.5f)
            }
        }.build()
        return icon!!
    }
