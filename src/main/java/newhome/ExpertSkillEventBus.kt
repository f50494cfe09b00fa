package newhome

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Carries the expert/skill pages' events (installed, reload) from the detail page back to the
 * lists, each tagged with the identity it was raised under.
 */
object ExpertSkillEventBus {
    class Event(val contextToken: IdentityContextToken?, val uiEvent: UiEvent)

    private val flow = MutableSharedFlow<Event>(extraBufferCapacity = 16)

    fun events(): Flow<Event> = flow.asSharedFlow()

    suspend fun emit(token: IdentityContextToken, event: UiEvent) {
        flow.emit(Event(token, event))
    }
}
