// Stand-in for the app's own backend: the push device registry (DSS) AndroidPushService talks to
// (form POSTs, the method in the query): a device registers by its cuid and gets a device id and
// token, binds to or unbinds from a user (USER_UID), and reports its push id and notification
// switch on login and logout (collaborativepush, signed md5("<channel>_<st>_netdisk_dss")).
// Answers in DssResponse's shape (error_code, error_msg, device_id, device_token).
package cn.evterel.app.devserver

import java.util.UUID
import java.util.WeakHashMap
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** A registered device: its id and token, the cuid it registered with, the user bound to it. */
class DevPushDevice(val deviceId: String, val token: String, val cuid: String) {
    var userId: String? = null
}

/** A state report: device, user, behavior (login/logout), push id, notification switch. */
class DevPushReport(val deviceId: String, val userId: String, val behavior: String, val pushId: String, val enabled: Boolean)

private val pushDeviceLogs = WeakHashMap<DevState, MutableMap<String, DevPushDevice>>()
private val pushReportLogs = WeakHashMap<DevState, MutableList<DevPushReport>>()

/** Registered devices by device id. */
val DevState.pushDevices: MutableMap<String, DevPushDevice>
    get() = synchronized(pushDeviceLogs) { pushDeviceLogs.getOrPut(this) { LinkedHashMap() } }

/** State reports received, oldest first. */
val DevState.pushReports: MutableList<DevPushReport>
    get() = synchronized(pushReportLogs) { pushReportLogs.getOrPut(this) { ArrayList() } }

object DssRoutes {
    fun register(server: DevServer) {
        server.route("/rest/2.0/dss/device") { req ->
            synchronized(server.state) {
                val known = server.state.pushDevices
                when (req.str("method")) {
                    // A cuid registered before gets its device back.
                    "register" -> {
                        val cuid = req.str("cuid")
                        if (cuid.isNullOrBlank()) return@route answer(2, "cuid missing")
                        answer(0, "", known.values.firstOrNull { it.cuid == cuid }
                            ?: DevPushDevice("dev${known.size + 1}", UUID.randomUUID().toString(), cuid).also { known[it.deviceId] = it })
                    }
                    "bind", "unbind" -> {
                        val device = device(req, known) ?: return@route answer(3, "unknown device")
                        val uid = req.str("USER_UID")
                        if (uid.isNullOrBlank()) return@route answer(4, "USER_UID missing")
                        if (req.str("method") == "bind") device.userId = uid
                        else if (device.userId == uid) device.userId = null
                        else return@route answer(5, "device not bound to this user")
                        answer(0, "")
                    }
                    else -> answer(1, "unknown method")
                }
            }
        }
        // A report names a device bound to its user, a push id and a valid sign.
        server.route("/rest/2.0/dss/collaborativepush") { req ->
            if (req.str("method") != "report") return@route answer(1, "unknown method")
            val sign = CloudDiskRoutes.md5("${req.str("channel")}_${req.str("st")}_netdisk_dss".toByteArray())
            if (req.str("sign") != sign) return@route answer(6, "bad sign")
            synchronized(server.state) {
                val device = device(req, server.state.pushDevices) ?: return@route answer(3, "unknown device")
                val uid = req.str("USER_UID")
                if (uid.isNullOrBlank() || device.userId != uid) return@route answer(5, "device not bound to this user")
                val pushId = req.str("push_id")
                if (pushId.isNullOrBlank()) return@route answer(4, "push_id missing")
                server.state.pushReports += DevPushReport(device.deviceId, uid, req.str("behavior").orEmpty(), pushId, req.str("switch") == "1")
                answer(0, "")
            }
        }
    }

    private fun device(req: DevRequest, known: Map<String, DevPushDevice>) =
        known[req.str("device_id")]?.takeIf { it.token == req.str("device_token") }

    private fun answer(code: Int, message: String, device: DevPushDevice? = null) = DevServer.reply(buildJsonObject {
        put("error_code", code)
        put("error_msg", message)
        put("request_id", System.nanoTime())
        device?.let { put("device_id", it.deviceId); put("device_token", it.token) }
    })
}
