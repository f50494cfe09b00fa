package newhome

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * App-wide events that the daily points VM follows (chat done, invite code used, go to login or
 * chat). Posting never suspends; with no room left the oldest event is dropped.
 */
object EventBus {
    interface Event {
        data class MarkTaskReadCompleted(val taskId: String) : Event

        data object ChatConversationCompleted : Event

        data class InviteCodeUsed(val code: String, val shareMessage: String?) : Event

        data class GoLoginWithMessage(val message: String) : Event

        data class GoChatWithText(val text: String) : Event

        data class OpenLetterChatWithHint(val hint: String) : Event

        data object OpenChatGuide : Event

        data object LoginSuccess : Event

        data object FreePointsClear : Event
    }

    private val flow = MutableSharedFlow<Event>(extraBufferCapacity = 16, onBufferOverflow = kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST)

    fun events(): SharedFlow<Event> = flow.asSharedFlow()

    fun post(event: Event) {
        flow.tryEmit(event)
    }

    fun publishLoginSuccess() = post(Event.LoginSuccess)

    fun publishFreePointsClear() = post(Event.FreePointsClear)
}
