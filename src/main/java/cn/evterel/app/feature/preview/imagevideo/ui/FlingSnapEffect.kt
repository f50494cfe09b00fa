/*
 * Snaps the pager to the page nearest to where a fling's decay would come to rest, then animates
 * there.
 */
package cn.evterel.app.feature.preview.imagevideo.ui

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.foundation.pager.PagerState
import kotlin.math.roundToInt
import newhome.CarouselMetrics

suspend fun flingSnap(
    pagerState: PagerState,
    decay: DecayAnimationSpec<Float>,
    metrics: CarouselMetrics,
    lastIndex: Int,
    velocity: Float
) {
    val currentPos = pagerState.currentPage + pagerState.currentPageOffsetFraction
    // The decay distance in pixels is converted to pages by the item step and subtracted; for
    // example, position 2.3, distance 300 and step 100 give -0.7.
    val projectedPos = currentPos - decay.calculateTargetValue(0f, velocity) / metrics.getItemStep()
    // -0.7 rounds to -1 and is clamped to page 0, so the target stays within 0..lastIndex.
    val target = projectedPos.roundToInt().coerceIn(0, lastIndex)
    pagerState.animateScrollToPage(target)
}
