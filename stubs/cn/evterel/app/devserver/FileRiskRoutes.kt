// Stand-in for the app's own backend: the file risk check (/api/genflowpro/workspace/checkfilerisk)
// that a file passes before the app sends it, in the FileRiskResponse shape (errno, show_msg, data
// auth_code/sub_code/spam_type). Content moderation is not rebuilt: a file the check can find passes
// (an image by its cloud-disk fs_id, event 82002; another file by its name, event 82001); an image
// not on the cloud disk answers errno -9.
package cn.evterel.app.devserver

import cn.evterel.app.devserver.DevServer.Companion.fail
import cn.evterel.app.devserver.DevServer.Companion.ok
import cn.evterel.app.devserver.DevServer.Companion.reply
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object FileRiskRoutes {
    fun register(server: DevServer) {
        server.route("/api/genflowpro/workspace/checkfilerisk") { req ->
            val entity = req.str("check_entity")?.trim().orEmpty()
            when {
                entity.isEmpty() -> reply(fail(2, "check_entity is required"))
                req.int("event_type", 0) == 82002 && entity.toLongOrNull()?.let { CloudDiskRoutes.files[it] } == null ->
                    reply(fail(-9, "no such file"))
                req.int("event_type", 0) !in setOf(82001, 82002) -> reply(fail(2, "unknown event_type"))
                else -> reply(ok(buildJsonObject { put("auth_code", 0); put("sub_code", 0); put("spam_type", "") }))
            }
        }
    }
}
