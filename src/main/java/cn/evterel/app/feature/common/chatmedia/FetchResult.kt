package cn.evterel.app.feature.common.chatmedia

/** The outcome of getting a chat media file into the local cache. */
sealed interface FetchResult {
    data class Success(val path: String) : FetchResult

    data class Failure(val reason: FailureReason) : FetchResult
}

enum class FailureReason {
    /** Cancelled, or no account to cache for: nothing to report. */
    NoneReason,

    /** The device has no room for the file. */
    NoSpaceReason,

    /** The link or the transfer failed. */
    DownloadReason,
}
