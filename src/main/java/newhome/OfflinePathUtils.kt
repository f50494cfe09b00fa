package newhome

/** Paths and versions as the offline package manager compares them. */
object OfflinePathUtils {
    /** The app version as "major.minor.patch...", without any suffix after '-' or a space. */
    fun currentVersionOf(appVersion: String?): String =
        appVersion.orEmpty().trim().substringBefore('-').substringBefore(' ')

    /** [relative] under [root], with one '/' between them; a blank [relative] gives [root]. */
    fun join(root: String, relative: String?): String {
        val rel = relative.orEmpty().trimStart('/')
        return if (rel.isEmpty()) root else root.trimEnd('/') + "/" + rel
    }

    /** The path of [url] without query or fragment ("https://h/a/b?x" gives "/a/b"); null when there is none. */
    fun pathOf(url: String?): String? {
        val text = url?.trim().orEmpty().substringBefore('#').substringBefore('?')
        if (text.isEmpty()) return null
        val path = when {
            "://" in text -> "/" + text.substringAfter("://").substringAfter('/', "")
            text.startsWith("/") -> text
            else -> "/" + text.substringAfter('/', "")
        }
        return path.takeIf { it.length > 1 }
    }

    /** Whether [file] answers [path]: its URL has that path, or its app path is that path. */
    fun matchesPath(file: OfflineFileInfo, path: String): Boolean =
        pathOf(file.url) == path || (file.appPath.isNotBlank() && "/" + file.appPath.trimStart('/') == path)

    /** The number at the start of a version part ("12" or "12rc" give 12); null when there is none. */
    fun parseVersionPart(part: String): Int? = part.trim().takeWhile(Char::isDigit).toIntOrNull()
}
