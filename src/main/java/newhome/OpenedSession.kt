package newhome

/**
 * The chat page's session control, once the page is connected: start a new task, or open a
 * session (at a message or artifact when those ids are not empty).
 */
interface OpenedSession {
    fun activate()

    fun openArtifact(sessionId: String, projectId: String, messageId: String, artifactId: String)
}
