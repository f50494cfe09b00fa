// Stand-in for the app's own backend: the user's netdisk as the library lists it
// (/clouddisk/netdisk/list: path, page from 1, page_size, keyword), answering errno/show_msg and
// the folder's entries under list in the fields LibraryNetdiskFileResponse reads. The netdisk is
// its own store, apart from the cloud disk; tests and the start command fill it with put.
package cn.evterel.app.devserver

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object NetdiskRoutes {
    private class Entry(val fsId: Long, val path: String, val isDir: Boolean, val size: Int, val time: Long)

    /** The netdisk's files and folders by path. */
    private val entries = ConcurrentHashMap<String, Entry>()
    private val nextId = AtomicLong(500_000)

    /** Puts a file on the netdisk (its parent folders too); returns its fs_id. */
    @Synchronized
    fun put(path: String, bytes: ByteArray): Long {
        var dir = parentOf(path)
        while (dir != "/") {
            entries.computeIfAbsent(dir) { Entry(nextId.incrementAndGet(), it, true, 0, now()) }
            dir = parentOf(dir)
        }
        return nextId.incrementAndGet().also { entries[path] = Entry(it, path, false, bytes.size, now()) }
    }

    private fun now() = System.currentTimeMillis() / 1000

    private fun parentOf(path: String): String = path.trimEnd('/').substringBeforeLast('/', "").ifEmpty { "/" }

    private fun json(entry: Entry) = buildJsonObject {
        val name = entry.path.substringAfterLast('/')
        put("fs_id", entry.fsId)
        put("path", entry.path)
        put("server_filename", name)
        put("isdir", if (entry.isDir) 1 else 0)
        put("category", if (entry.isDir) 6 else CloudDiskRoutes.categoryOf(name))
        put("size", entry.size)
        listOf("server_mtime", "server_ctime", "local_mtime", "local_ctime").forEach { put(it, entry.time) }
    }

    fun register(server: DevServer) {
        // Folders first, then files, newest first; a page holds page_size entries.
        server.route("/api/genflowpro/clouddisk/netdisk/list") { req ->
            val dir = req.str("path").orEmpty().trimEnd('/').ifEmpty { "/" }
            val size = req.int("page_size", 50).coerceAtLeast(1)
            val from = (req.int("page", 1).coerceAtLeast(1) - 1) * size
            val keyword = req.str("keyword").orEmpty()
            val inDir = entries.values.filter { parentOf(it.path) == dir && it.path.substringAfterLast('/').contains(keyword, true) }
                .sortedWith(compareByDescending<Entry> { it.isDir }.thenByDescending { it.fsId })
            DevServer.reply(buildJsonObject {
                DevServer.ok().forEach { (k, v) -> put(k, v) }
                put("list", JsonArray(inDir.drop(from).take(size).map(::json)))
            })
        }
    }
}
