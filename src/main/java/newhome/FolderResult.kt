package newhome

/**
 * Creating a folder on a device: nothing asked, running, created (the requested name), or failed
 * with a message. The project selection names it FolderCreateState.
 */
sealed interface FolderResult {
    data object Idle : FolderResult

    data object Creating : FolderResult

    data class FolderCreated(val name: String) : FolderResult

    data class FolderCreateFailed(val message: String) : FolderResult

    typealias Success = FolderCreated

    typealias Error = FolderCreateFailed
}
