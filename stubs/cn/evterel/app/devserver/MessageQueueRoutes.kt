// Stand-in for the app's own backend: a chat session's message queue
// (/wenchain/genflowpro/message{add,del,list,move}), which the composer's boot sequence
// (DefaultBootSequenceApi) reads and edits. Messages sent while a reply runs wait here in score
// order; each call answers the queue after it, as `items` in the `{status: {code, msg}}` envelope.
// The agent that takes queued messages in turn is not rebuilt: a queued message stays until the
// app deletes it.
package cn.evterel.app.devserver

import cn.evterel.app.devserver.DevServer.Companion.reply
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

object MessageQueueRoutes {
    private const val BASE = "/wenchain/genflowpro"

    /** The send params a queued item carries (its `content`), as the app's uplink data names them. */
    private val scalarFields = listOf(
        "text", "show_text", "session_id", "model_name", "think_mode", "project_id", "project_type",
        "project_category", "msg_type", "client_session_id",
    )

    private fun envelope(session: DevSession?, code: Int = 0, msg: String = "") = reply(buildJsonObject {
        put("status", buildJsonObject { put("code", code); put("msg", msg) })
        put("code", code)
        put("message", msg)
        if (session != null) put("items", JsonArray(session.queue.sortedBy { it.score }.map(::itemJson)))
    })

    private fun itemJson(item: DevQueuedMessage) = buildJsonObject {
        put("reply_id", item.replyId)
        put("content", item.content)
        put("score", item.score)
        put("create_time", item.created)
        put("update_time", item.updated)
    }

    /** What the item shows of the uplink: its text and send params; file ids as text. */
    private fun content(data: JsonObject, clientSessionId: String?): JsonObject = buildJsonObject {
        scalarFields.forEach { name -> data[name]?.takeIf { it is JsonPrimitive }?.let { put(name, it) } }
        (data["fsid"] as? JsonArray)?.let { ids -> put("fsid", JsonArray(ids.mapNotNull { it.asText()?.let(::JsonPrimitive) })) }
        if (data["client_session_id"] == null && clientSessionId != null) put("client_session_id", clientSessionId)
    }

    fun register(server: DevServer) {
        val state = server.state
        fun session(id: String?) = id?.let { state.sessions[it] }

        server.route("$BASE/messageadd") { req ->
            val data = req.obj("data") ?: return@route envelope(null, 2, "no message")
            val session = session(data.text("session_id") ?: req.str("session_id"))
                ?: return@route envelope(null, 404, "no such session")
            val text = data.text("text")
            if (text.isNullOrBlank()) return@route envelope(null, 2, "empty message")
            synchronized(state) {
                // The app names the item (reply_id, sent as extra too); a message without one gets an id here.
                val replyId = data.text("reply_id") ?: data.text("extra") ?: state.nextId("r")
                session.queue.removeAll { it.replyId == replyId }
                val score = (session.queue.maxOfOrNull { it.score } ?: 0L) + 1
                session.queue.add(DevQueuedMessage(replyId, content(data, req.str("client_session_id")), score, System.currentTimeMillis() / 1000))
                envelope(session)
            }
        }
        server.route("$BASE/messagedel") { req ->
            val session = session(req.str("session_id")) ?: return@route envelope(null, 404, "no such session")
            synchronized(state) {
                val id = req.str("message_id")
                if (!session.queue.removeAll { it.replyId == id }) return@route envelope(session, 404, "no such message")
                envelope(session)
            }
        }
        server.route("$BASE/messagelist") { req ->
            val session = session(req.str("session_id")) ?: return@route envelope(null, 404, "no such session")
            synchronized(state) { envelope(session) }
        }
        // Each move gives an item its new score; items the list doesn't name keep theirs.
        server.route("$BASE/messagemove") { req ->
            val session = session(req.str("session_id")) ?: return@route envelope(null, 404, "no such session")
            val moves = (req.params["moves"] as? JsonArray).orEmpty().map { it.jsonObject }
            synchronized(state) {
                val byId = session.queue.associateBy { it.replyId }
                if (moves.any { byId[it.text("reply_id")] == null }) return@route envelope(session, 404, "no such message")
                val now = System.currentTimeMillis() / 1000
                moves.forEach { move ->
                    val item = byId.getValue(move.text("reply_id")!!)
                    move.text("score")?.toLongOrNull()?.let { item.score = it; item.updated = now }
                }
                envelope(session)
            }
        }
    }
}
