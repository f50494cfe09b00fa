/*
 * Calls the lambda currently held in state each time the collected flow emits true, and does
 * nothing on false. Reading state.value on every emission means the newest lambda is used.
 */
package cn.evterel.app.feature.enterprise.view

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

class MessageLoadMoreCollector(
    private val state: State<() -> Unit>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            state.value()
        }
    }
}
