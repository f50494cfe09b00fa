package newhome

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** The last chat status the home chat page reported for each session (session id to status). */
object ChatStatusRegistry {
    private val state = MutableStateFlow<Map<String, String>>(emptyMap())

    val statuses: StateFlow<Map<String, String>> = state.asStateFlow()

    /** A blank session id is not recorded. */
    fun update(sessionId: String, status: String) {
        if (sessionId.isBlank()) return
        state.update { it + (sessionId to status) }
    }
}
