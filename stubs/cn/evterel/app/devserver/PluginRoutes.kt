// Stand-in for the app's own backend: the online plugin list (/api/plugin/get, DefaultDynamicPluginApi's
// form: current = the ids the app holds, querytime) and the packages it names (/devserver/plugin). The
// plugins the server publishes are DevState.plugins (none until a run or test publishes a package);
// the answer lists those changed since querytime (state 1: online), each with its size, md5 and download link, and drops
// (droplist) the ids the app holds that the server does not publish.
package cn.evterel.app.devserver

import java.util.WeakHashMap
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** A published package: [type] names the executor that installs it (7 an offline H5 package); [extInfo] is its ext_info JSON. */
class DevPlugin(val id: String, val version: Int, val type: Int, val bytes: ByteArray, val extInfo: String = "") {
    val modified: Long = System.currentTimeMillis() / 1000
}

private val published = WeakHashMap<DevState, MutableMap<String, DevPlugin>>()

/** The published plugins by id. */
val DevState.plugins: MutableMap<String, DevPlugin>
    get() = synchronized(published) { published.getOrPut(this) { LinkedHashMap() } }

object PluginRoutes {
    fun register(server: DevServer) {
        server.route("/api/plugin/get") { req ->
            val held = req.str("current").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
            val since = req.str("querytime")?.toLongOrNull() ?: 0
            val plugins = synchronized(server.state) { server.state.plugins.values.toList() }
            DevServer.reply(buildJsonObject {
                DevServer.ok().forEach { (name, value) -> put(name, value) }
                put("droplist", JsonArray(held.filter { id -> plugins.none { it.id == id } }.map(::JsonPrimitive)))
                put("result", JsonArray(plugins.filter { it.modified > since }.map { plugin ->
                    buildJsonObject {
                        put("id", plugin.id)
                        put("state", 1)
                        put("type", plugin.type)
                        put("version", plugin.version)
                        put("filesize", plugin.bytes.size)
                        put("filemd5", CloudDiskRoutes.md5(plugin.bytes))
                        put("downloadurl", "${server.baseUrl}/devserver/plugin?id=${plugin.id}")
                        put("extinfo", plugin.extInfo)
                    }
                }))
                put("modifytime", plugins.maxOfOrNull { it.modified } ?: since)
            })
        }
        server.route("/devserver/plugin") { req ->
            val plugin = synchronized(server.state) { server.state.plugins[req.str("id")] }
            if (plugin == null) DevReply.Body(DevServer.fail(404, "no such plugin"), 404) else DevReply.Raw(plugin.bytes, "application/zip")
        }
    }
}
