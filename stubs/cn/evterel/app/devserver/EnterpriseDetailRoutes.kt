// Stand-in for the app's own backend: the detail of the enterprise the user works in
// (getoneentinfo) and its member invite link (invite/get, invite/update), read from and kept in
// DevState.enterprises.
package cn.evterel.app.devserver

import cn.evterel.app.devserver.DevServer.Companion.fail
import cn.evterel.app.devserver.DevServer.Companion.ok
import cn.evterel.app.devserver.DevServer.Companion.reply
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object EnterpriseDetailRoutes {
    /** The role of a super admin, as getallentinfo and member/list give it. */
    private const val SUPER_ADMIN = 1

    /**
     * The enterprise named by the cid the identity plugin adds (parameter or header), else the side
     * the user works on, else the user's only one.
     */
    private fun DevState.enterpriseOf(req: DevRequest): DevEnterprise? =
        (req.param("cid") ?: userSide)?.toLongOrNull()?.let { enterprises[it] }
            ?: enterprises.values.singleOrNull()

    fun register(server: DevServer) {
        val state = server.state
        fun link(code: String) = "${server.baseUrl}/enterprise/invite?code=$code"
        // The enterprise's name, its super admin's account (the user's own name when the user is
        // the super admin) and the user's role in it.
        server.route("/tobgfp/enterprise/getoneentinfo") { req ->
            synchronized(state) {
                val enterprise = state.enterpriseOf(req) ?: return@route reply(fail(404, "no such enterprise"))
                val superAdmin = if (enterprise.superAdmin) state.nickname
                else state.members.firstOrNull { it.role == SUPER_ADMIN }?.displayName.orEmpty()
                val role = if (enterprise.superAdmin) SUPER_ADMIN else 0
                reply(ok(buildJsonObject {
                    put("entName", enterprise.name)
                    put("superAdminAccount", superAdmin)
                    put("role", role)
                    put("roleLevel", role)
                }))
            }
        }
        // The enterprise's invite link; the first ask makes its code.
        server.route("/tobgfp/enterprise/member/invite/get") { req ->
            synchronized(state) {
                val enterprise = state.enterpriseOf(req) ?: return@route reply(fail(404, "no such enterprise"))
                val code = enterprise.inviteCode ?: state.nextId("inv").also { enterprise.inviteCode = it }
                reply(ok(buildJsonObject { put("link", link(code)) }))
            }
        }
        // action=reset with the link's current code: the old link stops working and a new one is
        // answered (under "code", where the app reads the new link).
        server.route("/tobgfp/enterprise/member/invite/update") { req ->
            synchronized(state) {
                val enterprise = state.enterpriseOf(req) ?: return@route reply(fail(404, "no such enterprise"))
                if (req.str("action") != "reset") return@route reply(fail(2, "bad action"))
                val sent = req.str("code")
                if (sent != null && sent != enterprise.inviteCode) return@route reply(fail(2, "invite code is stale"))
                val code = state.nextId("inv").also { enterprise.inviteCode = it }
                reply(ok(buildJsonObject { put("code", link(code)) }))
            }
        }
    }
}
