package cn.evterel.app.feature.left.side

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first

// Suspends until the list reports at least one item and returns that item count.
internal suspend fun hasItems(lazyListState: LazyListState): Int {
    // snapshotFlow re-emits whenever the laid-out item count changes.
    return snapshotFlow {
        lazyListState.layoutInfo.totalItemsCount
    }.first { it > 0 }
}
