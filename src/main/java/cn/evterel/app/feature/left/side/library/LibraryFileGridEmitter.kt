/*
 * Runs the State's current toggle callback on each true value; false values do nothing.
 */
package cn.evterel.app.feature.left.side.library

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

class LibraryFileGridEmitter(
    private val onToggle: State<() -> Unit>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            onToggle.value.invoke()
        }
    }
}
