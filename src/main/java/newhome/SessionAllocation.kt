package newhome

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The ids the server handed out for the conversation being composed. The companion holds the
 * current allocation for the whole app: home writes it when a session is allocated, the composer
 * and the suggestions read it.
 */
data class SessionAllocation(
    val sessionId: String? = null,
    val replyId: String? = null,
    val queryId: String? = null,
    val projectId: String? = null,
) {
    companion object {
        private val state = MutableStateFlow(SessionAllocation())

        fun current(): StateFlow<SessionAllocation> = state.asStateFlow()

        /** Replaces session, reply and query ids; the project stays. */
        fun updateState(sessionId: String?, replyId: String?, queryId: String?) {
            val previous = state.value
            state.value = previous.copy(sessionId = sessionId, replyId = replyId, queryId = queryId)
        }
    }
}
