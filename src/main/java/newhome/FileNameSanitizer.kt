package newhome

/** The display name of an uploaded file: the last segment of its remote path, trimmed. */
object FileNameSanitizer {
    fun sanitize(path: String): String = path.substringAfterLast('/').trim()
}
