/*
 * Implements PluginFileSystem on java.io.File, treating each key and url as a file path and
 * running blocking work on Dispatchers.IO. loadData deletes a path and reports whether it is gone.
 * saveData empties an offline_h5 subfolder. fetchRemote unpacks the zip at key into the directory
 * at url.
 */
package newhome

import java.io.File
import java.util.zip.ZipInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The executors' file operations on the local file system. */
class ExecutorContext : PluginFileSystem {
    override suspend fun loadData(key: String): Boolean = withContext(Dispatchers.IO) {
        val file = File(key)
        // Also true when nothing existed at the path.
        file.deleteRecursively() || !file.exists()
    }

    override suspend fun saveData(key: String, data: String, ttl: Int) {
        withContext(Dispatchers.IO) {
            // listFiles returns null when the folder is missing, so nothing happens. The folder
            // itself is kept; only its contents go.
            File(key, "offline_h5/$data").listFiles()?.forEach { it.deleteRecursively() }
        }
    }

    override suspend fun fetchRemote(key: String, url: String): Boolean = withContext(Dispatchers.IO) {
        runCatching {
            // The destination is wiped and recreated first, so no file from an earlier unpack
            // survives.
            val destination = File(url).apply { deleteRecursively(); mkdirs() }
            // The trailing separator keeps a sibling such as "out2" from passing the prefix check
            // for "out".
            val root = destination.canonicalPath + File.separator
            ZipInputStream(File(key).inputStream().buffered()).use { zip ->
                while (true) {
                    val entry = zip.nextEntry ?: break
                    val target = File(destination, entry.name)
                    // Entries that would land outside the destination are skipped.
                    if (!target.canonicalPath.startsWith(root)) continue
                    if (entry.isDirectory) {
                        target.mkdirs()
                    } else {
                        target.parentFile?.mkdirs()
                        target.outputStream().use { zip.copyTo(it) }
                    }
                }
            }
            true
        }.getOrDefault(false)
    }

    override fun remove(key: String): Boolean = File(key).isFile

    override fun exists(key: String): Boolean = File(key).exists()
}
