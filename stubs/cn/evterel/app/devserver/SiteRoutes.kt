// Stand-in for the app's own backend: the sites the agent builds (/api/kuku/site/... and the
// library's /api/genflowpro/clouddisk/site/...). The sites are DevState.sites (the agent that builds
// them is not rebuilt: DevState.createSite stands for its build); detail, preview token, rename, domain,
// visibility, publish, offline and delete work on them. The web app screens read `{code, message,
// data}`, the library lists `{errno, show_msg, data: {sites, total}}`; both request forms are taken
// (site_id or id, site_name or name, action or status).
package cn.evterel.app.devserver

import cn.evterel.app.devserver.DevServer.Companion.reply
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object SiteRoutes {
    private const val BASE = "/api/kuku/site"
    private const val LIBRARY = "/api/genflowpro/clouddisk/site"

    private fun envelope(data: JsonElement?, code: Int = 0, message: String = "") = reply(buildJsonObject {
        put("code", code)
        put("message", message)
        put("errno", code)
        put("show_msg", message)
        if (data != null) put("data", data)
    })

    private fun siteJson(server: DevServer, site: DevSite) = buildJsonObject {
        put("site_id", site.id)
        put("site_name", site.name)
        put("site_type", "web")
        put("session_id", site.sessionId)
        put("message_id", site.messageId)
        put("status", site.status)
        put("visibility", site.visibility)
        put("domain_prefix", site.remark.ifEmpty { site.id })
        put("preview_version_id", "v${site.previewVersion}")
        site.publishedVersion?.let { put("published_version_id", "v$it") }
        put("preview_url", "${server.baseUrl}/devserver/site/${site.id}/preview")
        put("display_url", "${server.baseUrl}/devserver/site/${site.id}")
        put("created_at", site.created)
        put("updated_at", site.updated)
        site.publishedAt?.let { put("published_at", it) }
    }

    fun register(server: DevServer) {
        val state = server.state
        fun find(req: DevRequest): DevSite? = synchronized(state) {
            state.sites[req.str("site_id") ?: req.str("id")]?.takeIf { it.status != "deleted" }
        }
        fun list(req: DevRequest, pageName: String): JsonElement {
            val size = req.int("page_size", 20).coerceAtLeast(1)
            val sites = synchronized(state) { state.sites.values.filter { it.status != "deleted" }.sortedByDescending { it.created } }
            return buildJsonObject {
                put("sites", JsonArray(sites.drop((req.int(pageName, 1).coerceAtLeast(1) - 1) * size).take(size).map { siteJson(server, it) }))
                put("total", sites.size)
            }
        }
        server.route("$BASE/list") { req -> envelope(list(req, "page_num")) }
        server.route("$LIBRARY/list") { req -> envelope(list(req, "page")) }
        server.route("$BASE/detail") { req ->
            find(req)?.let { envelope(siteJson(server, it)) } ?: envelope(null, 404, "no such site")
        }
        server.route("$BASE/previewtoken") { req ->
            val id = req.str("site_url")?.substringAfter("/devserver/site/")?.substringBefore('/')
            if (id == null || synchronized(state) { state.sites[id] } == null) return@route envelope(null, 404, "no such site")
            envelope(buildJsonObject { put("pr_token", state.nextId("pr")) })
        }
        // A new name, remark or visibility; the answer is the site after the change. The remark is the site's domain:
        // the prefix alone from the domain sheet, prefix plus suffix from a rename or a visibility change.
        val update: (DevRequest) -> DevReply = update@{ req ->
            val site = find(req) ?: return@update envelope(null, 404, "no such site")
            val name = req.str("site_name") ?: req.str("name")
            if (name != null && name.isBlank()) return@update envelope(null, 2, "name is empty")
            synchronized(state) {
                name?.let { site.name = it.trim() }
                req.str("remark")?.let { site.remark = it.substringBefore('.') }
                req.str("visibility")?.takeIf { it == "owner" || it == "all" }?.let { site.visibility = it }
                site.updated = System.currentTimeMillis() / 1000
            }
            envelope(siteJson(server, site))
        }
        server.route("$BASE/update", update)
        server.route("$LIBRARY/rename", update)
        // PUBLISH puts the preview version online, OFFLINE takes it down, DELETE removes the site.
        val updateStatus: (DevRequest) -> DevReply = status@{ req ->
            val site = find(req) ?: return@status envelope(null, 404, "no such site")
            val now = System.currentTimeMillis() / 1000
            synchronized(state) {
                when ((req.str("action") ?: req.str("status") ?: "DELETE").uppercase()) {
                    "PUBLISH" -> { site.status = "online"; site.publishedVersion = site.previewVersion; site.publishedAt = now }
                    "OFFLINE" -> site.status = "offline"
                    "DELETE" -> site.status = "deleted"
                    else -> return@status envelope(null, 2, "unknown action")
                }
                site.updated = now
            }
            envelope(buildJsonObject {
                put("site_id", site.id)
                put("status", site.status)
                // the library's delete reads the site's state under "state"
                put("state", site.status)
                site.publishedVersion?.let { put("version_id", "v$it") }
                if (site.status == "online") put("online_url", "${server.baseUrl}/devserver/site/${site.id}")
                put("updated_at", now)
            })
        }
        server.route("$BASE/updatestatus", updateStatus)
        server.route("$LIBRARY/delete", updateStatus)
    }
}
