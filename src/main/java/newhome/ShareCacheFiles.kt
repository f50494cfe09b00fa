package newhome

import java.io.File

/**
 * Writes [bytes] to [fileName] in the app's share cache folder (cache/share) for a channel to read,
 * replacing an earlier file of that name; the file's path, or null when it can't be written.
 */
fun saveToShareCache(bytes: ByteArray, fileName: String): String? = runCatching {
    val dir = File(AppContextHolder.context!!.cacheDir, "share").apply { mkdirs() }
    File(dir, fileName).apply { writeBytes(bytes) }.path
}.getOrNull()
