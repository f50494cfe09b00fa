package newhome

/** A file of the chat media cache: the media's fsid, where it lies, its size and its last use. */
data class CachedFile(
    val fsId: String,
    val path: String,
    val bytes: Long,
    val updatedAt: Long,
)
