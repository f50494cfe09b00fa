// Stand-in for the app's own backend: the enterprise points quota (/bizapi/gfpro/getbusinessquota,
// savebusinessuserquota) that DefaultEnterpriseCreditsQuotaApi reads and writes. The enterprise's
// points (DevEnterprise.points) are shared out as member quotas (DevMember.quota): allPoint is the
// total, leftPoint what no member holds yet; each member shows its quota, use and rest. A save that
// gives out more than the enterprise holds, or names an unknown member, changes nothing.
package cn.evterel.app.devserver

import cn.evterel.app.devserver.DevServer.Companion.fail
import cn.evterel.app.devserver.DevServer.Companion.ok
import cn.evterel.app.devserver.DevServer.Companion.reply
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object CreditsQuotaRoutes {
    fun register(server: DevServer) {
        val state = server.state
        // The enterprise is named by the businessId header.
        server.route("/bizapi/gfpro/getbusinessquota") { req ->
            val enterprise = req.headers["businessid"]?.toLongOrNull()?.let { synchronized(state) { state.enterprises[it] } }
                ?: return@route reply(fail(404, "no such enterprise"))
            synchronized(state) {
                reply(ok(buildJsonObject {
                    put("allPoint", enterprise.points)
                    put("leftPoint", enterprise.points - state.members.sumOf { it.quota })
                    put("list", JsonArray(state.members.map { m ->
                        buildJsonObject {
                            put("uid", m.uk.toString())
                            put("uname", m.displayName)
                            put("avatar", m.avatar)
                            m.departmentId?.let { id -> put("businessDepId", id); state.departments[id]?.let { put("businessDep", it) } }
                            put("allPoint", m.quota)
                            put("consumPoint", m.usedPoints)
                            put("leftPoint", m.quota - m.usedPoints)
                        }
                    }))
                }))
            }
        }
        // list: [{businessId, uid, point}], each the member's new quota.
        server.route("/bizapi/gfpro/savebusinessuserquota") { req ->
            val items = (req.params["list"] as? JsonArray)?.mapNotNull { it as? JsonObject }
                ?: return@route reply(fail(2, "list is required"))
            synchronized(state) {
                val quotas = state.members.associateTo(HashMap()) { it.uk to it.quota }
                for (item in items) {
                    val uk = item.text("uid")?.toLongOrNull()?.takeIf { it in quotas } ?: return@route reply(fail(404, "no such member"))
                    val enterprise = item.text("businessId")?.toLongOrNull()?.let { state.enterprises[it] }
                        ?: return@route reply(fail(404, "no such enterprise"))
                    val point = item.text("point")?.toDoubleOrNull()?.takeIf { it >= 0 } ?: return@route reply(fail(2, "bad point"))
                    quotas[uk] = point
                    if (quotas.values.sum() > enterprise.points) return@route reply(fail(2, "quota exceeds the enterprise's points"))
                }
                state.members.forEach { it.quota = quotas.getValue(it.uk) }
                reply(ok())
            }
        }
    }
}
