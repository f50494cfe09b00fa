package newhome

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter

/**
 * Process-wide bus for the push events that PushBroadcastReceiver turns broadcasts into.
 * Events are not replayed: only collectors present when an event is posted see it.
 */
object HomeEventBus {
    private const val TYPE_NOTIFICATION_CLICK = "notification_click"

    private val events = MutableSharedFlow<PushEvent>(extraBufferCapacity = 64)

    /** Notification clicks; AppInitializer reports each one's route as a push launch. */
    val clickFlow: Flow<PushEvent> = events.filter { it.type == TYPE_NOTIFICATION_CLICK }

    fun emitEvent(event: PushEvent) {
        events.tryEmit(event)
    }
}
