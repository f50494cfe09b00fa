// Stand-in for the app's own backend: the daily-active user report (GET, the UBC params sent as
// headers), as DefaultUserReportApi and DefaultUserActivityReporter read its answer; and the
// behaviour report (userbehavior, DefaultUserBehaviorApi's JSON body: APP_LOGIN after a login),
// kept per server in [behaviors].
package cn.evterel.app.devserver

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.util.WeakHashMap

/** A behaviour report: its type and the reporting device's cuid. */
class DevBehavior(val type: String, val cuid: String)

private val behaviorLogs = WeakHashMap<DevState, MutableList<DevBehavior>>()

/** The behaviour reports received, oldest first. */
val DevState.behaviors: MutableList<DevBehavior>
    get() = synchronized(behaviorLogs) { behaviorLogs.getOrPut(this) { ArrayList() } }

object UserReportRoutes {
    /** Reports received, one per request. */
    val reports = java.util.concurrent.atomic.AtomicInteger()

    fun register(server: DevServer) {
        // The user counts as known when the request carries the account cookie.
        server.route("/api/genflowpro/common/userreport") { req ->
            reports.incrementAndGet()
            val known = !req.cookies["BDUSS"].isNullOrBlank()
            DevServer.reply(JsonObject(DevServer.ok() + ("authenticated" to JsonPrimitive(known))))
        }
        // A behaviour without its type is refused.
        server.route("/api/genflowpro/common/userbehavior") { req ->
            val type = req.str("behavior_type").orEmpty()
            if (type.isBlank()) return@route DevServer.reply(DevServer.fail(2, "behavior_type missing"))
            synchronized(server.state) { server.state.behaviors += DevBehavior(type, req.str("cuid").orEmpty()) }
            DevServer.reply(DevServer.ok())
        }
    }
}
