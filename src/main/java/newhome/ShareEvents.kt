package newhome

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** App-wide stream of share stage events (launched / completed), published by ShareCoordinator. */
object ShareEvents {
    private val mutableEvents = MutableSharedFlow<SharePlatformEvent>(extraBufferCapacity = 16)

    val events: SharedFlow<SharePlatformEvent> = mutableEvents.asSharedFlow()

    fun publish(event: SharePlatformEvent) {
        mutableEvents.tryEmit(event)
    }
}
