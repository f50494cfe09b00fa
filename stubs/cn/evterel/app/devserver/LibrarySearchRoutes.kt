// Stand-in for the server's library file search (dev server route): GET /api/genflowpro/search/file
// with query (a part of the name), source ("clouddisk": the user's cloud disk, "netdisk": the user's
// own netdisk), and optionally exts (comma-separated extensions) and attrs (categories, "[3]").
// Answers errno/show_msg and data.list: the matching files and folders, newest first.
package cn.evterel.app.devserver

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object LibrarySearchRoutes {
    fun register(server: DevServer) {
        server.route("/api/genflowpro/search/file") { req ->
            val query = req.str("query").orEmpty()
            if (query.isBlank()) return@route DevServer.reply(DevServer.fail(2, "query is required"))
            val exts = req.str("exts")?.split(',')?.map { it.trim().trimStart('.').lowercase() }?.filter { it.isNotEmpty() }.orEmpty()
            val attrs = req.ints("attrs").toSet()
            // (fs_id, path, is folder, size, md5, time) of every entry of the searched disk.
            val entries = if (req.str("source") == "netdisk") {
                server.state.netdisk.values.map { f -> Entry(f.fsId, f.path, f.isDir, f.bytes?.size ?: 0, f.bytes?.let(CloudDiskRoutes::md5).orEmpty(), f.time) }
            } else {
                CloudDiskRoutes.files.values.map { f -> Entry(f.fsId, f.path, false, f.bytes.size, f.md5, f.time) }
            }
            val found = entries.filter { e ->
                val name = e.path.substringAfterLast('/')
                name.contains(query, ignoreCase = true) &&
                    (exts.isEmpty() || name.substringAfterLast('.', "").lowercase() in exts) &&
                    (attrs.isEmpty() || (!e.isDir && CloudDiskRoutes.categoryOf(name) in attrs))
            }.sortedByDescending { it.fsId }
            DevServer.reply(DevServer.ok(buildJsonObject {
                put("list", JsonArray(found.map { CloudDiskRoutes.item(it.fsId, it.path, it.isDir, it.size, it.md5, it.time) }))
            }))
        }
    }

    private class Entry(val fsId: Long, val path: String, val isDir: Boolean, val size: Int, val md5: String, val time: Long)
}
