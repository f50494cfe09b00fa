// Stand-in for the server's library file manager (dev server route): delete, rename and move of the
// user's cloud-disk files as DefaultLibraryApi.fileManager sends them — a JSON body {path: the
// operation, async, target: the file list as JSON text ([{path}], [{path, newname}] or [{from, to}])}.
// The work is CloudDiskRoutes' own (manage); the reply carries one {errno, path} per file.
package cn.evterel.app.devserver

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object LibraryFileManagerRoutes {
    fun register(server: DevServer) {
        server.route("/api/genflowpro/clouddisk/netdisk/manager") { req ->
            val opera = req.str("path")
            val list = req.str("target")?.let { runCatching { Json.parseToJsonElement(it) as? JsonArray }.getOrNull() }
            if (opera !in setOf("delete", "rename", "move") || list == null) {
                return@route DevServer.reply(DevServer.fail(2, "path (the operation) and target are required"))
            }
            val info = list.map { entry ->
                val fields = entry as? JsonObject ?: JsonObject(emptyMap())
                val path = (fields.text("path") ?: fields.text("from")).orEmpty().trimEnd('/')
                val to = when (opera) {
                    "rename" -> fields.text("newname")?.takeIf { it.isNotBlank() && '/' !in it }
                        ?.let { path.substringBeforeLast('/', "").trimEnd('/') + "/" + it }
                    "move" -> fields.text("to")
                    else -> null
                }
                buildJsonObject { put("errno", CloudDiskRoutes.manage(opera!!, path, to)); put("path", path) }
            }
            val failed = info.count { it.text("errno") != "0" }
            val envelope = if (failed == 0) DevServer.ok(buildJsonObject { put("info", JsonArray(info)) })
            else DevServer.fail(12, "$failed of ${info.size} failed")
            DevServer.reply(buildJsonObject {
                envelope.forEach { (k, v) -> put(k, v) }
                put("code", if (failed == 0) 0 else 12)
                put("message", envelope.text("errmsg").orEmpty())
                if (failed != 0) put("data", buildJsonObject { put("info", JsonArray(info)) })
            })
        }
    }
}
