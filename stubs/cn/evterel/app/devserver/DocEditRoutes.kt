// Stand-in for the app's own backend: opening a cloud disk file in the web editor. createdoc makes a
// read-only doc of a stored file (CloudDiskRoutes) and answers its url, access token and expiry;
// pptpreview answers the editor view url of a stored presentation; /devserver/doc serves the doc's
// bytes to a holder of its token.
package cn.evterel.app.devserver

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object DocEditRoutes {
    /** Docs made, by access token: the fs_id they show and when they expire (epoch seconds). */
    class Doc(val fsId: Long, val expireAt: Long)

    val docs = ConcurrentHashMap<String, Doc>()

    private const val FILE_NOT_FOUND = 31066

    /** A new doc of a stored file; null when [fsId] names none. */
    private fun makeDoc(fsId: Long?): Pair<String, Doc>? {
        val file = fsId?.let { CloudDiskRoutes.files[it] } ?: return null
        val token = UUID.randomUUID().toString()
        val doc = Doc(file.fsId, System.currentTimeMillis() / 1000 + 3600)
        docs[token] = doc
        return token to doc
    }

    fun register(server: DevServer) {
        // A form: fsid, permission, source.
        server.route("/api/genflowpro/edit/createdoc") { req ->
            val made = makeDoc(req.str("fsid")?.toLongOrNull())
                ?: return@route DevServer.reply(DevServer.fail(FILE_NOT_FOUND, "file not found"))
            DevServer.reply(DevServer.ok(buildJsonObject {
                put("url", "${server.baseUrl}/devserver/doc?fs_id=${made.second.fsId}")
                put("token", made.first)
                put("expire_at", made.second.expireAt)
            }))
        }
        // A query: fsid, permission. Answers code/message/data.
        server.route("/api/genflowpro/edit/pptpreview") { req ->
            val made = makeDoc(req.str("fsid")?.toLongOrNull())
            DevServer.reply(buildJsonObject {
                put("code", if (made == null) FILE_NOT_FOUND else 0)
                put("message", if (made == null) "file not found" else "")
                if (made != null) {
                    put("data", buildJsonObject {
                        put("editor_view_url", "${server.baseUrl}/devserver/doc?fs_id=${made.second.fsId}&token=${made.first}")
                    })
                }
            })
        }
        server.route("/devserver/doc") { req ->
            val doc = req.str("token")?.let { docs[it] }
            val file = doc?.takeIf { it.fsId == req.str("fs_id")?.toLongOrNull() && it.expireAt * 1000 > System.currentTimeMillis() }
                ?.let { CloudDiskRoutes.files[it.fsId] }
            if (file == null) DevReply.Body(DevServer.fail(403, "no such doc"), 403) else DevReply.Raw(file.bytes, "text/html")
        }
    }
}
