package newhome

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier

/**
 * A strip that takes horizontal drags (the home drawer's edge swipe): each drag delta goes to
 * [onDrag], and the release velocity to [onDragStopped]. Nothing is taken while [enabled] is false.
 */
@Composable
fun EdgeDragArea(
    modifier: Modifier,
    enabled: Boolean,
    reverseDirection: Boolean,
    onDrag: (Float) -> Unit,
    onDragStopped: (Float) -> Unit,
) {
    val currentDrag by rememberUpdatedState(onDrag)
    val currentStop by rememberUpdatedState(onDragStopped)
    val state = rememberDraggableState { delta -> currentDrag(delta) }
    Box(
        modifier = modifier.draggable(
            state = state,
            orientation = Orientation.Horizontal,
            enabled = enabled,
            reverseDirection = reverseDirection,
            onDragStopped = { velocity -> currentStop(velocity) },
        )
    )
}
