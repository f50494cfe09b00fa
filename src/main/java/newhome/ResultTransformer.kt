package newhome

/**
 * A hold on a downloaded file (DownloadManager.retainFile / DownloadCacheStore.retainFile): while held,
 * the cache keeps the file's records out of eviction. [release] drops the hold; the library downloader
 * names the same call [transform].
 */
interface ResultTransformer {
    suspend fun release()

    suspend fun transform() = release()
}

/** The name the library downloader gives a retained file. */
typealias RetainedFile = ResultTransformer
