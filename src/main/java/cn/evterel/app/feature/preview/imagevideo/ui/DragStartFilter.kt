package cn.evterel.app.feature.preview.imagevideo.ui

import androidx.compose.foundation.interaction.DragInteraction
import newhome.FlowEmitter

class DragStartFilter(
    private val downstream: FlowEmitter<DragInteraction.Start>,
) : FlowEmitter<Any> {
    override suspend fun emit(value: Any) {
        // Stop, cancel and any other value types are ignored without error.
        if (value is DragInteraction.Start) downstream.emit(value)
    }
}
