/*
 * Passes only DragInteraction.Start values from an untyped stream on to the downstream collector
 * and silently drops every other value.
 */
package cn.evterel.app.feature.preview.imagevideo.ui

import androidx.compose.foundation.interaction.DragInteraction
import kotlinx.coroutines.flow.FlowCollector

class DragStartFilter(
    private val downstream: FlowCollector<DragInteraction.Start>,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is DragInteraction.Start) downstream.emit(value)
    }
}
