// Stand-in for the app's own backend: the daily-active user report (GET, the UBC params sent as
// headers), as DefaultUserReportApi and DefaultUserActivityReporter read its answer.
package cn.evterel.app.devserver

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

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
    }
}
