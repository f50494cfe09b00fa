package newhome

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

/** Plain file operations on local paths, for the chat media cache and its downloader. */
object FileStore {
    /** One entry of a directory listing. */
    data class Entry(val name: String, val path: String, val size: Long, val modified: Long)

    fun exists(path: String): Boolean = File(path).exists()

    /** The file's length in bytes; 0 when it does not exist. */
    fun size(path: String): Long = File(path).length()

    fun ensureDir(dir: String): Boolean {
        val file = File(dir)
        return file.isDirectory || file.mkdirs()
    }

    fun mkdirs(dir: String): Boolean = ensureDir(dir)

    /** The entries directly under [dir]; empty when it is missing or not a directory. */
    fun list(dir: String): List<Entry> =
        File(dir).listFiles()?.map { Entry(it.name, it.path, it.length(), it.lastModified()) }.orEmpty()

    fun delete(path: String): Boolean = File(path).delete()

    /** Deletes [path] with everything below it. */
    fun remove(path: String): Boolean = File(path).deleteRecursively()

    /** Deletes [path] only when it is an empty file. */
    fun removeEmpty(path: String): Boolean {
        val file = File(path)
        return file.isFile && file.length() <= 0L && file.delete()
    }

    /** Sets the file's modification time, which orders the cache from least to most recently used. */
    fun touch(path: String, timeMillis: Long): Boolean = File(path).setLastModified(timeMillis)

    /** Opens [path] for writing from its start; null when it can't be opened. */
    fun openSink(path: String): OutputStream? = runCatching { FileOutputStream(path) }.getOrNull()

    /** Moves [from] onto [to], replacing it. */
    fun rename(from: String, to: String): Boolean {
        val target = File(to)
        if (target.exists() && !target.delete()) return false
        return File(from).renameTo(target)
    }
}
