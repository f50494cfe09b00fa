// Stand-in for the app's own backend: the assistant's memory of the user
// (/wenchain/genflowpro/memory/profile and create), as DefaultSettingMemoryApi sends and reads them:
// each imported text is kept, one per line, and the profile answers all of it.
package cn.evterel.app.devserver

import cn.evterel.app.devserver.DevServer.Companion.fail
import cn.evterel.app.devserver.DevServer.Companion.ok
import cn.evterel.app.devserver.DevServer.Companion.reply
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object MemoryRoutes {
    private const val BASE = "/wenchain/genflowpro/memory"

    fun register(server: DevServer) {
        val state = server.state
        fun profile() = ok(buildJsonObject {
            put("content", synchronized(state) { state.memory })
            put("avatar", synchronized(state) { state.avatarUrl })
        })
        server.route("$BASE/profile") { reply(profile()) }
        server.route("$BASE/create") { req ->
            val content = req.str("content")?.trim().orEmpty()
            if (content.isEmpty()) return@route reply(fail(2, "内容为空"))
            synchronized(state) { state.memory = if (state.memory.isEmpty()) content else state.memory + "\n" + content }
            reply(profile())
        }
    }
}
