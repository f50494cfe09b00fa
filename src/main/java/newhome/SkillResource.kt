package newhome

import cn.evterel.app.feature.expertskill.data.ExpertSkillScope
import cn.evterel.app.feature.expertskill.data.ExpertSkillTab

/** The detail view model's name for the expert or skill it shows: the same [ExpertSkillItem]. */
typealias SkillResource = ExpertSkillItem

/** A skill of the system scope (shown with the verified avatar, never edited or deleted). */
fun isSystemSkill(resource: ExpertSkillItem, scope: ExpertSkillScope, from: String): Boolean =
    resource.tab == ExpertSkillTab.Skill && scope == ExpertSkillScope.System && from != "created"

/** The skill_type / specialist_type value of the tracking events: the item's scope. */
fun skillTypeOf(resource: ExpertSkillItem): String = resource.scope.value
