package newhome

/** Events of CopySessionEventChannel. */
sealed interface CopySessionEvent {
    /** A shared conversation [shareId] was copied into the account as [sessionId]. */
    data class Copied(val sessionId: String, val replyId: String?, val shareId: String) : CopySessionEvent
}
