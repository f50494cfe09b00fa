// Stand-in for the app's own backend: the activity task paths (the task list, task completion
// reports and a task's chat query), in the shapes DefaultUserActivityApi reads.
package cn.evterel.app.devserver

import cn.evterel.app.devserver.DevServer.Companion.fail
import cn.evterel.app.devserver.DevServer.Companion.ok
import cn.evterel.app.devserver.DevServer.Companion.reply
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object ActivityRoutes {
    /** One task of an activity (task_from); a task is completed once. */
    class Task(val taskFrom: String, val taskId: Long, val classId: Long, val type: String, val query: String) {
        var done = false
        var inviteCode: String? = null
    }

    val tasks = listOf(
        Task("kuku_signin_30_na", 101, 1, "DOWNLOAD_TASK", "下载后的第一个问题"),
        Task("kuku_signin_30_na", 102, 2, "CONVERSATION_DAILY_TASK", "今天想聊点什么？"),
        Task("netdisk_invite_kuku", 201, 3, "DOWNLOAD_TASK", "邀请好友一起用"),
    )

    fun register(server: DevServer) {
        server.route("/api/taskscore/tasklist") { req ->
            val list = tasks.filter { it.taskFrom == req.str("task_from") }
                .filter { t -> req.str("task_class_id_str")?.let { it == t.classId.toString() } ?: true }
            reply(JsonObject(ok() + ("result" to buildJsonObject {
                put("list", buildJsonArray {
                    list.forEach { t ->
                        add(buildJsonObject {
                            put("task_id", t.taskId); put("task_class_id", t.classId); put("task_type", t.type)
                        })
                    }
                })
            })))
        }
        server.route("/api/genflowpro/activity/taskcomplete") { req ->
            val task = tasks.firstOrNull { it.taskFrom == req.str("task_from") && it.taskId.toString() == req.str("task_id_str") }
                ?: return@route reply(fail(2, "no such task"))
            val first = synchronized(task) { (!task.done).also { task.done = true; task.inviteCode = req.str("invite_code") } }
            reply(if (first) ok() else fail(193004, "task already completed"))
        }
        server.route("/api/genflowpro/activity/randomquery") { req ->
            val task = tasks.firstOrNull { it.taskFrom == req.str("task_from") } ?: return@route reply(fail(2, "no such task_from"))
            reply(JsonObject(ok(buildJsonObject { put("query", task.query) }) + ("code" to JsonPrimitive(0))))
        }
    }
}
