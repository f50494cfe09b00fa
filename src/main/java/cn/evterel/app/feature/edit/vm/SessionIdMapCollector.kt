package cn.evterel.app.feature.edit.vm

import kotlinx.coroutines.flow.FlowCollector
import newhome.GlobalSession

class SessionIdMapCollector(
    private val downstream: FlowCollector<String?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null GlobalSession yields a null id; values of other types throw ClassCastException.
        downstream.emit((value as GlobalSession?)?.sessionId)
    }
}
