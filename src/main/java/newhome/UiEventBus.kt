package newhome

import cn.evterel.app.feature.thirtydayssignin.SignInUiEvent
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Sign-in task events for the UI; posting never waits (the oldest is dropped when 16 wait). */
object UiEventBus {
    private val sink = MutableSharedFlow<SignInUiEvent>(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val events: SharedFlow<SignInUiEvent> = sink.asSharedFlow()

    fun post(event: SignInUiEvent) {
        sink.tryEmit(event)
    }
}
