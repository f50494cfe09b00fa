// Stand-in for the app's own backend: a chat session's images and videos (workspace
// getsessionmediafiles), in the shape of SessionMediaFilesResponse with snake_case keys, and their
// preview links (prelink: an image's own bytes; a video's frame can't be made here, so it answers as
// a thumbnail still being made, error_code 31142).
package cn.evterel.app.devserver

import cn.evterel.app.devserver.DevServer.Companion.ok
import cn.evterel.app.devserver.DevServer.Companion.reply
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

object SessionMediaRoutes {
    private class Media(val sessionId: String, val messageId: String, val fsId: Long)

    /** Every session's media in message order (the order they were attached). */
    private val media = CopyOnWriteArrayList<Media>()

    /** Attaches a cloud-disk file (CloudDiskRoutes.put) to a message of a session. */
    fun attach(sessionId: String, messageId: String, fsId: Long) {
        media += Media(sessionId, messageId, fsId)
    }

    fun register(server: DevServer) {
        server.route("/devserver/thumbnail") { req ->
            val file = req.str("fs_id")?.toLongOrNull()?.let { CloudDiskRoutes.files[it] }
            val ext = file?.path?.substringAfterLast('.', "")?.lowercase()
            when {
                file == null -> DevReply.Body(DevServer.fail(404, "no such file"), 404)
                CloudDiskRoutes.categoryOf(file.path) == 3 -> DevReply.Raw(file.bytes, "image/${if (ext == "jpg") "jpeg" else ext}")
                else -> DevReply.Body(buildJsonObject { put("error_code", 31142); put("error_msg", "thumbnail not ready") })
            }
        }
        // direction both: a page of count around the cursor message; previous/next: count before
        // the first or after the last media of the reference cursor's message.
        server.route("/api/genflowpro/workspace/getsessionmediafiles") { req ->
            val all = media.filter { it.sessionId == req.str("sessionId") }
            val count = req.int("count", 20).coerceAtLeast(1)
            val refCursor = (req.obj("referenceCursor")?.get("messageId") as? JsonPrimitive)?.contentOrNull
            val anchor = req.str("cursor") ?: refCursor
            // The reference message has to be one of the session's media messages.
            if (!anchor.isNullOrEmpty() && all.none { it.messageId == anchor }) return@route reply(DevServer.fail(2, "no such message"))
            val first = all.indexOfFirst { it.messageId == anchor }.coerceAtLeast(0)
            val last = all.indexOfLast { it.messageId == anchor }
            val (from, to) = when (req.str("direction")) {
                "previous" -> (first - count).coerceAtLeast(0) to first
                "next" -> (last + 1) to (last + 1 + count).coerceAtMost(all.size)
                else -> (first - count / 2).coerceAtLeast(0) to (first - count / 2).coerceAtLeast(0).plus(count).coerceAtMost(all.size)
            }
            val page = if (from < to) all.subList(from, to) else emptyList()
            reply(ok(buildJsonObject {
                put("items", JsonArray(page.mapNotNull { itemJson(it, server.baseUrl) }))
                put("previous_cursor", cursor(page.firstOrNull()?.messageId ?: anchor, from > 0))
                put("next_cursor", cursor(page.lastOrNull()?.messageId ?: anchor, to < all.size))
            }))
        }
    }

    private fun cursor(messageId: String?, hasMore: Boolean) = buildJsonObject {
        put("message_id", messageId.orEmpty())
        put("has_more", hasMore)
    }

    private fun itemJson(m: Media, baseUrl: String): JsonObject? {
        val file = CloudDiskRoutes.files[m.fsId] ?: return null
        val name = file.path.substringAfterLast('/')
        return buildJsonObject {
            put("fsid", "${file.fsId}")
            put("filename", name)
            put("category", "${CloudDiskRoutes.categoryOf(name)}")
            put("prelink", "$baseUrl/devserver/thumbnail?fs_id=${file.fsId}")
            put("message_id", m.messageId)
            put("ctime", file.time)
            put("md5", file.md5)
            put("size", file.bytes.size)
            put("path", file.path)
        }
    }
}
