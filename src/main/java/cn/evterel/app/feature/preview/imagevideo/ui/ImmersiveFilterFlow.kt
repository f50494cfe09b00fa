/*
 * Wraps a Boolean flow so that each collector receives only the true values, by routing every
 * upstream emission through ImmersiveFilterSink.
 */
package cn.evterel.app.feature.preview.imagevideo.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ImmersiveFilterFlow(
    private val upstream: Flow<Boolean>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ImmersiveFilterSink(collector))
    }
}
