/*
 * Copies the list's scroll position into the view model when a disposable effect is disposed, so
 * the position outlives the list state.
 */
package cn.evterel.app.feature.left.side

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.DisposableEffectResult
import cn.evterel.app.feature.left.side.vm.LeftSideVM

internal class ScrollPositionSaver(
    private val vm: LeftSideVM,
    private val state: LazyListState
) : DisposableEffectResult {

    /**
     * Both the index and pixel offset are needed to reproduce the exact position.
     */
    override fun dispose() {
        vm.listScrollIndex = state.firstVisibleItemIndex
        vm.listScrollOffset = state.firstVisibleItemScrollOffset
    }
}
