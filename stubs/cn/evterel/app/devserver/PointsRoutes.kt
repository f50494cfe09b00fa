// Stand-in for the app's own backend: the free points paths (the daily task board, task
// completion reports and reward claims, the invite code and its binding), in the shapes DefaultDailyPointsApi reads.
package cn.evterel.app.devserver

import cn.evterel.app.devserver.DevServer.Companion.fail
import cn.evterel.app.devserver.DevServer.Companion.ok
import cn.evterel.app.devserver.DevServer.Companion.reply
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object PointsRoutes {
    private const val BASE = "/api/genflowpro/freepoint"
    private const val ACTIVITY = "genflow_free_points"
    private const val INVITE_REWARD = 10

    /** One daily task; status goes DOING -> FINISHED (reported done) -> CLAIMED (reward paid). */
    class Task(val key: String, val type: String, val title: String, val points: Int) {
        var status = "DOING"
    }

    fun register(server: DevServer) {
        val tasks = listOf(Task("daily_login", "LOGIN", "每日登录", 5), Task("daily_chat", "CHAT", "完成一次对话", 3),
            Task("invite_app", "INVITE_APP", "邀请好友", INVITE_REWARD))
        server.route("$BASE/homenew") { reply(ok(home(tasks))) }
        // The new-user gift popup: the points a first sign-in earns, one line per daily task (not the invite's).
        server.route("$BASE/popup") {
            reply(ok(buildJsonObject {
                put("title", "新人礼包")
                put("subtitle", "登录即可领取")
                put("reward_list", buildJsonArray {
                    tasks.filter { it.type != "INVITE_APP" }.forEach { t -> add(buildJsonObject { put("points", t.points); put("description", t.title) }) }
                })
            }))
        }
        server.route("$BASE/taskComplete") { req ->
            // The invited user reports the invite once bound (inviteBind); it pays the invite reward once.
            if (req.str("task_type") == "INVITE_APP") {
                val state = server.state
                val paid = synchronized(state) {
                    if (state.invitedBy == null) return@route reply(fail(2, "no invite bound"))
                    (!state.inviteRewarded).also { state.inviteRewarded = true }
                }
                return@route reply(ok(buildJsonObject { put("status", if (paid) "SUCCESS" else "EXISTED"); put("reward", if (paid) INVITE_REWARD else 0) }))
            }
            val task = synchronized(tasks) { tasks.firstOrNull { it.type == req.str("task_type") } }
                ?: return@route reply(fail(2, "no such task type"))
            synchronized(tasks) { if (task.status == "DOING") task.status = "FINISHED" }
            reply(ok(buildJsonObject { put("status", "SUCCESS"); put("reward", task.points) }))
        }
        // A task is paid once; a second claim is refused with a business errno.
        server.route("$BASE/rewardClaim") { req ->
            val task = tasks.firstOrNull { it.key == req.str("task_key") } ?: return@route reply(fail(2, "no such task"))
            val paid = synchronized(tasks) { (task.status != "CLAIMED").also { task.status = "CLAIMED" } }
            if (!paid) return@route reply(fail(151003, "already claimed"))
            synchronized(server.state) { server.state.points += task.points }
            reply(ok(buildJsonObject { put("status", "SUCCESS"); put("reward", task.points) }))
        }
        // The user's invite code for the activity, and the points an accepted invite earns.
        server.route("$BASE/inviteCode") { req ->
            if (req.str("activity_key") != ACTIVITY) return@route reply(fail(2, "no such activity"))
            reply(ok(buildJsonObject { put("code", server.state.inviteCode); put("reward", INVITE_REWARD) }))
        }
        // Binds the signed-in user to the inviter whose code this is (a leading "ku-" is the app's):
        // SUCCESS once, EXISTED when the user is already bound, FAIL for an unknown or the user's own code.
        server.route("$BASE/inviteBind") { req ->
            val state = server.state
            val code = req.str("invite_code")?.removePrefix("ku-")?.trim().orEmpty()
            val status = synchronized(state) {
                val inviter = state.otherInviteCodes[code]
                when {
                    state.invitedBy != null -> "EXISTED"
                    inviter == null -> "FAIL"
                    else -> "SUCCESS".also { state.invitedBy = inviter }
                }
            }
            reply(ok(buildJsonObject { put("status", status) }))
        }
        registerGuide(server)
    }

    /**
     * The onboarding profile questionnaire: status 2 asks the app to show it, until a report
     * (step 2, "skip" or "done" with the picked usages and role) answers it; then status 3.
     */
    private fun registerGuide(server: DevServer) {
        var answer: JsonObject? = null
        server.route("/api/genflowpro/guide/status") {
            reply(ok(buildJsonObject { put("status", if (synchronized(this) { answer } == null) 2 else 3) }))
        }
        server.route("/api/genflowpro/guide/report") { req ->
            val action = req.str("action")
            if (req.int("step", 0) != 2 || (action != "skip" && action != "done")) return@route reply(fail(2, "bad report"))
            // A "done" answer carries at least one usage and the role.
            val data = req.obj("data")
            if (action == "done" && ((data?.get("gender") as? JsonArray).isNullOrEmpty() || data?.get("position").asText().isNullOrBlank())) {
                return@route reply(fail(2, "answer incomplete"))
            }
            synchronized(this) { answer = req.params }
            reply(ok())
        }
    }

    private fun home(tasks: List<Task>): JsonObject = synchronized(tasks) {
        buildJsonObject {
            put("activities", buildJsonArray {
                add(buildJsonObject {
                    put("activity_key", ACTIVITY)
                    put("period_no", 1)
                    put("end_time", System.currentTimeMillis() + 7 * 24 * 3600_000L)
                    put("tabs", buildJsonArray {
                        add(buildJsonObject {
                            put("tab_key", "daily")
                            put("tasks", buildJsonArray {
                                tasks.forEach { t ->
                                    add(buildJsonObject {
                                        put("task_key", t.key)
                                        put("task_type", t.type)
                                        put("title", t.title)
                                        put("points", t.points)
                                        put("status", t.status)
                                    })
                                }
                            })
                        })
                    })
                })
            })
        }
    }
}
