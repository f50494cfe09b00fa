package newhome

/** Downloads one media file into a directory; HttpMediaDownloader is the one in use. */
interface TaskRunner {
    suspend fun download(
        fsid: String,
        targetDir: String,
        onProgress: (Float) -> Unit,
        onTotalBytes: (Long) -> Unit,
    ): DownloadedMedia
}
