/*
 * Calls the lambda currently held in state each time the collected flow emits true, and does
 * nothing on false. The newest lambda is used each time.
 */
package cn.evterel.app.feature.enterprise.view

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

class UsageLoadMoreCollector(
    private val state: State<() -> Unit>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            state.value()
        }
    }
}
