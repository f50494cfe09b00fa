/*
 * Scrolls the pill row toward the horizontal range stored for the selected category id, using the
 * given viewport width.
 */
package cn.evterel.app.feature.expertskill.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.withFrameNanos

internal suspend fun scrollPillRowToSelected(
    ranges: Map<String, ClosedRange<Float>>,
    selectedCategoryId: String,
    viewportWidthPx: Float,
    scrollState: ScrollState,
) {
    // Suspends until the next frame before scrolling; an unknown id passes null on.
    withFrameNanos { }
    scrollToRange(ranges[selectedCategoryId], viewportWidthPx, scrollState)
}
