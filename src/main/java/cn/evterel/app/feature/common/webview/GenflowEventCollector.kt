/*
 * Flow collector that passes only HomeIntent events to the dispatcher and silently drops every
 * other HybridEvent it receives.
 */
package cn.evterel.app.feature.common.webview

import kotlinx.coroutines.flow.FlowCollector
import newhome.EventDispatcher
import newhome.HomeIntent
import newhome.HybridEvent

class GenflowEventCollector(
    private val dispatcher: EventDispatcher
) : FlowCollector<HybridEvent> {
    override suspend fun emit(value: HybridEvent) {
        if (value is HomeIntent) {
            dispatcher.dispatch(value)
        }
    }
}
