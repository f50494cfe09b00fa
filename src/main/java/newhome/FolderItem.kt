package newhome

/**
 * A folder row of a device: its [path] and [name], the device's [folderId] for it, the project
 * already bound to it ([projectId], null when none) and whether it can be picked ([available]:
 * directories only).
 */
data class FolderItem(
    val path: String,
    val name: String,
    val folderId: Long = 0L,
    val projectId: String? = null,
    val available: Boolean = true,
) {
    /** The folder list's name: only folders are available to pick. */
    val isFolder: Boolean get() = available
}
