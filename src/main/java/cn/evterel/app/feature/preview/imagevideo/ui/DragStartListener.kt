/*
 * Collects drag-start events and, for each one, runs whatever callback the State holds at that
 * moment, so a replaced callback takes effect on the next event.
 */
package cn.evterel.app.feature.preview.imagevideo.ui

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

class DragStartListener(
    private val state: State<() -> Unit>,
) : FlowCollector<DragInteraction.Start> {
    override suspend fun emit(value: DragInteraction.Start) = onDragStart(value)

    suspend fun onDragStart(start: DragInteraction.Start) {
        state.value()
    }
}
