package newhome

/** Settings of the download queue: at most [maxConcurrency] downloads run at once. */
data class DownloadConfig @JvmOverloads constructor(val maxConcurrency: Int = 3)
