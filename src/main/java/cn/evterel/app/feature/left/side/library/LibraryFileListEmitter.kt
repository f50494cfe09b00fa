/*
 * On each true value, runs whatever load-more callback the State holds at that moment; false is
 * ignored.
 */
package cn.evterel.app.feature.left.side.library

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

class LibraryFileListEmitter(
    private val onLoadMore: State<() -> Unit>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            onLoadMore.value.invoke()
        }
    }
}
