package newhome

import kotlinx.coroutines.flow.StateFlow

/**
 * The chat session the composer works in, as the attachment, cloud-sync and quote paths read it:
 * the app-wide [SessionAllocation] that home writes when it allocates or switches a session.
 */
object SearchStateHolder {
    @JvmStatic
    val instance: SearchStateHolder get() = this

    val state: StateFlow<SessionAllocation> get() = SessionAllocation.current()
}
