/*
 * Passes each pager page index to the view model as a source, and scrolls the pager back when the
 * view model settles on a different source.
 */
package cn.evterel.app.feature.left.side.library

import androidx.compose.foundation.pager.PagerState
import cn.evterel.app.feature.left.side.library.data.LibrarySource
import kotlinx.coroutines.flow.FlowCollector

private class LibrarySourceCollector(
    private val vm: LibraryVM,
    private val pagerState: PagerState,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // An index outside entries throws IndexOutOfBoundsException.
        vm.onSourceSelect(LibrarySource.entries[value])
        val actual = vm.uiState.value.source.ordinal
        if (actual != value) pagerState.animateScrollToPage(actual)
    }
}
