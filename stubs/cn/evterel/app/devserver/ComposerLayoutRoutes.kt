// Stand-in for the app's own backend: the composer's layout (/api/genflowpro/workspace/getlayout), in
// the `{status: {code, message}, data}` shape ServerLayoutRequest reads. DevState.composerLayout names,
// per suggestion scene ("office", "academic", "finance"), the catalogue entries it offers (to start
// with, SkillRoutes' plain catalogue; a run or test may replace it); the answer splits them by the catalogue's role into the scene's shortcuts
// (skills) and experts, and leaves out what the catalogue no longer holds.
package cn.evterel.app.devserver

import cn.evterel.app.devserver.DevServer.Companion.reply
import java.util.WeakHashMap
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

private val layouts = WeakHashMap<DevState, MutableMap<String, List<Long>>>()

/** The composer layout: scene to the ids of the skills and experts it shows, in order. */
val DevState.composerLayout: MutableMap<String, List<Long>>
    get() = synchronized(layouts) {
        layouts.getOrPut(this) { linkedMapOf("office" to listOf(101L, 102L, 201L), "academic" to listOf(103L, 104L, 202L), "finance" to listOf(102L, 201L)) }
    }

object ComposerLayoutRoutes {
    fun register(server: DevServer) {
        server.route("/api/genflowpro/workspace/getlayout") {
            val state = server.state
            val scenes = synchronized(state) {
                state.composerLayout.mapValues { (_, ids) -> ids.mapNotNull { state.skills[it] } }
            }
            reply(buildJsonObject {
                put("status", buildJsonObject { put("code", 0); put("message", "") })
                put("data", buildJsonObject {
                    scenes.forEach { (scene, entries) ->
                        put(scene, buildJsonObject {
                            put("shortcuts", JsonArray(entries.filter { it.roleType == "skill" }.map { JsonPrimitive(it.id.toString()) }))
                            put("experts", JsonArray(entries.filter { it.roleType == "expert" }.map { JsonPrimitive(it.id.toString()) }))
                        })
                    }
                })
            })
        }
    }
}
