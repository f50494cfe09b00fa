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

/** The share panel's name for a prepared file: the platform [ShareContent.File] (path, name, MIME type). */
typealias PreparedShareFile = cn.evterel.app.feature.common.share.platform.ShareContent.File
