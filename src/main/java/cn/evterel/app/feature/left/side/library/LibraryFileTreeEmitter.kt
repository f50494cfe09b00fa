/*
 * Calls the State's current load-more callback only for true emissions, reading it anew each time.
 */
package cn.evterel.app.feature.left.side.library

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

class LibraryFileTreeEmitter(
    private val onLoadMore: State<() -> Unit>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            onLoadMore.value.invoke()
        }
    }
}
