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
        // Newest first; project_type 0 means every type, device_id narrows to one device.
        server.route("$BASE/getprojectnamelist") { req ->
            val type = req.int("project_type", 0)
            val deviceId = req.str("device_id")
            val matching = synchronized(state) { state.projects.values.toList() }
                .filter { type == 0 || it.type == type }
                .filter { deviceId.isNullOrEmpty() || it.deviceId == deviceId }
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
        put("status", session.status)
        put("ctime", session.created)
        put("messages", buildJsonArray {
            synchronized(session) { session.messages.toList() }.forEach { m -> add(buildJsonObject { put("text", m.text) }) }
        })
    }
}
