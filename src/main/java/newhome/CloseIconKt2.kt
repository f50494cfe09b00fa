/*
 * Builds a 16 by 16 close cross from two black, round-capped, 1.5-unit strokes along the
 * diagonals, and caches it in a top-level variable so later reads reuse one vector. Endpoints sit
 * at 2.5 and 13.5 because a round cap extends half the width, 0.75, past each end, reaching 1.75
 * and 14.25.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

private var cachedClose: ImageVector? = null

val IconScope2.close: ImageVector
    get() {
        cachedClose?.let { return it }

        return ImageVector.Builder(
            name = "Close",
            defaultWidth = 16.dp,
            defaultHeight = 16.dp,
            viewportWidth = 16f,
            viewportHeight = 16f,
        ).apply {
            // Diagonal from top-left to bottom-right.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(2.5f, 2.5f)
                    lineTo(13.5f, 13.5f)
                }.nodes,
                stroke = SolidColor(Color.Black),
                strokeLineWidth = 1.5f,
                strokeLineCap = StrokeCap.Round,
            )
            // Diagonal from top-right to bottom-left; both strokes share width and cap so the arms
            // match.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(13.5f, 2.5f)
                    lineTo(2.5f, 13.5f)
                }.nodes,
                stroke = SolidColor(Color.Black),
                strokeLineWidth = 1.5f,
                strokeLineCap = StrokeCap.Round,
            )
        }.build().also { cachedClose = it }
    }
