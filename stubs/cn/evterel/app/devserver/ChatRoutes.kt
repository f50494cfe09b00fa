// Stand-in for the app's own backend: the chat core. The control stream (sse/msgexchange), the
// uplinks (sendmsg, sendhandle), id allocation and the message list. The agent is not rebuilt: its
// reply is a plain stand-in derived from the message, pushed down the control stream.
package cn.evterel.app.devserver

import cn.evterel.app.devserver.DevServer.Companion.ok
import cn.evterel.app.devserver.DevServer.Companion.reply
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object ChatRoutes {
    private const val BASE = "/wenchain/genflowpro"

    /** Long enough that a test sees none, short enough that a dead socket is noticed. */
    var heartbeatMillis = 15_000L

    fun register(server: DevServer) {
        val state = server.state
        server.route("$BASE/sse/msgexchange") { req ->
            val clientId = req.str("client_session_id").orEmpty()
            DevReply.Stream { stream ->
                stream.clientId = clientId
                server.streams.add(stream)
                stream.send(buildJsonObject { put("client_session_id", clientId) }.toString(), "connected")
                stream.hold(heartbeatMillis)
                server.streams.remove(stream)
            }
        }
        server.route("/wenchain/genflow/idallochstr") {
            val chatId = state.nextId("s")
            synchronized(state) { state.allocatedChats += chatId }
            val ids = ok(buildJsonObject {
                put("chat_id", chatId)
                put("query_id", state.nextId("q"))
            })
            // This reply's parser reads a status object (code, msg) beside the data.
            reply(JsonObject(ids + ("status" to buildJsonObject { put("code", 0); put("msg", "") })))
        }
        server.route("$BASE/sendmsg") { req ->
            when (req.str("sub_type")) {
                "chat_create" -> reply(ok(chat(server, req)))
                "close" -> reply(ok(close(server, req)))
                // require_call carries a card's result back to the agent; it is taken as given.
                else -> reply(ok())
            }
        }
        // Panel uplinks: a permission result answers the request its cookie names, in its session.
        server.route("$BASE/sendhandle") { req ->
            val data = req.obj("data")
            if (req.str("sub_type") != "permission_result" || data == null) return@route reply(ok())
            val session = state.sessions[data.text("current_session_id")]
            val cookie = data.text("invoke_cookie")
            synchronized(state) {
                if (session == null || cookie == null || cookie !in session.permissions) return@route reply(DevServer.fail(404, "no such request"))
                session.permissions[cookie] = data.text("decision")?.toIntOrNull()
            }
            reply(ok())
        }
    }

    /**
     * The agent asks for a sandbox permission in [session]: each open stream gets the request,
     * addressed to it, under a new invoke cookie (returned), which waits for its decision.
     */
    fun askPermission(server: DevServer, session: DevSession, method: String, description: String): String {
        val cookie = server.state.nextId("c")
        synchronized(server.state) { session.permissions[cookie] = null }
        server.streams.all().forEach { stream ->
            stream.sendEvent("panel", "permission_request", buildJsonObject {
                put("current_session_id", session.id)
                put("invoke_cookie", cookie)
                put("receiver_client_session_id", stream.clientId)
                put("sender_client_session_id", "agent")
                put("method", method)
                put("description", description)
            })
        }
        return cookie
    }

    /**
     * A new message: into the session it names, or a new one (titled by the message) in the
     * project it names, under the chat id it names when idallochstr handed that id out. The panel hears of the session, the message and the reply, then the
     * message stream is closed and the panel hears that the session has finished (session_modify, status_change with status 0).
     */
    private fun chat(server: DevServer, req: DevRequest): JsonObject {
        val state = server.state
        val data = req.obj("data") ?: JsonObject(emptyMap())
        val text = listOf("query", "content", "text", "msg").firstNotNullOfOrNull { data.text(it) }
            ?: data.toString()
        val sessionId = req.str("session_id") ?: data.text("session_id")
        var session = sessionId?.let { state.sessions[it] }
        if (session == null) {
            val id = sessionId?.takeIf { synchronized(state) { state.allocatedChats.remove(it) } } ?: state.nextId("s")
            session = state.createSession(data.text("project_id").orEmpty(), text.take(20), data.text("session_type")?.toIntOrNull() ?: 0, id)
            server.streams.broadcast("panel", "session_add", buildJsonObject {
                put("session_id", session.id)
                put("project_id", session.projectId)
                put("title", session.title)
                put("session_type", session.type)
                put("status", 1)
            })
        }
        session.status = 1
        val asked = state.addMessage(session, "user", text)
        announce(server, session, asked)
        val answer = state.addMessage(session, "assistant", "Stand-in reply to: $text")
        announce(server, session, answer)
        session.status = 0
        session.read = false
        server.streams.broadcast("message", "close", buildJsonObject {
            put("session_id", session.id)
            put("message_id", answer.id)
        })
        server.streams.broadcast("panel", "session_modify", buildJsonObject {
            put("session_id", session.id)
            put("project_id", session.projectId)
            put("status", 0)
            put("status_change", true)
        })
        return buildJsonObject {
            put("session_id", session.id)
            put("message_id", asked.id)
            put("reply_message_id", answer.id)
        }
    }

    /** The app stops a running reply: the session is idle again and every device hears it. */
    private fun close(server: DevServer, req: DevRequest): JsonObject {
        val sessionId = req.str("session_id") ?: req.obj("data")?.text("session_id")
        server.state.sessions[sessionId]?.status = 0
        val event = buildJsonObject { put("session_id", sessionId.orEmpty()) }
        server.streams.broadcast("message", "close", event)
        return event
    }

    private fun announce(server: DevServer, session: DevSession, message: DevMessage) {
        server.streams.broadcast("panel", "message_add", buildJsonObject {
            put("message_id", message.id)
            put("session_id", session.id)
            put("session_type", session.type)
            put("status", session.status)
        })
    }
}
