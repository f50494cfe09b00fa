// Stand-in for the app's own backend: the cloud disk's file metas (fs_id, path, server_filename,
// md5, size and a download link, as DefaultCloudFileMetaApi / CloudFileMetasResponse read them) and
// the download link itself, which serves the file's bytes from this server; and the folder listing
// (/clouddisk/list) of what is stored, uploads included, as CloudFileResponse items under data.list.
package cn.evterel.app.devserver

import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object CloudDiskRoutes {
    class DiskFile(val fsId: Long, val path: String, val bytes: ByteArray) {
        val md5: String = md5(bytes)
        val time: Long = System.currentTimeMillis() / 1000
    }

    /** Lower-case hex MD5, as the cloud disk and the block upload report it. */
    fun md5(bytes: ByteArray): String =
        MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }

    /** The cloud disk's files by fs_id. */
    val files = ConcurrentHashMap<Long, DiskFile>()
    private val nextId = AtomicLong(1000)

    /** Folders that hold files, by path, with their fs_id. */
    private val folders = ConcurrentHashMap<String, Long>()

    /** Puts a file on the cloud disk (replacing one at the same path); returns its fs_id. */
    @Synchronized
    fun put(path: String, bytes: ByteArray): Long {
        files.values.removeIf { it.path == path }
        var dir = parentOf(path)
        while (dir != "/") {
            folders.computeIfAbsent(dir) { nextId.incrementAndGet() }
            dir = parentOf(dir)
        }
        return nextId.incrementAndGet().also { files[it] = DiskFile(it, path, bytes) }
    }

    private fun parentOf(path: String): String = path.trimEnd('/').substringBeforeLast('/', "").ifEmpty { "/" }

    /** The netdisk category of a name: 1 video, 2 audio, 3 image, 4 document, 6 other. */
    fun categoryOf(name: String): Int = when (name.substringAfterLast('.', "").lowercase()) {
        "mp4", "mov", "avi", "mkv", "flv", "3gp", "webm" -> 1
        "mp3", "wav", "aac", "flac", "m4a", "ogg" -> 2
        "jpg", "jpeg", "png", "gif", "bmp", "webp", "heic" -> 3
        "doc", "docx", "pdf", "txt", "md", "xls", "xlsx", "ppt", "pptx", "csv" -> 4
        else -> 6
    }

    private fun item(fsId: Long, path: String, isDir: Boolean, size: Int, md5: String, time: Long) = buildJsonObject {
        val name = path.substringAfterLast('/')
        put("fs_id", fsId)
        put("path", path)
        put("server_filename", name)
        put("isdir", if (isDir) 1 else 0)
        put("category", if (isDir) 6 else categoryOf(name))
        put("size", size)
        put("md5", md5)
        listOf("server_mtime", "server_ctime", "local_mtime", "local_ctime").forEach { put(it, time) }
    }

    fun register(server: DevServer) {
        // fsids: one id, or a JSON list of ids ("[1,2]"); unknown ids are left out.
        server.route("/api/genflowpro/clouddisk/filemetas") { req ->
            val ids = req.str("fsids").orEmpty().trim('[', ']', ' ').split(',').mapNotNull { it.trim().trim('"').toLongOrNull() }
            val info = ids.mapNotNull { files[it] }.map { file ->
                buildJsonObject {
                    put("fs_id", file.fsId)
                    put("path", file.path)
                    put("server_filename", file.path.substringAfterLast('/'))
                    put("md5", file.md5)
                    put("size", file.bytes.size)
                    if (req.str("dlink") == "1") put("dlink", "${server.baseUrl}/devserver/file?fs_id=${file.fsId}")
                    if (req.str("prelink") == "1") put("prelink", "${server.baseUrl}/devserver/file?fs_id=${file.fsId}")
                }
            }
            DevServer.reply(buildJsonObject { DevServer.ok().forEach { (k, v) -> put(k, v) }; put("info", JsonArray(info)) })
        }
        // The two request forms the app sends: a form (dir, start, limit, folder, categorylist) and a
        // query (path, page from 1, page_size, keyword). Folders first, then files, newest first.
        server.route("/api/genflowpro/clouddisk/list") { req ->
            val dir = (req.str("dir") ?: req.str("path") ?: "/").trimEnd('/').ifEmpty { "/" }
            val limit = req.int("limit", req.int("page_size", 100)).coerceAtLeast(1)
            val start = req.str("start")?.toIntOrNull() ?: ((req.int("page", 1).coerceAtLeast(1) - 1) * limit)
            val keyword = req.str("keyword").orEmpty()
            val categories = req.ints("categorylist").toSet()
            val dirs = folders.filterKeys { parentOf(it) == dir }.map { (path, id) -> item(id, path, true, 0, "", 0) }
            val inDir = files.values.filter { parentOf(it.path) == dir }.sortedByDescending { it.fsId }
                .map { item(it.fsId, it.path, false, it.bytes.size, it.md5, it.time) }
            val all = (dirs + if (req.str("folder") == "1") emptyList() else inDir).filter {
                it.text("server_filename").orEmpty().contains(keyword, ignoreCase = true) &&
                    (categories.isEmpty() || it.text("category")?.toInt() in categories)
            }
            val page = all.drop(start).take(limit)
            DevServer.reply(buildJsonObject {
                DevServer.ok().forEach { (k, v) -> put(k, v) }
                put("code", 0)
                put("message", "")
                put("data", buildJsonObject {
                    put("list", JsonArray(page))
                    put("has_more", start + page.size < all.size)
                })
            })
        }
        server.route("/devserver/file") { req ->
            val file = req.str("fs_id")?.toLongOrNull()?.let { files[it] }
            if (file == null) DevReply.Body(DevServer.fail(404, "no such file"), 404) else DevReply.Raw(file.bytes, "application/octet-stream")
        }
    }
}
