/*
 * Watches grid layout snapshots and calls the current loadMore callback when little content
 * remains below the viewport. For each snapshot it counts the rows left after the last visible
 * item and converts them to pixels with rowStride. It then adds the part of that item past the
 * viewport edge and compares the sum with the viewport height.
 */
package cn.evterel.app.feature.expertskill.ui

import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

private class NearEndLoadCollector(
    private val totalCount: Int,
    private val columns: Int,
    private val rowStride: Int,
    private val loadMore: State<() -> Unit>,
) : FlowCollector<LazyGridLayoutInfo> {

    override suspend fun emit(value: LazyGridLayoutInfo) {
        shouldLoadMore(value)
    }

    private suspend fun shouldLoadMore(info: LazyGridLayoutInfo) {
        // Nothing laid out yet, so there is nothing to measure.
        val lastVisible = info.visibleItemsInfo.lastOrNull() ?: return
        val viewportHeight = info.viewportEndOffset - info.viewportStartOffset
        if (viewportHeight <= 0) return
        // Example: totalCount 20, 20 laid out, columns 2, last visible index 13 gives (0 + 20 - 1
        // - 13) / 2 = 3 rows.
        val rowsRemaining = ((totalCount - info.totalItemsCount).coerceAtLeast(0) + info.totalItemsCount - 1 - lastVisible.index) / columns
        // Negative when the last item ends inside the viewport.
        val remainingPixels = (lastVisible.offset.y + lastVisible.size.height) - info.viewportEndOffset
        // Request more once the content left below the viewport is within 1.5 viewport heights.
        if (rowsRemaining * rowStride + remainingPixels <= viewportHeight * 1.5f) {
            loadMore.value()
        }
    }
}
