// Stand-in for the app's own backend: feedback (/api/genflowpro/feedback/submit, list, imageupload)
// as DefaultSettingFeedbackApi sends and reads them. Uploaded screenshots are kept and served back
// at /devserver/feedbackimage; a submission names them by fs id; the list is newest first.
package cn.evterel.app.devserver

import cn.evterel.app.devserver.DevServer.Companion.fail
import cn.evterel.app.devserver.DevServer.Companion.ok
import cn.evterel.app.devserver.DevServer.Companion.reply
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object FeedbackRoutes {
    private const val BASE = "/api/genflowpro/feedback"
    private const val IMAGES = "/devserver/feedbackimage"

    fun register(server: DevServer) {
        val state = server.state
        val images = ConcurrentHashMap<String, ByteArray>()
        fun urlOf(fsId: String) = "${server.baseUrl}$IMAGES?id=$fsId"

        server.route("$BASE/imageupload") { req ->
            val list = (req.params["image_base64_list"] as? JsonArray)?.map { it.asText().orEmpty() }.orEmpty()
            val decoded = list.map { runCatching { Base64.getDecoder().decode(it.substringAfter("base64,")) }.getOrNull() }
            if (list.isEmpty() || decoded.any { it == null }) return@route reply(fail(2, "image_base64_list is missing or not base64"))
            val ids = decoded.map { bytes -> state.nextId("fb").also { images[it] = bytes!! } }
            reply(ok(buildJsonObject {
                put("image_fsids", JsonArray(ids.map(::JsonPrimitive)))
                put("image_urls", JsonArray(ids.map { JsonPrimitive(urlOf(it)) }))
            }))
        }
        server.route(IMAGES) { req ->
            req.str("id")?.let { images[it] }?.let { DevReply.Raw(it, "image/png") } ?: reply(fail(404, "no such image"))
        }
        server.route("$BASE/submit") { req ->
            val content = req.str("content")?.trim().orEmpty()
            if (content.isEmpty()) return@route reply(fail(2, "content is empty"))
            val named = (req.params["images"] as? JsonArray)?.mapNotNull { it.asText() }.orEmpty()
            if (named.any { !images.containsKey(it) }) return@route reply(fail(2, "unknown image"))
            val item = DevFeedback(state.nextId("f"), content, named.map(::urlOf), System.currentTimeMillis() / 1000)
            synchronized(state) { state.feedback.add(item) }
            reply(ok(buildJsonObject { put("feedback_id", item.id) }))
        }
        server.route("$BASE/list") { req ->
            val limit = req.int("limit", 20).coerceAtLeast(1)
            val all = synchronized(state) { state.feedback.reversed() }
            val page = all.drop((req.int("page", 1).coerceAtLeast(1) - 1) * limit).take(limit)
            reply(ok(buildJsonObject {
                put("list", JsonArray(page.map {
                    buildJsonObject {
                        put("feedback_id", it.id)
                        put("content", it.content)
                        put("image_urls", JsonArray(it.imageUrls.map(::JsonPrimitive)))
                        put("status", 0)
                        put("reply", "")
                        put("ctime", it.created)
                    }
                }))
                put("total", all.size)
                put("has_more", all.size > req.int("page", 1).coerceAtLeast(1) * limit)
            }))
        }
    }
}
