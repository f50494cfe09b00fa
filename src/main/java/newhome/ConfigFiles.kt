package newhome

import java.io.File

/** The web view debug loader's reads of its config and manifest files on disk. */
object ConfigFiles {
    /** Whether the file at [path] is longer than [limitBytes]; an absent file is not. */
    @JvmStatic
    fun exceeds(path: String, limitBytes: Long): Boolean = File(path).let { it.isFile && it.length() > limitBytes }

    /** The file's text, or null when it is absent or unreadable. */
    @JvmStatic
    fun readText(path: String): String? = runCatching { File(path).takeIf { it.isFile }?.readText() }.getOrNull()
}
