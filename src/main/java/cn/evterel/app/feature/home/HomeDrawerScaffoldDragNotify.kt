package cn.evterel.app.feature.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import newhome.CoroutineScopeHolder

private suspend fun homeDrawerScaffoldDragNotify(
    coroutineScope: CoroutineScopeHolder,
          offset: Offset,  dragNotified:  MutableState<Boolean>, currentOnDrawerDrag: State<() -> Unit>
){
            // The callback is passed as State, so the latest one is read when invoked.
            onDragCloseRequested(
                dragNotified = dragNotified,
                onDrawerDrag = currentOnDrawerDrag,
            )

}
