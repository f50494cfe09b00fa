package newhome

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** One status the home chat page reported for a session. */
data class ChatStatusChange(val sessionId: String, val status: String)

/** The last chat status the home chat page reported for each session (session id to status). */
object ChatStatusRegistry {
    private val state = MutableStateFlow<Map<String, String>>(emptyMap())
    private val changes = MutableSharedFlow<ChatStatusChange>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val statuses: StateFlow<Map<String, String>> = state.asStateFlow()

    /** Each status as it is reported, for those waiting on a session's next status. */
    val updates: SharedFlow<ChatStatusChange> = changes.asSharedFlow()

    /** A blank session id is not recorded. */
    fun update(sessionId: String, status: String) {
        if (sessionId.isBlank()) return
        state.update { it + (sessionId to status) }
        changes.tryEmit(ChatStatusChange(sessionId, status))
    }
}
