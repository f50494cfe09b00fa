package newhome

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The session open on the home page (project, session id and title), or null when none is: the
 * drawer marks it, keeps its title and project in step, and clears it when it is deleted.
 */
object CurrentSessionStore {
    private val state = MutableStateFlow<GlobalSession?>(null)

    val session: StateFlow<GlobalSession?> = state.asStateFlow()

    fun updateSession(transform: (GlobalSession?) -> GlobalSession?) {
        state.update(transform)
    }

    fun clearSession() {
        state.value = null
    }

    /** An empty id is never the current session. */
    fun isCurrentSession(sessionId: String): Boolean =
        sessionId.isNotEmpty() && state.value?.sessionId == sessionId

    /** An empty id is never the current project. */
    fun isCurrentProject(projectId: String): Boolean =
        projectId.isNotEmpty() && state.value?.projectId == projectId

    /** The current project was deleted: its session is gone with it. */
    fun onCurrentProjectDeleted() {
        clearSession()
    }
}
