// Stand-in for the app's own backend: the workspace paths (projects and their sessions), in the
// shapes of CreateProjectResponse, RecentProjectListResponse and WorkspaceEnvelope (a listed project
// carries its first sessions, as WorkspaceProject reads them).
package cn.evterel.app.devserver

import cn.evterel.app.devserver.DevServer.Companion.fail
import cn.evterel.app.devserver.DevServer.Companion.ok
import cn.evterel.app.devserver.DevServer.Companion.reply
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object WorkspaceRoutes {
    private const val BASE = "/api/genflowpro/workspace"

    fun register(server: DevServer) {
        val state = server.state
        server.route("$BASE/createproject") { req ->
            // The plain body names the project "name"; the device and cloud bodies "project_name".
            val name = (req.str("name") ?: req.str("project_name")).orEmpty().trim()
            if (name.isEmpty()) return@route reply(fail(2, "project name is empty"))
            val project = state.createProject(
                name = name,
                type = req.int("project_type", 0),
                deviceId = req.str("device_id").orEmpty(),
                rootPath = (req.str("device_path") ?: req.str("cloud_path")).orEmpty(),
                rootFsid = req.str("cloud_fsid")?.toLongOrNull() ?: 0,
            )
            server.streams.broadcast("panel", "project_add", buildJsonObject {
                put("project_id", project.id)
                put("project_name", project.name)
            })
            reply(ok(projectJson(project)))
        }
        // Newest first; project_type 0 means every type, device_id narrows to one device, is_top (when given) to the
        // pinned (1) or the other (0) projects. gettopprojectlist lists the pinned ones.
        for (path in listOf("getprojectnamelist", "gettopprojectlist")) server.route("$BASE/$path") { req ->
            val type = req.int("project_type", 0)
            val deviceId = req.str("device_id")
            val top = if (path == "gettopprojectlist") 1 else req.str("is_top")?.toIntOrNull()
            val matching = synchronized(state) { state.projects.values.toList() }
                .filter { type == 0 || it.type == type }
                .filter { deviceId.isNullOrEmpty() || it.deviceId == deviceId }
                .filter { top == null || it.pinned == (top == 1) }
                .sortedByDescending { it.created }
            val offset = req.int("offset", 0)
            val size = req.int("size", 20)
            reply(ok(buildJsonObject {
                put("list", JsonArray(matching.drop(offset).take(size).map { listedProjectJson(state, it) }))
                put("offset", offset)
                put("size", size)
                put("total", matching.size)
            }))
        }
        server.route("$BASE/getprojectinfo") { req ->
            val project = state.projects[req.str("project_id")] ?: return@route reply(fail(404, "no such project"))
            reply(ok(projectJson(project)))
        }
        // The drawer's edits; an unknown id is answered with errno 404.
        server.route("$BASE/setprojecttop") { req ->
            val project = state.projects[req.str("project_id")] ?: return@route reply(fail(404, "no such project"))
            project.pinned = req.int("is_top", 0) == 1
            reply(ok(projectJson(project)))
        }
        server.route("$BASE/renameproject") { req ->
            val project = state.projects[req.str("project_id")] ?: return@route reply(fail(404, "no such project"))
            project.name = req.str("project_name").orEmpty()
            reply(ok(projectJson(project)))
        }
        // A removed project's sessions go with it.
        server.route("$BASE/removeproject") { req ->
            synchronized(state) {
                val project = state.projects.remove(req.str("project_id")) ?: return@route reply(fail(404, "no such project"))
                state.sessions.values.removeAll { it.projectId == project.id }
            }
            reply(ok())
        }
        server.route("$BASE/renamesession") { req ->
            val session = state.sessions[req.str("session_id")] ?: return@route reply(fail(404, "no such session"))
            session.title = req.str("title").orEmpty()
            reply(ok(sessionJson(session)))
        }
        server.route("$BASE/readsession") { req ->
            val session = state.sessions[req.str("session_id")] ?: return@route reply(fail(404, "no such session"))
            session.read = true
            reply(ok(sessionJson(session)))
        }
        server.route("$BASE/deletesession") { req ->
            synchronized(state) { state.sessions.remove(req.str("session_id")) } ?: return@route reply(fail(404, "no such session"))
            reply(ok())
        }
        // An empty project_id with session_type 0 lists the chats outside any project.
        server.route("$BASE/getsessionlist") { req ->
            val projectId = req.str("project_id").orEmpty()
            val type = req.int("session_type", 0)
            val ascending = req.str("order").equals("ASC", ignoreCase = true)
            val matching = synchronized(state) { state.sessions.values.toList() }
                .filter { it.projectId == projectId && it.type == type }
                .let { list -> if (ascending) list.sortedBy { it.created } else list.sortedByDescending { it.created } }
            val items = matching.drop(req.int("offset", 0)).take(req.int("size", 30)).map(::sessionJson)
            reply(ok(buildJsonObject {
                put("list", JsonArray(items))
                put("total", matching.size)
            }))
        }
    }

    fun projectJson(project: DevProject): JsonObject = buildJsonObject {
        put("project_id", project.id)
        put("name", project.name)
        put("project_name", project.name)
        put("project_type", project.type)
        put("is_top", project.pinned)
        put("device_id", project.deviceId)
        put("root_path", project.rootPath)
        put("root_fsid", project.rootFsid)
        put("ctime", project.created)
    }

    /** A listed project with its newest chats and automations (six of each; more come from getsessionlist). */
    private fun listedProjectJson(state: DevState, project: DevProject): JsonObject {
        val (automations, chats) = synchronized(state) { state.sessions.values.filter { it.projectId == project.id } }
            .sortedByDescending { it.created }.partition { it.type == 2 }
        return JsonObject(projectJson(project) + mapOf(
            "sessions" to JsonArray(chats.take(6).map(::sessionJson)),
            "automations" to JsonArray(automations.take(6).map(::sessionJson)),
        ))
    }

    fun sessionJson(session: DevSession): JsonObject = buildJsonObject {
        put("session_id", session.id)
        put("title", session.title)
        put("session_type", session.type)
        put("project_id", session.projectId)
        // An idle chat whose finished reply the user hasn't opened: status 3, sub_status 0 (finished, unread).
        put("status", if (session.status == 0 && !session.read) 3 else session.status)
        put("sub_status", if (session.read) 1 else 0)
        put("ctime", session.created)
        put("messages", buildJsonArray {
            synchronized(session) { session.messages.toList() }.forEach { m -> add(buildJsonObject { put("text", m.text) }) }
        })
    }
}
