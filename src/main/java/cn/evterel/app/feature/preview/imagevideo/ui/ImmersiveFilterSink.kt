/*
 * Passes each true value on to the wrapped downstream collector and drops every false value
 * without emitting anything.
 */
package cn.evterel.app.feature.preview.imagevideo.ui

import kotlinx.coroutines.flow.FlowCollector

class ImmersiveFilterSink(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            downstream.emit(value)
        }
    }
}
