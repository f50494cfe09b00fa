// Stand-in for the app's own backend: a shared conversation copied into the signed-in user's chats
// (/wenchain/genflowpro/share/copysession: share_id, device_type, client_version, client_session_id),
// answered as home reads CopySessionResponse: status {code, message}, session_id (the shared session) and
// reply_id (the copy, the session home opens). DevState.shares names the shared sessions; the page that shares one
// is web content, not rebuilt.
package cn.evterel.app.devserver

import cn.evterel.app.devserver.DevServer.Companion.reply
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object ShareRoutes {
    fun register(server: DevServer) {
        val state = server.state
        server.route("/wenchain/genflowpro/share/copysession") { req ->
            fun status(code: Int, message: String) = buildJsonObject { put("code", code); put("message", message) }
            val copy = synchronized(state) {
                val source = state.shares[req.str("share_id")]?.let { state.sessions[it] }
                    ?: return@route reply(buildJsonObject { put("status", status(404, "no such share")) })
                source to state.createSession("", source.title, source.type).also { copy ->
                    source.messages.forEach { state.addMessage(copy, it.role, it.text) }
                }
            }
            reply(buildJsonObject {
                put("status", status(0, ""))
                put("session", buildJsonObject {
                    put("session_id", copy.first.id)
                    put("reply_id", copy.second.id)
                })
            })
        }
    }
}
