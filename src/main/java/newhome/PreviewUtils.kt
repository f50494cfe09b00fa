package newhome

/** Small helpers of the video preview. */
object PreviewUtils {
    /** The name a downloaded video is shared under: the cloud name, else the local file's name. */
    fun videoShareDisplayPath(fileName: String, localPath: String): String =
        ShareFileNames.resolve(fileName, localPath)

    /** The player's key for a streamed source: the play URL without its (per-request) query. */
    fun sourceKey(result: ResolvedStream): String = result.playUrl.substringBefore('?')
}
