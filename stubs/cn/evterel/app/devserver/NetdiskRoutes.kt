// Stand-in for the app's own backend: the user's own netdisk (DevState.netdisk), which the app
// lists (/api/list: dir, order, desc, page, num, categorylist, as query, form or headers; and
// /api/categorylist: category, order, desc, page, num) and copies into its cloud disk:
// copyfromnd (a task polled by querytask) and synccopyfromnd (at once: each source's new fs_id);
// copytond, the library's copy of cloud-disk files to the netdisk (a task polled by querytask);
// and synctocfs, which syncs cloud-disk files into a chat session's files (DevState.sessionFiles).
// The copies are done when asked: a task is finished by its first query.
package cn.evterel.app.devserver

import cn.evterel.app.devserver.DevServer.Companion.fail
import cn.evterel.app.devserver.DevServer.Companion.ok
import cn.evterel.app.devserver.DevServer.Companion.reply
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object NetdiskRoutes {
    private const val CLOUD = "/api/genflowpro/clouddisk"

    private fun parentOf(path: String) = path.substringBeforeLast('/', "").ifEmpty { "/" }

    /** The success envelope with [fields] at its top level, as the netdisk replies carry them. */
    private fun okWith(vararg fields: Pair<String, JsonElement>) = reply(buildJsonObject {
        ok().forEach { (k, v) -> put(k, v) }
        fields.forEach { (k, v) -> put(k, v) }
    })

    private fun entryJson(f: DevNetdiskFile) = buildJsonObject {
        val name = f.path.substringAfterLast('/')
        put("fs_id", f.fsId)
        put("path", f.path)
        put("server_filename", name)
        put("isdir", if (f.isDir) 1 else 0)
        put("category", if (f.isDir) 6 else CloudDiskRoutes.categoryOf(name))
        put("size", f.bytes?.size ?: 0)
        f.bytes?.let { put("md5", CloudDiskRoutes.md5(it)) }
        listOf("server_mtime", "server_ctime", "local_mtime", "local_ctime").forEach { put(it, f.time) }
    }

    /** One page (from 1) of [entries], folders first, then by [order] ("name", "size", else time). */
    private fun page(entries: List<DevNetdiskFile>, order: String?, desc: Boolean, page: Int, size: Int): Pair<JsonArray, Boolean> {
        val byOrder: Comparator<DevNetdiskFile> = when (order) {
            "name" -> compareBy { it.path.substringAfterLast('/') }
            "size" -> compareBy { it.bytes?.size ?: 0 }
            else -> compareBy { it.fsId }
        }
        val sorted = entries.sortedWith(compareBy<DevNetdiskFile> { !it.isDir }.then(if (desc) byOrder.reversed() else byOrder))
        val from = (page.coerceAtLeast(1) - 1) * size
        return JsonArray(sorted.drop(from).take(size).map(::entryJson)) to (from + size < sorted.size)
    }

    /**
     * Copies a netdisk file, or a folder with what it holds, to [dest] on the cloud disk (a taken
     * folder name gets "(n)"); the new fs_id, or null when the netdisk has no such source.
     */
    private fun copyToCloudDisk(state: DevState, source: String, dest: String): Long? {
        val (from, inside) = synchronized(state) {
            val from = state.netdisk[source] ?: return null
            from to state.netdisk.values.filter { it.path.startsWith("$source/") }
        }
        from.bytes?.let { return CloudDiskRoutes.put(dest, it) }
        val (made, id) = CloudDiskRoutes.mkdir(dest, rename = true) ?: return null
        inside.forEach { f ->
            val target = made + f.path.removePrefix(source)
            if (f.bytes != null) CloudDiskRoutes.put(target, f.bytes) else CloudDiskRoutes.mkdir(target, rename = false)
        }
        return id
    }

    fun register(server: DevServer) {
        val state = server.state
        // The edit picker sends the folder and paging as headers, the file picker as the query (DevRequest.param).

        server.route("/api/list") { req ->
            val dir = req.param("dir")?.trimEnd('/')?.ifEmpty { "/" } ?: "/"
            val categories = req.param("categorylist")?.trim('[', ']')?.split(',')?.mapNotNull { it.trim().toIntOrNull() }.orEmpty()
            val entries = synchronized(state) { state.netdisk.values.toList() }
                .filter { parentOf(it.path) == dir }
                .filter { categories.isEmpty() || (!it.isDir && CloudDiskRoutes.categoryOf(it.path) in categories) }
            if (dir != "/" && synchronized(state) { state.netdisk[dir]?.isDir } != true) return@route reply(fail(-9, "no such folder"))
            val (list, more) = page(entries, req.param("order"), req.param("desc") == "1",
                req.param("page")?.toIntOrNull() ?: 1, req.param("num")?.toIntOrNull() ?: 1000)
            okWith("list" to list, "has_more" to JsonPrimitive(more))
        }
        // The netdisk's files of the given categories (a list such as "[3]" or "[1,3]") anywhere on it, under info.
        server.route("/api/categorylist") { req ->
            val categories = req.ints("category")
            val entries = synchronized(state) { state.netdisk.values.toList() }
                .filter { !it.isDir && CloudDiskRoutes.categoryOf(it.path) in categories }
            val (list, more) = page(entries, req.str("order"), req.str("desc") == "1", req.int("page", 1), req.int("num", 50))
            okWith("info" to list, "has_more" to JsonPrimitive(more))
        }
        // flist: [{from, to}], to being the cloud-disk path the copy lands at.
        server.route("$CLOUD/copyfromnd") { req ->
            val items = (req.params["flist"] as? JsonArray).orEmpty().mapNotNull { it as? JsonObject }
            if (items.isEmpty()) return@route reply(fail(2, "nothing to copy"))
            val copied = items.map { item ->
                val from = item.text("from")
                val to = item.text("to")
                from != null && to != null && to.startsWith("/") && copyToCloudDisk(state, from, to) != null
            }
            val taskId = synchronized(state) {
                state.nextId("task").also { state.netdiskTasks[it] = if (copied.all { it }) "success" else "failed" }
            }
            okWith("taskid" to JsonPrimitive(taskId))
        }
        // flist: [{from, to}], from a cloud-disk file or folder, to the netdisk path it lands at; with
        // ondup "newcopy" a taken path gets "(n)". Answers data.taskid, polled by querytask.
        server.route("$CLOUD/copytond") { req ->
            val items = (req.params["flist"] as? JsonArray).orEmpty().mapNotNull { it as? JsonObject }
            if (items.isEmpty()) return@route reply(fail(2, "nothing to copy"))
            val copied = items.map { item ->
                val from = item.text("from")?.trimEnd('/').orEmpty()
                val to = item.text("to")?.takeIf { it.startsWith("/") }?.trimEnd('/')
                val inside = CloudDiskRoutes.files.values.filter { it.path == from || it.path.startsWith("$from/") }
                to != null && inside.isNotEmpty() && synchronized(state) {
                    val free = if (req.str("ondup") == "newcopy" && to in state.netdisk) {
                        generateSequence(1) { it + 1 }.map { "$to($it)" }.first { it !in state.netdisk }
                    } else to
                    inside.forEach { state.putNetdisk(free + it.path.removePrefix(from), it.bytes) }
                    true
                }
            }
            val taskId = synchronized(state) {
                state.nextId("task").also { state.netdiskTasks[it] = if (copied.all { it }) "success" else "failed" }
            }
            reply(ok(buildJsonObject { put("taskid", taskId) }))
        }
        // The status at the top level (the file picker's reader) and under data (the library's).
        server.route("$CLOUD/querytask") { req ->
            val status = synchronized(state) { state.netdiskTasks[req.str("taskid")] } ?: return@route reply(fail(2, "no such task"))
            okWith("status" to JsonPrimitive(status), "data" to buildJsonObject { put("status", status) })
        }
        // The body is a JSON array of {source, dest}; each answers its new fs_id, or errno -9.
        server.route("$CLOUD/synccopyfromnd") { req ->
            val items = runCatching { DevServer.json.parseToJsonElement(req.body.decodeToString()) }.getOrNull() as? JsonArray
                ?: return@route reply(fail(2, "bad request"))
            val list = items.mapNotNull { it as? JsonObject }.map { item ->
                val source = item.text("source").orEmpty()
                val dest = item.text("dest")
                val id = dest?.takeIf { it.startsWith("/") }?.let { copyToCloudDisk(state, source, it) }
                buildJsonObject {
                    put("source", source)
                    put("fs_id", id ?: 0)
                    put("errno", if (id != null) 0 else -9)
                }
            }
            okWith("list" to JsonArray(list))
        }
        // fsids: cloud-disk files to sync into session_id's files; each answers errno 0 or -9.
        server.route("$CLOUD/synctocfs") { req ->
            val sessionId = req.str("session_id")?.takeIf { it.isNotBlank() } ?: return@route reply(fail(2, "no session"))
            val ids = (req.params["fsids"] as? JsonArray).orEmpty().mapNotNull { it.asText()?.toLongOrNull() }
            val list = ids.map { id ->
                val found = CloudDiskRoutes.files.containsKey(id)
                if (found) synchronized(state) { state.sessionFiles.getOrPut(sessionId) { LinkedHashSet() }.add(id) }
                buildJsonObject {
                    put("fs_id", id)
                    put("errno", if (found) 0 else -9)
                }
            }
            reply(ok(buildJsonObject { put("list", JsonArray(list)) }))
        }
    }
}
