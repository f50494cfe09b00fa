package newhome

/** A cloud file ready to download: its [meta] and its download link [url]. */
data class DownloadLinkResult(val meta: CloudFileModel, val url: String)
