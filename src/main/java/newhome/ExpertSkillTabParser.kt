package newhome

import cn.evterel.app.feature.expertskill.data.ExpertSkillTab

/** A route's tab value ("expert" / "skill") as a tab; anything else opens the default Expert tab. */
object ExpertSkillTabParser {
    fun parse(value: String?): ExpertSkillTab =
        ExpertSkillTab.entries.firstOrNull { it.value == value } ?: ExpertSkillTab.Expert
}
