// Stand-in for the app's own backend: the settings and profile paths (nickname, avatar, the
// memory and skill-evolution switches), as DefaultProfileApi and UserProfileStore read them. The
// profile's phone is the one the passport stand-in signed this session (its BDUSS cookie) in with, masked.
package cn.evterel.app.devserver

import cn.evterel.app.devserver.DevServer.Companion.fail
import cn.evterel.app.devserver.DevServer.Companion.ok
import cn.evterel.app.devserver.DevServer.Companion.reply
import com.baidu.sapi2.SapiContext
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object SettingsRoutes {
    private const val BASE = "/api/genflowpro/settings"
    private const val AVATARS = "/devserver/avatar"

    fun register(server: DevServer) {
        val state = server.state
        val avatars = ConcurrentHashMap<String, ByteArray>()
        server.route("$BASE/profile") { req -> reply(ok(profileJson(state, req))) }
        // A body may set the nickname, any switches, or both; the answer is the profile after it.
        server.route("$BASE/update") { req ->
            val nickname = req.str("nickname")
            if (nickname != null && nickname.isBlank()) return@route reply(fail(2, "nickname is empty"))
            synchronized(state) {
                nickname?.let { state.nickname = it.trim() }
                req.obj("switches")?.forEach { (key, value) -> value.asBool()?.let { state.switches[key] = it } }
            }
            reply(ok(profileJson(state, req)))
        }
        // The image is kept and served back from this server; the answer's url points at it.
        server.route("$BASE/avatarupload") { req ->
            val bytes = req.str("image_base64")?.let { runCatching { Base64.getDecoder().decode(it.substringAfter("base64,")) }.getOrNull() }
                ?: return@route reply(fail(2, "image_base64 is missing or not base64"))
            val id = state.nextId("a")
            avatars[id] = bytes
            val url = server.baseUrl + AVATARS + "?id=" + id
            synchronized(state) { state.avatarUrl = url }
            reply(ok(buildJsonObject { put("url", url) }))
        }
        avatarsServedBy(server, avatars)
    }

    private fun avatarsServedBy(server: DevServer, avatars: Map<String, ByteArray>) {
        server.route(AVATARS) { req ->
            avatars[req.str("id")]?.let { DevReply.Raw(it, "image/png") } ?: reply(fail(404, "no such avatar"))
        }
    }

    fun profileJson(state: DevState, req: DevRequest): JsonObject = synchronized(state) {
        buildJsonObject {
            put("phone", maskedPhone(req.cookies["BDUSS"]))
            put("nickname", state.nickname)
            put("avatar_url", state.avatarUrl)
            put("uk", state.uk)
            put("switches", JsonObject(state.switches.mapValues { kotlinx.serialization.json.JsonPrimitive(if (it.value) 1 else 0) }))
        }
    }

    /** The passport stand-in's signed-in phone for [bduss], "13812345678" as "138****5678"; "" for another or no session. */
    private fun maskedPhone(bduss: String?): String {
        val phone = SapiContext.getInstance().currentAccount?.takeIf { bduss != null && it.bduss == bduss }?.phone.orEmpty()
        return if (phone.length < 8) phone else phone.replaceRange(phone.length - 8, phone.length - 4, "****")
    }
}
