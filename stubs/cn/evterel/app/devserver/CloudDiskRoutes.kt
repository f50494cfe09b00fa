// Stand-in for the app's own backend: the cloud disk's file metas (fs_id, path, server_filename,
// md5, size and a download link, as DefaultCloudFileMetaApi / CloudFileMetasResponse read them) and
// the download link itself, which serves the file's bytes from this server; and the folder listing
// (/clouddisk/list) of what is stored, uploads included, as CloudFileResponse items under data.list;
// the file actions (filemanager: delete, rename, move, copy); new folders are made by create with
// isdir 1 (UploadRoutes). No call of the app reports a view, so the recent views are the stored
// files, newest first, less those whose record was cleared (recentview/clear keeps the files).
package cn.evterel.app.devserver

import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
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

    /** The fs_ids whose recent-view record was cleared. */
    val clearedViews: MutableSet<Long> = ConcurrentHashMap.newKeySet()

    /** Folders by path, with their fs_id: those made, and those that hold files. */
    private val folders = ConcurrentHashMap<String, Long>()

    /** Puts a file on the cloud disk (replacing one at the same path); returns its fs_id. */
    @Synchronized
    fun put(path: String, bytes: ByteArray): Long {
        files.values.removeIf { it.path == path }
        makeParents(path)
        return nextId.incrementAndGet().also { files[it] = DiskFile(it, path, bytes) }
    }

    /** Whether a file or folder stands at [path]. */
    private fun exists(path: String) = folders.containsKey(path) || files.values.any { it.path == path }

    private fun makeParents(path: String) {
        var dir = parentOf(path)
        while (dir != "/") {
            folders.computeIfAbsent(dir) { nextId.incrementAndGet() }
            dir = parentOf(dir)
        }
    }

    /**
     * Makes a folder and its parents; a taken path fails (null) unless [rename], which adds "(n)".
     * Returns the folder's path and fs_id.
     */
    @Synchronized
    fun mkdir(path: String, rename: Boolean): Pair<String, Long>? {
        val wanted = path.trimEnd('/').takeIf { it.startsWith("/") } ?: return null
        val target = when {
            !exists(wanted) -> wanted
            rename -> generateSequence(1) { it + 1 }.map { "$wanted($it)" }.first { !exists(it) }
            else -> return null
        }
        makeParents(target)
        return target to nextId.incrementAndGet().also { folders[target] = it }
    }

    /**
     * One file action: delete, or rename / move / copy to [to]; a folder takes what it holds along.
     * Answers the entry's errno: 0 done, -9 no such file, -8 target taken, 2 bad request.
     */
    @Synchronized
    fun manage(opera: String, path: String, to: String?): Int {
        if (!exists(path)) return -9
        val under = { p: String -> p == path || p.startsWith("$path/") }
        if (opera == "delete") {
            folders.keys.removeIf(under)
            files.values.removeIf { under(it.path) }
            return 0
        }
        if (to == null || !to.startsWith("/") || under(to)) return 2
        if (exists(to)) return -8
        val copy = opera == "copy"
        val moved = { p: String -> to + p.removePrefix(path) }
        folders.filterKeys(under).forEach { (p, id) ->
            if (!copy) folders.remove(p)
            folders[moved(p)] = if (copy) nextId.incrementAndGet() else id
        }
        files.values.filter { under(it.path) }.forEach { file ->
            if (!copy) files.remove(file.fsId)
            val id = if (copy) nextId.incrementAndGet() else file.fsId
            files[id] = DiskFile(id, moved(file.path), file.bytes)
        }
        makeParents(to)
        return 0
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

    internal fun item(fsId: Long, path: String, isDir: Boolean, size: Int, md5: String, time: Long) = buildJsonObject {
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

    /** A made folder as create answers it (the same fields as a created file). */
    fun folderJson(made: Pair<String, Long>) = buildJsonObject {
        put("fs_id", made.second)
        put("path", made.first)
        put("isdir", 1)
        put("size", 0)
        put("category", 6)
        val now = (System.currentTimeMillis() / 1000).toString()
        put("ctime", now)
        put("mtime", now)
    }

    fun register(server: DevServer) {
        // fsids: one id, or a JSON list of ids ("[1,2]" or "1,2"), in the query or form or as request headers (fsids,
        // prelink, dlink), as the app sends them; unknown ids are left out.
        server.route("/api/genflowpro/clouddisk/filemetas") { req ->
            val ids = (req.params["fsids"]?.toString() ?: req.headers["fsids"]).orEmpty().trim('[', ']', ' ').split(',').mapNotNull { it.trim().trim('"').toLongOrNull() }
            val info = ids.mapNotNull { files[it] }.map { file ->
                buildJsonObject {
                    put("fs_id", file.fsId)
                    put("path", file.path)
                    put("server_filename", file.path.substringAfterLast('/'))
                    put("md5", file.md5)
                    put("size", file.bytes.size)
                    if (req.param("dlink") == "1") put("dlink", "${server.baseUrl}/devserver/file?fs_id=${file.fsId}")
                    if (req.param("prelink") == "1") put("prelink", "${server.baseUrl}/devserver/file?fs_id=${file.fsId}")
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
        // filelist: a JSON list of {path} (delete), {path, newname} (rename) or {path, dest, newname}
        // (move, copy). Each entry answers its own errno under info; any failure fails the call (12).
        server.route("/api/genflowpro/clouddisk/filemanager") { req ->
            val opera = req.str("opera")
            val list = req.params["filelist"] as? JsonArray
            if (opera !in setOf("delete", "rename", "move", "copy") || list == null) {
                return@route DevServer.reply(DevServer.fail(2, "opera and filelist are required"))
            }
            val info = list.map { entry ->
                val fields = entry as? JsonObject ?: JsonObject(emptyMap())
                val path = fields.text("path").orEmpty().trimEnd('/')
                val name = fields.text("newname")?.takeIf { it.isNotBlank() && '/' !in it }
                val to = when (opera) {
                    "rename" -> name?.let { parentOf(path).trimEnd('/') + "/" + it }
                    "delete" -> null
                    else -> fields.text("dest")?.let { it.trimEnd('/') + "/" + (name ?: path.substringAfterLast('/')) }
                }
                buildJsonObject { put("errno", manage(opera!!, path, to)); put("path", path) }
            }
            val failed = info.count { it.text("errno") != "0" }
            val envelope = if (failed == 0) DevServer.ok() else DevServer.fail(12, "$failed of ${info.size} failed")
            DevServer.reply(buildJsonObject {
                envelope.forEach { (k, v) -> put(k, v) }
                put("code", if (failed == 0) 0 else 12)
                put("message", envelope.text("errmsg").orEmpty())
                put("info", JsonArray(info))
                put("taskid", 0)
            })
        }
        // Form: order, start, limit, categorylist; the page in the folder listing's shape.
        server.route("/api/genflowpro/clouddisk/recentview/list") { req ->
            val start = req.int("start", 0).coerceAtLeast(0)
            val limit = req.int("limit", 50).coerceAtLeast(1)
            val categories = req.ints("categorylist").toSet()
            val viewed = files.values.filter { it.fsId !in clearedViews && (categories.isEmpty() || categoryOf(it.path) in categories) }
                .let { list -> if (req.str("order") == "asc") list.sortedBy { it.fsId } else list.sortedByDescending { it.fsId } }
            val page = viewed.drop(start).take(limit).map { item(it.fsId, it.path, false, it.bytes.size, it.md5, it.time) }
            DevServer.reply(DevServer.ok(buildJsonObject {
                put("list", JsonArray(page))
                put("has_more", start + page.size < viewed.size)
            }))
        }
        // JSON body {"fsids": [...]}: the records are cleared, the files stay.
        server.route("/api/genflowpro/clouddisk/recentview/clear") { req ->
            val ids = (req.params["fsids"] as? JsonArray)?.mapNotNull { it.asText()?.toLongOrNull() }
                ?: return@route DevServer.reply(DevServer.fail(2, "fsids is required"))
            clearedViews += ids
            DevServer.reply(DevServer.ok())
        }
        server.route("/devserver/file") { req ->
            val file = req.str("fs_id")?.toLongOrNull()?.let { files[it] }
            if (file == null) DevReply.Body(DevServer.fail(404, "no such file"), 404) else DevReply.Raw(file.bytes, "application/octet-stream")
        }
    }
}
