package newhome

import kotlinx.coroutines.flow.StateFlow

/** The chat session that is active now (null before the first one); the boot sequence follows it. */
interface SessionProvider {
    val activeSessionId: StateFlow<String?>
}
