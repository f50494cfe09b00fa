package newhome

import kotlinx.serialization.Serializable

/** One file's outcome in a file manager (delete, move, rename) reply: its errno (0 = done) and path. */
@Serializable
data class LibraryFileResult(val errno: Int = 0, val path: String = "")
