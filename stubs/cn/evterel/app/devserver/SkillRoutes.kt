// Stand-in for the app's own backend: the expert and skill catalogue (/wenchain/genflowpro/skill/...)
// in the `{status: {code, msg}, data}` envelope DefaultExpertSkillApi reads, and the feature
// authorisation (settings/featureauth, authorize, deauthorize) that opens experts and the netdisk.
// The catalogue is DevState.skills, which starts as a plain one (two categories, 办公 and 写作, with
// skills and experts); activating, deactivating, deleting and sharing change it.
package cn.evterel.app.devserver

import cn.evterel.app.devserver.DevServer.Companion.ok
import cn.evterel.app.devserver.DevServer.Companion.reply
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object SkillRoutes {
    private const val BASE = "/wenchain/genflowpro/skill"
    private const val SETTINGS = "/api/genflowpro/settings"

    private fun envelope(data: JsonElement?, code: Int = 0, msg: String = "") = reply(buildJsonObject {
        put("status", buildJsonObject { put("code", code); put("msg", msg) })
        if (data != null) put("data", data)
    })

    private fun skillJson(skill: DevSkill) = buildJsonObject {
        put("skill_id", skill.id)
        put("role_type", skill.roleType)
        put("name", skill.name)
        put("display_name", skill.name)
        put("scope", skill.scope)
        put("description", skill.description)
        put("category", JsonArray(listOfNotNull(skill.category.takeIf { it.isNotEmpty() }?.let(::categoryJson))))
        put("default_prompt", JsonArray(skill.prompts.map(::JsonPrimitive)))
        put("status", skill.status)
    }

    /** A category as the lists and each item carry it; its id is derived from its name, so it is stable. */
    private fun categoryJson(name: String) = buildJsonObject {
        put("id", name.hashCode() and 0x7fffffff)
        put("value", name)
        put("display_name", name)
    }

    private fun page(items: List<DevSkill>, req: DevRequest): JsonObject {
        val size = req.int("page_size", 20).coerceAtLeast(1)
        val from = (req.int("page", 1).coerceAtLeast(1) - 1) * size
        // The expert-skill lists read the page under "items", the composer's summon sheet (SkillListDto) under "list".
        val list = JsonArray(items.drop(from).take(size).map(::skillJson))
        return buildJsonObject {
            put("items", list)
            put("list", list)
            put("total", items.size)
        }
    }

    /** The personal scope is what the user installed; the others are the catalogue's own scope. */
    private fun inScope(skill: DevSkill, scope: String?): Boolean =
        if (scope == "personal") skill.status != 0 || skill.scope == "personal" else scope == null || skill.scope == scope

    /** The personal scope's categories are the user's own lists: what they installed, what they created (none is AI-made here). */
    private fun inPersonalCategory(skill: DevSkill, category: String): Boolean = when (category) {
        "installed" -> skill.status != 0 && skill.scope != "personal"
        "created" -> skill.scope == "personal"
        else -> false
    }

    /** The catalogue the server starts with (ComposerLayoutRoutes' layout names these ids). */
    private fun plainCatalogue() = listOf(
        DevSkill(101, "skill", "PPT生成", category = "办公", description = "把要点整理成一份演示文稿", prompts = listOf("帮我做一份季度汇报PPT")),
        DevSkill(102, "skill", "表格分析", category = "办公", description = "读懂表格数据并给出结论", prompts = listOf("分析这份销售表格的趋势")),
        DevSkill(103, "skill", "文章润色", category = "写作", description = "让文字更通顺、更有条理", prompts = listOf("帮我润色这段文字")),
        DevSkill(104, "skill", "周报撰写", category = "写作", description = "按本周工作写出一份周报", prompts = listOf("根据这些事项写一份周报")),
        DevSkill(201, "expert", "办公助理", category = "办公", description = "安排日程、起草邮件和会议纪要", prompts = listOf("帮我起草一封会议邀请邮件")),
        DevSkill(202, "expert", "写作导师", category = "写作", description = "从构思到成稿陪你写作", prompts = listOf("帮我构思一篇散文")),
    )

    fun register(server: DevServer) {
        val state = server.state
        synchronized(state) { plainCatalogue().forEach { state.skills[it.id] = it } }
        val authorized = HashSet<String>()
        server.route("$BASE/category/list") { req ->
            val categories = synchronized(state) {
                state.skills.values.filter { it.roleType == req.str("role_type") && it.category.isNotEmpty() }.map { it.category }.distinct()
            }
            envelope(buildJsonObject {
                put("items", JsonArray(categories.map(::categoryJson)))
            })
        }
        server.route("$BASE/list") { req ->
            val category = req.str("category").orEmpty()
            // The composer asks for the layout's skills by id (skill_ids): those, in the order asked.
            val ids = (req.params["skill_ids"] as? JsonArray)?.mapNotNull { it.asText()?.toLongOrNull() }
            val items = synchronized(state) {
                (ids?.mapNotNull { state.skills[it] } ?: state.skills.values).filter {
                    it.roleType == req.str("role_type") && inScope(it, req.str("scope")) &&
                        (category.isEmpty() || if (req.str("scope") == "personal") inPersonalCategory(it, category) else it.category == category)
                }
            }
            envelope(page(items, req))
        }
        server.route("$BASE/search") { req ->
            val keyword = req.str("keyword").orEmpty().trim()
            val items = synchronized(state) {
                state.skills.values.filter {
                    it.roleType == req.str("role_type") && keyword.isNotEmpty() &&
                        (it.name.contains(keyword, ignoreCase = true) || it.description.contains(keyword, ignoreCase = true))
                }
            }
            envelope(page(items, req))
        }
        server.route("$BASE/detail") { req ->
            val skill = synchronized(state) { state.skills[req.str("skill_id")?.toLongOrNull()] }
            if (skill == null) envelope(null, 404, "no such skill") else envelope(skillJson(skill))
        }
        // Activate, deactivate, delete and the space sharing: the answer is the skill's state after it.
        listOf("activate", "deactivate", "delete", "share_to_space", "cancel_share_to_space").forEach { action ->
            server.route("$BASE/$action") { req ->
                val id = req.str("skill_id")?.toLongOrNull()
                val skill = synchronized(state) {
                    state.skills[id]?.also {
                        when (action) {
                            "activate" -> it.status = 1
                            "deactivate" -> it.status = 2
                            "delete" -> state.skills.remove(id)
                            "share_to_space" -> it.shared = true
                            else -> it.shared = false
                        }
                    }
                } ?: return@route envelope(null, 404, "no such skill")
                envelope(buildJsonObject {
                    put("skill_id", skill.id)
                    put("status", if (action == "delete") 0 else skill.status)
                    put("deleted", action == "delete")
                })
            }
        }

        // Features open once authorised: expert (body {"scene": ...}) and netdisk ({"feature": ...}).
        server.route("$SETTINGS/authorize") { req ->
            synchronized(authorized) { authorized.add(req.str("scene") ?: req.str("feature").orEmpty()) }
            reply(ok(featureAuth(authorized)))
        }
        server.route("$SETTINGS/deauthorize") { req ->
            synchronized(authorized) { authorized.remove(req.str("scene") ?: req.str("feature").orEmpty()) }
            reply(ok(featureAuth(authorized)))
        }
        server.route("$SETTINGS/featureauth") { reply(ok(featureAuth(authorized))) }
    }

    /** Read two ways: data.expert.expert (the expert switch) and data.feature_auth (name to 0/1). */
    private fun featureAuth(authorized: Set<String>): JsonObject = synchronized(authorized) {
        buildJsonObject {
            put("expert", buildJsonObject { put("expert", if ("expert" in authorized) 1 else 0) })
            put("feature_auth", buildJsonObject { listOf("expert", "netdisk").forEach { put(it, if (it in authorized) 1 else 0) } })
        }
    }
}
