/*
 * Reports a drag that asks the drawer to close by handing the shared drag flag and the current
 * drag callback to onDragCloseRequested.
 */
package cn.evterel.app.feature.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

private suspend fun homeDrawerScaffoldDragNotify(
    coroutineScope: CoroutineScope,
          offset: Offset,  dragNotified:  MutableState<Boolean>, currentOnDrawerDrag: State<() -> Unit>
){
            // Passing the State rather than its value means the latest callback is read when it
            // fires.
            onDragCloseRequested(
                dragNotified = dragNotified,
                onDrawerDrag = currentOnDrawerDrag,
            )

}
