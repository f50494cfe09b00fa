// Stand-in for the app's own backend: the enterprise points usage that DefaultEnterprisePointsUsageApi
// reads (/bizapi/gfpro/getbusinessdeplist, getbusinessgroupconsume, getbusinessdetails). Usage is
// DevState.usage (one record per request a member made); the enterprise (businessId) is one of
// DevState.enterprises, its subscription period the year up to its plan's end. Members' totals and
// the records count only what falls in [startTime, endTime] (epoch seconds) and, with businessDepId,
// that department; pn/rn page the answer.
package cn.evterel.app.devserver

import cn.evterel.app.devserver.DevServer.Companion.fail
import cn.evterel.app.devserver.DevServer.Companion.ok
import cn.evterel.app.devserver.DevServer.Companion.reply
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** One request's points, spent by member [uk] at [time] (epoch seconds). */
class DevUsage(val requestId: String, val uk: Long, val points: Double, val time: Long, val modelName: String = "", val typeLabel: String = "")

object PointsUsageRoutes {
    private const val YEAR_SECONDS = 365L * 24 * 3600

    private fun page(req: DevRequest, rows: List<JsonObject>): JsonObject {
        val size = req.int("rn", 20).coerceAtLeast(1)
        val from = (req.int("pn", 1).coerceAtLeast(1) - 1) * size
        return buildJsonObject {
            put("total", rows.size)
            put("list", JsonArray(rows.drop(from).take(size)))
        }
    }

    fun register(server: DevServer) {
        val state = server.state
        fun enterprise(req: DevRequest) = req.str("businessId")?.toLongOrNull()?.let { state.enterprises[it] }

        /** The active members the query's department names (all without one). */
        fun members(req: DevRequest): List<DevMember> {
            val department = req.str("businessDepId")?.toLongOrNull()
            return state.members.filter { it.status == 2 && (department == null || it.departmentId == department) }
        }

        fun inRange(req: DevRequest, usage: DevUsage): Boolean {
            val start = req.str("startTime")?.toLongOrNull() ?: Long.MIN_VALUE
            val end = req.str("endTime")?.toLongOrNull() ?: Long.MAX_VALUE
            return usage.time in start..end
        }

        server.route("/bizapi/gfpro/getbusinessdeplist") { req ->
            val enterprise = synchronized(state) { enterprise(req) } ?: return@route reply(fail(404, "no such enterprise"))
            synchronized(state) {
                reply(ok(buildJsonObject {
                    put("subscriptionPeriods", JsonArray(listOf(buildJsonObject {
                        put("beginTime", enterprise.planEndTime - YEAR_SECONDS)
                        put("endTime", enterprise.planEndTime)
                    })))
                    put("departments", JsonArray(state.departments.map { (id, name) ->
                        buildJsonObject { put("businessDepId", id); put("businessDep", name) }
                    }))
                }))
            }
        }
        server.route("/bizapi/gfpro/getbusinessgroupconsume") { req ->
            synchronized(state) {
                enterprise(req) ?: return@route reply(fail(404, "no such enterprise"))
                val rows = members(req).map { m ->
                    buildJsonObject {
                        put("uid", m.uk.toString())
                        put("uname", m.displayName)
                        m.departmentId?.let { id -> put("businessDepId", id); put("businessDep", state.departments[id].orEmpty()) }
                        put("totalConsumed", state.usage.filter { it.uk == m.uk && inRange(req, it) }.sumOf { it.points })
                        put("totalQuota", m.quota)
                    }
                }
                reply(ok(page(req, rows)))
            }
        }
        server.route("/bizapi/gfpro/getbusinessdetails") { req ->
            synchronized(state) {
                enterprise(req) ?: return@route reply(fail(404, "no such enterprise"))
                val members = members(req).associateBy { it.uk }
                val rows = state.usage.filter { it.uk in members && inRange(req, it) }.sortedByDescending { it.time }.map { u ->
                    val m = members.getValue(u.uk)
                    buildJsonObject {
                        put("requstID", u.requestId)
                        put("point", u.points)
                        put("totalPoint", m.quota)
                        put("uid", m.uk.toString())
                        put("uname", m.displayName)
                        m.departmentId?.let { id -> put("businessDepId", id); put("businessDep", state.departments[id].orEmpty()) }
                        put("creatEndTime", u.time)
                        put("modelName", u.modelName)
                        put("typeValue", u.typeLabel)
                    }
                }
                reply(ok(page(req, rows)))
            }
        }
    }
}
