/*
 * Collects a Boolean flow into a Compose MutableState, so readers of that state see each newly
 * emitted flag.
 */
package cn.evterel.app.feature.home

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * 把收到的 askCloseSendmsg 开关值写入 [state]
 */
class AskCloseSendmsgCollector(
    private val state: MutableState<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val enabled = value
        updateEnabled(enabled)
    }

    private suspend fun updateEnabled(enabled: Boolean) {
        // Each emission overwrites the previous value.
        state.value = enabled
    }
}
