package newhome

import cn.evterel.app.feature.expertskill.data.ExpertSkillScope
import cn.evterel.app.feature.expertskill.data.ExpertSkillTab
import cn.evterel.app.feature.expertskill.data.SkillStatus

/**
 * One expert or skill as the lists, cards and detail page show it, mapped from the server's
 * [ExpertSkillItemDto] by [toSkill]. [tab] tells an expert from a skill (the server's role type).
 */
data class ExpertSkillItem(
    val id: Long,
    val name: String,
    val displayName: String,
    val tab: ExpertSkillTab,
    val scope: ExpertSkillScope,
    val description: String = "",
    /** Where the detail page's Markdown body is fetched from; null when there is none. */
    val markdownUrl: String? = null,
    val tags: List<String> = emptyList(),
    val expertise: List<String> = emptyList(),
    /** Example prompts, offered on the detail page and sent with a "use expert" request. */
    val examples: List<String> = emptyList(),
    val usageCount: Int? = null,
    val avatar: String? = null,
    val creatorUk: String? = null,
    val status: SkillStatus = SkillStatus.NotInstalled,
) {
    val roleType: ExpertSkillTab get() = tab

    val defaultPrompt: List<String> get() = examples

    val avatarUrl: String? get() = avatar

    val imageUrl: String? get() = avatar

    /** Expert or skill, as the detail view model reads it. */
    val resourceType: ExpertSkillTab get() = tab

    /** The lazy grid's key: ids are unique within a tab. */
    val key: String get() = "${tab.value}:$id"

    /** The example prompts; the first non-blank one is sent when "use" is pressed with no prompt. */
    val aliases: List<String> get() = examples

    /** The id the edit prompts name the expert or skill by. */
    val code: String get() = id.toString()
}

/** A server role type ("expert" / "skill") as a tab; anything else counts as a skill. */
private fun tabOf(roleType: String?): ExpertSkillTab =
    ExpertSkillTab.entries.firstOrNull { it.value == roleType } ?: ExpertSkillTab.Skill

/** A server scope as [ExpertSkillScope]; an unknown or missing scope counts as public. */
private fun scopeOf(scope: String?): ExpertSkillScope =
    ExpertSkillScope.entries.firstOrNull { it.value == scope } ?: ExpertSkillScope.Public

@Suppress("UNCHECKED_CAST")
fun ExpertSkillItemDto.toSkill(): ExpertSkillItem = ExpertSkillItem(
    id = skillId?.toLong() ?: 0L,
    name = name.orEmpty(),
    displayName = displayName ?: name.orEmpty(),
    tab = tabOf(roleType),
    scope = scopeOf(scope),
    description = description.orEmpty(),
    markdownUrl = detailDescription,
    tags = (tags as List<String>?).orEmpty(),
    expertise = (expertise as List<String>?).orEmpty(),
    examples = (defaultPrompt as List<String>?).orEmpty(),
    usageCount = callCount,
    avatar = avatar,
    creatorUk = creatorUk,
    status = status.toSkillStatus(),
)

fun ExpertSkillCategoryDto.toCategory(): ExpertSkillCategory =
    ExpertSkillCategory(id, value.orEmpty(), displayName ?: value.orEmpty())

/** The server's status code as [SkillStatus]; a missing or unknown code means not installed. */
fun Int?.toSkillStatus(): SkillStatus =
    SkillStatus.entries.firstOrNull { it.value == this } ?: SkillStatus.NotInstalled
