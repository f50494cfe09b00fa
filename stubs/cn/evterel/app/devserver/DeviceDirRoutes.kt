// Stand-in for the app's own backend: a desktop device's folders as the app browses them
// (/api/genflowprosse/dirlist, /api/genflowprosse/dircreate), in the shapes of DirListResponse and
// DirCreateResponse. A desktop client is not rebuilt: a device's entries are DevState.deviceEntries
// (path to whether it is a folder), reachable only below the folders the device grants.
package cn.evterel.app.devserver

import cn.evterel.app.devserver.DevServer.Companion.fail
import cn.evterel.app.devserver.DevServer.Companion.ok
import cn.evterel.app.devserver.DevServer.Companion.reply
import java.util.WeakHashMap
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

private val entryTables = WeakHashMap<DevState, MutableMap<String, MutableMap<String, Boolean>>>()

/** Per device id: its files and folders, absolute path to whether the entry is a folder. */
val DevState.deviceEntries: MutableMap<String, MutableMap<String, Boolean>>
    get() = synchronized(entryTables) { entryTables.getOrPut(this) { LinkedHashMap() } }

object DeviceDirRoutes {
    fun register(server: DevServer) {
        val state = server.state
        // One page of the entries directly under path, folders first, then by name.
        server.route("/api/genflowprosse/dirlist") { req ->
            val path = req.str("path").orEmpty().trimEnd('/')
            val entries = synchronized(state) {
                val device = state.devices[req.str("device_id")] ?: return@route reply(fail(404, "no such device"))
                if (!device.online) return@route reply(fail(31, "device offline"))
                if (grant(device, path) == null) return@route reply(fail(403, "folder not granted"))
                state.deviceEntries[device.id].orEmpty().toList()
            }
            val onlyDir = req.str("only_dir") == "true"
            val children = entries
                .filter { (entry, isDir) -> entry.substringBeforeLast('/') == path && (isDir || !onlyDir) }
                .sortedWith(compareBy({ !it.second }, { it.first }))
            val size = req.int("page_size", 50).coerceAtLeast(1)
            val page = children.drop((req.int("page", 1).coerceAtLeast(1) - 1) * size).take(size)
            reply(ok(buildJsonObject {
                put("list", JsonArray(page.map { (entry, isDir) ->
                    buildJsonObject {
                        put("name", entry.substringAfterLast('/'))
                        put("is_dir", isDir)
                    }
                }))
            }))
        }
        server.route("/api/genflowprosse/dircreate") { req ->
            val path = req.str("path").orEmpty().trimEnd('/')
            val name = req.str("dir_name").orEmpty().trim()
            if (name.isEmpty() || '/' in name) return@route reply(fail(2, "invalid folder name"))
            synchronized(state) {
                val device = state.devices[req.str("device_id")] ?: return@route reply(fail(404, "no such device"))
                if (!device.online) return@route reply(fail(31, "device offline"))
                if (grant(device, path) != true) return@route reply(fail(403, "folder not writable"))
                val entries = state.deviceEntries.getOrPut(device.id) { LinkedHashMap() }
                if ("$path/$name" in entries) return@route reply(fail(17, "folder exists"))
                entries["$path/$name"] = true
            }
            reply(ok())
        }
    }

    /** Whether writing is allowed at [path]: that of the granted folder holding it; null outside them. */
    private fun grant(device: DevDevice, path: String): Boolean? =
        device.folders.entries.firstOrNull { (root, _) -> val r = root.trimEnd('/'); path == r || path.startsWith("$r/") }?.value
}
