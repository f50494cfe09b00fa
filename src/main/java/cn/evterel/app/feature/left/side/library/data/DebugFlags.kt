package cn.evterel.app.feature.left.side.library.data

/**
 * What a library file or folder session lookup gives: ready, with its uri, download URL and file
 * name; not ready yet; or failed for good.
 */
sealed interface DebugFlags {
    data object Pending : DebugFlags
    data object Failure : DebugFlags
    data class Success(val uri: String, val downloadUrl: String, val fileName: String) : DebugFlags
}
