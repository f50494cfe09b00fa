// Stand-in for the app's own backend: the remote config areas (/api/getsyscfg) that Amis fetches at
// start (AmisDismissAction) and caches, each area's nodes under cfg_list, keyed by node_key. The
// areas sit at the top of the answer beside errno, as DefaultAmisApi hands the whole body to
// Amis.cacheAmis. DevState.configAreas holds them (none until a run or test sets one); setting an
// area gives it a newer version. The request names the areas it has, with their versions
// (cfg_category_keys, a JSON list of {cfg_category_key, cfg_version}): an area is sent when it is
// newer than the one named; an empty list asks for every area.
package cn.evterel.app.devserver

import cn.evterel.app.devserver.DevServer.Companion.ok
import cn.evterel.app.devserver.DevServer.Companion.reply
import java.util.WeakHashMap
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** One config area: its version and its nodes (each with its node_key). */
class DevConfigArea(val version: Long, val nodes: List<JsonObject>)

private val areas = WeakHashMap<DevState, MutableMap<String, DevConfigArea>>()

/** The config areas by key. */
val DevState.configAreas: MutableMap<String, DevConfigArea>
    get() = synchronized(areas) { areas.getOrPut(this) { LinkedHashMap() } }

/** Sets an area's nodes, one version newer than before. */
fun DevState.putConfigArea(key: String, nodes: List<JsonObject>) = synchronized(this) {
    configAreas[key] = DevConfigArea((configAreas[key]?.version ?: 0) + 1, nodes)
}

object ConfigRoutes {
    fun register(server: DevServer) {
        server.route("/api/getsyscfg") { req ->
            val held = (req.params["cfg_category_keys"] as? JsonArray).orEmpty().mapNotNull { it as? JsonObject }
                .associate { it.text("cfg_category_key").orEmpty() to (it.text("cfg_version")?.toLongOrNull() ?: 0) }
            val sent = synchronized(server.state) {
                server.state.configAreas.filter { (key, area) -> held.isEmpty() || (key in held && area.version > held.getValue(key)) }
            }
            reply(buildJsonObject {
                ok().forEach { (name, value) -> put(name, value) }
                sent.forEach { (key, area) ->
                    put(key, buildJsonObject {
                        put("cfg_version", area.version)
                        put("cfg_list", JsonArray(area.nodes))
                    })
                }
            })
        }
    }
}
