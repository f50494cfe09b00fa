package newhome

/**
 * A video resolved from its file metas: the fresh dlink (as decoded and as finally used) and the
 * cloud file it belongs to. The preview reads the link as its download or play url.
 */
data class ResolvedFile(
    val decodedDlink: String,
    val finalDlink: String,
    val cloudFile: CloudFileModel,
) {
    val downloadUrl: String get() = finalDlink
    val url: String get() = finalDlink
    val file: CloudFileModel get() = cloudFile
}
