// Stand-in for the app's own backend: the enterprise member directory (member/list), in the
// shape of ResponseEnvelope<EnterpriseMemberDirectoryBody>, and the member actions (delete, update,
// batchtransfer, transsuperadmin) in the errno/show_msg envelope. Members are those in
// DevState.members; departments (department/list, made and renamed by department/save) are DevState.departments; the user's enterprises (getallentinfo)
// and their plan and seats (getbusinessinfo) are those in DevState.enterprises; updateUserSide
// keeps which of them the user works on (DevState.userSide). Join requests are the members applying
// (applylist), answered by auditinfo (kept in DevState.audits for auditedlist); entnamecheck and
// modify check and change the enterprise's name. reddot/detail shows the message center's red dot
// while someone applied after the admin last cleared it (reddot/clear).
package cn.evterel.app.devserver

import cn.evterel.app.devserver.DevServer.Companion.fail
import cn.evterel.app.devserver.DevServer.Companion.ok
import cn.evterel.app.devserver.DevServer.Companion.reply
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object EnterpriseRoutes {
    /** Member status 1 is waiting for approval, 2 active; member/list asks for the states it shows. */
    const val STATUS_APPLYING = 1

    /** The role member/list gives the super admin. */
    private const val SUPER_ADMIN = 1

    /** The uks list, sent as a JSON array or as one bracketed text such as "[2, 3]". */
    private fun uks(req: DevRequest): List<Long> = when (val sent = req.params["uks"]) {
        is JsonArray -> sent.mapNotNull { it.asText()?.toLongOrNull() }
        else -> sent.asText()?.trim('[', ']')?.split(',')?.mapNotNull { it.trim().toLongOrNull() }.orEmpty()
    }

    fun register(server: DevServer) {
        val state = server.state
        PointsUsageRoutes.register(server)
        server.route("/tobgfp/enterprise/reddot/detail") { req ->
            synchronized(state) {
                val enterprise = req.str("cid")?.toLongOrNull()?.let { state.enterprises[it] } ?: return@route reply(fail(404, "no such enterprise"))
                val dot = state.members.any { it.status == STATUS_APPLYING && it.applied > enterprise.redDotClearedAt }
                reply(ok(buildJsonObject { put("isRedDot", dot) }))
            }
        }
        server.route("/tobgfp/enterprise/reddot/clear") { req ->
            synchronized(state) {
                val enterprise = req.str("cid")?.toLongOrNull()?.let { state.enterprises[it] } ?: return@route reply(fail(404, "no such enterprise"))
                enterprise.redDotClearedAt = System.currentTimeMillis() / 1000
            }
            reply(ok())
        }
        // Removes the members whose uk is in the form's uks list, such as "[2,3]" (a batch), or the
        // one member its uk names (the member info page's remove).
        server.route("/tobgfp/enterprise/member/delete") { req ->
            val uks = uks(req) + listOfNotNull(req.str("uk")?.toLongOrNull())
            synchronized(state) { state.members.removeAll { it.uk in uks } }
            reply(ok())
        }
        // A member's name, department (0 the enterprise itself) and email, as the admin edits them.
        server.route("/tobgfp/enterprise/member/update") { req ->
            val uk = req.str("uk")?.toLongOrNull()
            val departmentId = req.str("department_id")?.toLongOrNull() ?: 0L
            val name = req.str("display_name").orEmpty().trim()
            synchronized(state) {
                val member = state.members.firstOrNull { it.uk == uk } ?: return@route reply(fail(404, "no such member"))
                if (name.isEmpty()) return@route reply(fail(2, "name is empty"))
                if (departmentId != 0L && departmentId !in state.departments) return@route reply(fail(404, "no such department"))
                member.displayName = name
                member.departmentId = departmentId.takeIf { it != 0L }
                member.email = req.str("email").orEmpty()
            }
            reply(ok())
        }
        // Moves the uks members into department_id; 0 is the enterprise itself (no department).
        // Every member must exist, else nothing moves.
        server.route("/tobgfp/enterprise/member/batchtransfer") { req ->
            val uks = uks(req)
            val departmentId = req.str("department_id")?.toLongOrNull() ?: return@route reply(fail(2, "no department"))
            synchronized(state) {
                if (departmentId != 0L && departmentId !in state.departments) return@route reply(fail(404, "no such department"))
                val members = uks.map { uk -> state.members.firstOrNull { it.uk == uk } ?: return@route reply(fail(404, "no such member: $uk")) }
                if (members.isEmpty()) return@route reply(fail(2, "no members"))
                members.forEach { it.departmentId = departmentId.takeIf { id -> id != 0L } }
            }
            reply(ok())
        }
        // The signed-in super admin hands the role to an active member (new_super_uk) of the
        // enterprise named by the cid the identity plugin adds (else the one the user administers):
        // the member becomes super admin (role 1) and the user a plain member.
        server.route("/tobgfp/enterprise/member/transsuperadmin") { req ->
            val uk = req.str("new_super_uk")?.toLongOrNull()
            synchronized(state) {
                val enterprise = req.str("cid")?.toLongOrNull()?.let { state.enterprises[it] }
                    ?: state.enterprises.values.firstOrNull { it.superAdmin }
                if (enterprise?.superAdmin != true) return@route reply(fail(403, "not the super admin"))
                val member = state.members.firstOrNull { it.uk == uk } ?: return@route reply(fail(404, "no such member"))
                if (member.status == STATUS_APPLYING) return@route reply(fail(2, "member not approved"))
                state.members.filter { it.role == SUPER_ADMIN }.forEach { it.role = 0 }
                member.role = SUPER_ADMIN
                enterprise.superAdmin = false
            }
            reply(ok())
        }
        // The enterprise's departments, filtered by the name parameter when one is sent.
        server.route("/tobgfp/enterprise/department/list") { req ->
            val name = req.str("name")
            val all = synchronized(state) { state.departments.toList() }
            reply(ok(buildJsonObject {
                put("list", JsonArray(all.filter { name == null || name in it.second }.map { (id, n) ->
                    buildJsonObject {
                        put("department_id", id)
                        put("department_name", n)
                    }
                }))
            }))
        }
        // The join requests waiting for the admin (members applying), newest first; page from 1.
        server.route("/tobgfp/enterprise/member/applylist") { req ->
            val applying = synchronized(state) { state.members.filter { it.status == STATUS_APPLYING } }.sortedByDescending { it.applied }
            val size = req.int("page_size", 20)
            reply(ok(buildJsonObject {
                put("list", JsonArray(applying.drop((req.int("page", 1).coerceAtLeast(1) - 1) * size).take(size).map { m ->
                    buildJsonObject {
                        put("uk", m.uk)
                        put("display_name", m.displayName)
                        put("avatar", m.avatar)
                        put("atime", m.applied)
                    }
                }))
                put("total", applying.size)
            }))
        }
        // action 1 approves a join request (taking a seat of the enterprise: none left is 610104),
        // 2 rejects it (the applicant is dropped); both are kept for auditedlist.
        server.route("/tobgfp/enterprise/member/auditinfo") { req ->
            val uk = req.str("uk")?.toLongOrNull()
            val action = req.int("action", 0)
            synchronized(state) {
                val member = state.members.firstOrNull { it.uk == uk && it.status == STATUS_APPLYING }
                    ?: return@route reply(fail(404, "no such request"))
                val enterprise = req.headers["cid"]?.toLongOrNull()?.let { state.enterprises[it] } ?: state.enterprises.values.singleOrNull()
                when (action) {
                    1 -> {
                        if (enterprise != null && enterprise.seatLeft <= 0) return@route reply(fail(610104, "no seats left"))
                        enterprise?.let { it.seatLeft -= 1 }
                        member.status = 2
                    }
                    2 -> state.members.remove(member)
                    else -> return@route reply(fail(2, "bad action"))
                }
                state.audits += DevAudit(member.uk, member.displayName, member.avatar, action, System.currentTimeMillis() / 1000)
            }
            reply(ok())
        }
        // The answered join requests, newest first, each with its answer (1 approved, 2 rejected).
        server.route("/tobgfp/enterprise/member/auditedlist") { _ ->
            val audits = synchronized(state) { state.audits.toList() }.asReversed()
            reply(ok(buildJsonObject {
                put("list", JsonArray(audits.map { a ->
                    buildJsonObject {
                        put("uk", a.uk)
                        put("display_name", a.displayName)
                        put("avatar", a.avatar)
                        put("status", a.status)
                        put("mtime", a.time)
                    }
                }))
            }))
        }
        // Creates a department (department_name) or renames one (department_id too): 3001 a blank
        // name, 3003 a name another department has, 3004 no such department; answers its id. The
        // app reads this answer strictly: errno, msg and data only.
        server.route("/tobgfp/enterprise/department/save") { req ->
            fun answer(errno: Int, msg: String, id: Long? = null) = reply(buildJsonObject {
                put("errno", errno)
                put("msg", msg)
                if (id != null) put("data", buildJsonObject { put("department_id", id) })
            })
            val name = req.str("department_name").orEmpty().trim()
            val id = req.str("department_id")?.toLongOrNull()
            val saved = synchronized(state) {
                if (name.isEmpty()) return@route answer(3001, "department name is empty")
                if (id != null && id !in state.departments) return@route answer(3004, "no such department")
                if (state.departments.any { (other, n) -> n == name && other != id }) return@route answer(3003, "department name taken")
                (id ?: ((state.departments.keys.maxOrNull() ?: 0L) + 1)).also { state.departments[it] = name }
            }
            answer(0, "", saved)
        }
        // The enterprises the signed-in user belongs to, in the identity envelope (code/title/subtitle).
        server.route("/tobgfp/enterprise/getallentinfo") { _ ->
            val all = synchronized(state) { state.enterprises.toList() }
            reply(buildJsonObject {
                put("code", 0)
                put("data", buildJsonObject {
                    put("entInfos", JsonArray(all.map { (cid, e) ->
                        buildJsonObject {
                            put("cid", cid.toString())
                            put("entName", e.name)
                            put("role", if (e.superAdmin) 1 else 0)
                        }
                    }))
                })
            })
        }
        // Which side the user works on: side 1 personal, side 2 the enterprise named by the cid header.
        server.route("/tobgfp/enterprise/updateUserSide") { req ->
            val cid = req.headers["cid"]
            val side = req.int("side", 0)
            synchronized(state) {
                when {
                    side == 1 -> state.userSide = null
                    side == 2 && cid?.toLongOrNull() in state.enterprises -> state.userSide = cid
                    else -> return@route reply(buildJsonObject { put("code", 404); put("title", "no such side") })
                }
            }
            reply(buildJsonObject { put("code", 0) })
        }
        // A proposed enterprise name (name header): a name of anything but letters, digits and
        // spaces fails with reason "special". Word moderation is not rebuilt: no word is refused.
        server.route("/tobgfp/enterprise/entnamecheck") { req ->
            val name = req.headers["name"] ?: req.str("name")
            if (name.isNullOrBlank()) return@route reply(fail(2, "name is empty"))
            val special = name.any { !it.isLetterOrDigit() && !it.isWhitespace() }
            reply(ok(buildJsonObject {
                put("pass", !special)
                if (special) put("reason", "special")
            }))
        }
        // Renames the enterprise the super admin works in (the cid the identity plugin adds, else
        // the one they administer); only a super admin may.
        server.route("/tobgfp/enterprise/modify") { req ->
            val name = req.str("name")?.trim()
            synchronized(state) {
                val enterprise = req.str("cid")?.toLongOrNull()?.let { state.enterprises[it] }
                    ?: state.enterprises.values.firstOrNull { it.superAdmin }
                if (enterprise?.superAdmin != true) return@route reply(fail(403, "not the super admin"))
                if (name.isNullOrEmpty() || name.any { !it.isLetterOrDigit() && !it.isWhitespace() }) return@route reply(fail(2, "bad name"))
                enterprise.name = name
            }
            reply(ok())
        }
        // The plan and seats of the enterprise named by the businessId query parameter.
        server.route("/bizapi/gfpro/getbusinessinfo") { req ->
            val cid = req.str("businessId")?.toLongOrNull()
            val enterprise = cid?.let { synchronized(state) { state.enterprises[it] } }
            if (enterprise == null) return@route reply(fail(404, "no such enterprise"))
            reply(ok(buildJsonObject {
                put("planName", enterprise.planName)
                put("planEndTime", enterprise.planEndTime)
                put("superAdminFlag", if (enterprise.superAdmin) 1 else 0)
                put("seatTotal", enterprise.seatTotal)
                put("seatLeft", enterprise.seatLeft)
            }))
        }
        // unassigned=1 lists members outside any department, department_id one department's;
        // status is a bracketed list such as "[2]". page counts from 1.
        server.route("/tobgfp/enterprise/member/list") { req ->
            val statuses = req.ints("status")
            val departmentId = req.str("department_id")?.toLongOrNull()
            val all = synchronized(state) { state.members.toList() }
            val matching = all
                .filter { statuses.isEmpty() || it.status in statuses }
                .filter {
                    when {
                        req.str("unassigned") == "1" -> it.departmentId == null
                        departmentId != null -> it.departmentId == departmentId
                        else -> true
                    }
                }
            val size = req.int("page_size", 20)
            val page = req.int("page", 1).coerceAtLeast(1)
            reply(ok(buildJsonObject {
                put("list", JsonArray(matching.drop((page - 1) * size).take(size).map { m ->
                    buildJsonObject {
                        put("uk", m.uk)
                        put("display_name", m.displayName)
                        m.departmentId?.let { put("department_id", it) }
                        m.departmentId?.let { id -> state.departments[id]?.let { put("department_name", it) } }
                        put("avatar", m.avatar)
                        put("role", m.role)
                        put("status", m.status)
                        put("phone", m.phone)
                        put("email", m.email)
                    }
                }))
                put("member_total", matching.size)
                put("member_used_total", all.count { it.status != STATUS_APPLYING })
                put("apply_total", all.count { it.status == STATUS_APPLYING })
            }))
        }
    }
}
