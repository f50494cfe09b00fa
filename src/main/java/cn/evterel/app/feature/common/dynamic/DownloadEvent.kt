package cn.evterel.app.feature.common.dynamic

/** What a package download reports: progress, then finished. */
sealed class DownloadEvent {
    /** bytes written so far (with any resumed part), total expected (0 when unknown), rate in bytes per second. */
    data class Progress(val bytes: Long, val total: Long, val rate: Long) : DownloadEvent()

    data object Finished : DownloadEvent()
}
