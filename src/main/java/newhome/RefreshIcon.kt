/*
 * Builds a 16dp refresh icon as an ImageVector the first time the extension property is read, then
 * stores it in a top-level variable and returns that same instance on later reads. The icon is two
 * grey strokes with the same width on a 16x16 viewport: a short arrowhead polyline and an open
 * curve that nearly circles the centre. No fill is used, so only the strokes appear.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

val AppIcons.SuggestionRefreshIcon: ImageVector
    get() {
        // Once the cache is set, the builder below is skipped and the stored vector is returned.
        if (suggestionRefreshIconCache != null) {
            return suggestionRefreshIconCache!!
        }
        val iconBase = ImageVector.Builder(
            name = "SuggestionRefreshIcon",
            defaultWidth = 16.dp,
            defaultHeight = 16.dp,
            viewportWidth = 16f,
            viewportHeight = 16f,
        )
        iconBase.addPath(
            pathData = PathBuilder().apply {
                // Three points make a bent arrowhead near the top right, where the open end of the
                // curve begins.
                moveTo(14.428f, 4.041f)
                lineTo(13.526f, 6.537f)
                lineTo(11.177f, 5.251f)
            }.nodes,
            fill = null,
            stroke = SolidColor(Color(0xFF8E8E8E)),
            strokeLineWidth = 1.13333f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        )
        iconBase.addPath(
            pathData = PathBuilder().apply {
                moveTo(13.126f, 5.358f)
                // The curve starts near the arrowhead and sweeps through the top, left and bottom
                // to the lower right, leaving a gap on the right side.
                curveTo(12.18f, 3.447f, 10.208f, 2.133f, 7.927f, 2.133f)
                curveTo(4.727f, 2.133f, 2.133f, 4.721f, 2.133f, 7.913f)
                curveTo(2.133f, 11.105f, 4.727f, 13.6f, 7.927f, 13.6f)
                curveTo(8.597f, 13.6f, 9.24f, 13.487f, 9.838f, 13.278f)
                curveTo(10.35f, 13.1f, 10.829f, 12.852f, 11.263f, 12.546f)
            }.nodes,
            fill = null,
            stroke = SolidColor(Color(0xFF8E8E8E)),
            strokeLineWidth = 1.13333f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        )
        val iconVector = iconBase.build()
        // The built vector is stored before it is returned, so later reads hit the check above.
        suggestionRefreshIconCache = iconVector
        return iconVector
    }

/**
 * Stays null until the getter first runs; setting it back to null makes the next read build a new
 * vector.
 */
var suggestionRefreshIconCache: ImageVector? = null
