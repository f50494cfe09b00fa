// Stand-in for the app's own backend: membership. Billing is not rebuilt, so the user is not a
// member unless a test's own call sets DevState.member: getgfvipremain answers VIP or not (tier 1 or
// 0, no dates) with one asset, the points balance DevState.points (type 1, as VipUtils reads it), and
// getvipguideidentity the matching identity ("vip_normal" or "normal"), in the `{status: {code, msg},
// data}` envelope the privilege module reads. androidmaketrade makes a trade (kept unpaid in
// DevState.trades): the cashier that would take the payment is the pay SDK's stand-in, which answers
// not paid.
package cn.evterel.app.devserver

import cn.evterel.app.devserver.DevServer.Companion.reply
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object MembershipRoutes {
    private fun envelope(data: JsonObject) = reply(buildJsonObject {
        put("status", buildJsonObject { put("code", 0); put("msg", "") })
        put("data", data)
    })

    fun register(server: DevServer) {
        server.route("/bizapi/gfpro/getgfvipremain") {
            val member = server.state.member
            envelope(buildJsonObject {
                put("isVip", member)
                put("vipType", if (member) 1 else 0)
                put("vipStartTime", 0)
                put("vipEndTime", 0)
                put("list", buildJsonArray {
                    add(buildJsonObject { put("assetType", 1); put("assetName", "积分"); put("totalPoint", server.state.points) })
                })
            })
        }
        server.route("/bizapi/gfpro/getvipguideidentity") {
            envelope(buildJsonObject { put("identity", if (server.state.member) "vip_normal" else "normal") })
        }
        // The cashier page's order form (payChannel and what the page sells): a new order number, the
        // form kept under it, and both answered as the purchase info the cashier starts with.
        server.route("/bizapi/gfpay/androidmaketrade") { req ->
            val form = req.params.mapValues { it.value.asText().orEmpty() }
            if (form.isEmpty()) return@route reply(buildJsonObject { put("status", buildJsonObject { put("code", 2); put("msg", "empty order") }) })
            val orderNo = server.state.nextId("ord")
            synchronized(server.state) { server.state.trades[orderNo] = form }
            envelope(buildJsonObject { put("order_no", orderNo); form.forEach { (k, v) -> put(k, v) } })
        }
    }
}
