/*
 * Wraps an untyped flow so that collectors see only its DragInteraction.Start values, with each
 * emission filtered through DragStartFilter as the upstream is collected.
 */
package cn.evterel.app.feature.preview.imagevideo.ui

import androidx.compose.foundation.interaction.DragInteraction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DragStartFlow(
    private val upstream: Flow<Any>,
) : Flow<DragInteraction.Start> {
    override suspend fun collect(collector: FlowCollector<DragInteraction.Start>) {
        upstream.collect(DragStartFilter(collector))
    }
}
