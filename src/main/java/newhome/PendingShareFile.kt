package newhome

/**
 * A file the share panel gets only once a cell is tapped: [prepare] produces it (null when there is
 * nothing to share), [onReady] takes it for a cell without a channel (the album save), with
 * whether that cell saves a video.
 */
class PendingShareFile(
    val prepare: suspend () -> PreparedShareFile?,
    val onReady: (PreparedShareFile, Boolean) -> Unit,
)

/** A prepared file: its local [path], the [source] name it is shared under, and its MIME [type] if known. */
data class PreparedShareFile(
    val path: String,
    val source: String,
    val type: String? = null,
)
