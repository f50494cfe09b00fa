package newhome

import cn.evterel.app.feature.expertskill.data.ExpertSkillScope
import cn.evterel.app.feature.expertskill.data.ExpertSkillTab

/** A tab's name in tracked events: its label on the page. */
fun tabName(tab: ExpertSkillTab): String = if (tab == ExpertSkillTab.Skill) "技能" else "专家"

/** A second-level tab's name in tracked events: "mine" for the personal lists (the route's word), else "market". */
@Suppress("UNUSED_PARAMETER")
fun secondTabName(tab: ExpertSkillTab, scope: ExpertSkillScope): String =
    if (scope == ExpertSkillScope.Personal) "mine" else "market"
