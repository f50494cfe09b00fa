/*
 * Measures and places a row of thumbnails whose sizes and positions follow the pager's fractional
 * position. The first keylines.count() measurables are keyline items, each sized by its focus
 * fraction; any remaining measurables are edge items measured at zero focus. computeItemCenters
 * gives the item centers, and interpolateCenter gives a shift that placeThumbnail subtracts so
 * that point lands at the layout middle. placeItems runs inside the layout block and places the
 * keyline items first, then the optional start and end edge items.
 */
package cn.evterel.app.feature.preview.imagevideo.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt
import newhome.CarouselMetrics
import kotlin.ranges.IntRange as KeylineList

class ThumbnailStripMeasurePolicy(
    private val pagerState: PagerState,
    private val lastPageIndex: Int,
    private val keylines: KeylineList,
    private val metrics: CarouselMetrics,
    private val hasStartEdge: Boolean,
    private val hasEndEdge: Boolean,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Fractional pager position, clamped into [0, lastPageIndex].
        val n = (pagerState.currentPage + pagerState.currentPageOffsetFraction)
            .coerceIn(0f, lastPageIndex.toFloat())
        // The size of the keyline range decides how many measurables are treated as keyline items;
        // every measurable past that count is an edge item.
        val centerCount = keylines.count()

        val centerPlaceables = measurables.take(centerCount).mapIndexed { i, m ->
            val focus = metrics.getItemFocusFraction(keylines.first + i, n)
            // Constraints.fixed takes width first and height second, so the start size sets the
            // width and the target size sets the height.
            val size = Constraints.fixed(metrics.getStartSizePx(focus), metrics.getTargetSizePx(focus))
            m.measure(size)
        }

        val edgeConstraints = Constraints.fixed(
            metrics.getStartSizePx(0f),
            metrics.getTargetSizePx(0f),
        )
        val edgePlaceables = measurables.drop(centerCount).map { m ->
            m.measure(edgeConstraints)
        }

        val strandCenters = metrics.computeItemCenters(keylines, n)
        val shift = metrics.interpolateCenter(keylines, n, strandCenters)
        val viewportHalf = constraints.maxWidth / 2f

        // The strip always takes the full maximum width and height it is offered.
        return layout(constraints.maxWidth, constraints.maxHeight) {
            placeItems(centerPlaceables, hasStartEdge, strandCenters, metrics, keylines, n, edgePlaceables, hasEndEdge, viewportHalf, shift, constraints, this)
        }
    }

    companion object {
        fun placeItems(
            centerPlaceables: List<Placeable>,
            hasStartEdge: Boolean,
            strandCenters: FloatArray,
            metrics: CarouselMetrics,
            keylines: KeylineList,
            n: Float,
            edgePlaceables: List<Placeable>,
            hasEndEdge: Boolean,
            viewportHalf: Float,
            shift: Float,
            constraints: Constraints,
            placementScope: Placeable.PlacementScope
        ) {
            // strandCenters needs at least one entry per keyline placeable, because item i uses
            // center i.
            centerPlaceables.forEachIndexed { i, p ->
                placeThumbnail(p, viewportHalf, shift, placementScope, constraints, strandCenters[i])
            }

            // Edge items sit one step beyond the first and last strand centers.
            var edgeIdx = 0
            // When present, the start edge takes edge placeable 0, so the end edge takes index 1,
            // or index 0 if there is no start edge; edgePlaceables must hold one item for each
            // true flag.
            if (hasStartEdge) {
                val span = metrics.getItemSpanAt(keylines.first, n)
                // For example, a first center of 50, span 40 and step 80 give 50 - 20 - 40 = -10.
                val virtualCenter = strandCenters.first() - span / 2f - metrics.getItemStep() / 2f
                placeThumbnail(edgePlaceables[edgeIdx++], viewportHalf, shift, placementScope, constraints, virtualCenter)
            }
            if (hasEndEdge) {
                val span = metrics.getItemSpanAt(keylines.last, n)
                val virtualCenter = strandCenters.last() + span / 2f + metrics.getItemStep() / 2f
                placeThumbnail(edgePlaceables[edgeIdx], viewportHalf, shift, placementScope, constraints, virtualCenter)
            }
        }

        fun placeThumbnail(
            p: Placeable,
            layoutHalf: Float,
            interpolatedCenter: Float,
            placementScope: Placeable.PlacementScope,
            constraints: Constraints,
            strandCenter: Float
        ) {
            // Subtracting the shift puts the interpolated center at the layout middle; for
            // example, half 200, center 150, shift 100 and width 60 give x = 220.
            val viewportX = layoutHalf + strandCenter - interpolatedCenter - p.width / 2f
            // Integer division centers the item vertically: a height of 100 and an item of 60 give
            // y = 20.
            val y = (constraints.maxHeight - p.height) / 2
            with(placementScope) {
                p.placeRelative(viewportX.roundToInt(), y)
            }
        }
    }
}
