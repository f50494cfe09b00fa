// Stand-in for the self-upgrade SDK's update service (the SDK's stand-in, ClientUpdater, asks it): the check
// answers the version DevState.publishVersion gave when its code is above the app's own (versioncode, with the
// other parameters the app set), with its notes, size, URL and the MD5 of the bytes app.apk serves; else no update.
package cn.evterel.app.devserver

import cn.evterel.app.devserver.DevServer.Companion.reply
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object UpgradeRoutes {
    fun register(server: DevServer) {
        server.route("/clientupdate/check") { req ->
            val release = server.state.release?.takeIf { it.code > req.int("versioncode", 0) }
            reply(buildJsonObject {
                put("retcode", 0)
                put("msg", if (release == null) "no update" else "")
                if (release != null) put("clientupdate", buildJsonObject {
                    put("status", "1")
                    put("vername", release.name)
                    put("vercode", release.code.toString())
                    put("sname", "")
                    put("changelog", release.notes)
                    put("size", release.apk.size.toString())
                    put("downurl", server.baseUrl + "/clientupdate/app.apk")
                    put("md5", CloudDiskRoutes.md5(release.apk))
                    put("isforce", "0")
                })
            })
        }
        server.route("/clientupdate/app.apk") {
            val release = server.state.release ?: return@route DevReply.Body(DevServer.fail(404, "no version published"), 404)
            DevReply.Raw(release.apk, "application/vnd.android.package-archive")
        }
    }
}
