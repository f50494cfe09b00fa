package newhome

import cn.evterel.app.feature.expertskill.vm.ExpertSkillMenuAction
import cn.evterel.app.feature.expertskill.vm.ExpertSkillMenuIcon

/** One entry of the detail page's "more" menu: what it does, its label and icon, and whether it is drawn as destructive. */
data class ExpertSkillMenuItem(
    val action: ExpertSkillMenuAction,
    val label: String,
    val icon: ExpertSkillMenuIcon,
    val isDestructive: Boolean = false,
)

/** The detail view model's name for a menu entry. */
typealias MoreMenuItem = ExpertSkillMenuItem
