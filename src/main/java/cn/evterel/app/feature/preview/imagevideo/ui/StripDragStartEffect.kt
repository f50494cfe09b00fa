/*
 * Marks the strip as driving the pager, then halts any scroll the pager is running.
 */
package cn.evterel.app.feature.preview.imagevideo.ui

import androidx.compose.foundation.gestures.stopScroll
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

suspend fun stripDragStart(
    pagerState: PagerState,
    isStripDriving: MutableState<Boolean>,
    offset: Offset
) {
    // The flag is set before stopScroll suspends, so it is already true while the scroll is being
    // stopped.
    isStripDriving.value = true
    pagerState.stopScroll()
}
