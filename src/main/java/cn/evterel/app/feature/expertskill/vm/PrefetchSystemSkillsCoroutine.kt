/*
 * Fetches page 1 of the Skill tab in System scope with an empty category string, and keeps only
 * the items of that result.
 */
package cn.evterel.app.feature.expertskill.vm

import cn.evterel.app.feature.expertskill.data.ExpertSkillScope
import cn.evterel.app.feature.expertskill.data.ExpertSkillTab

private suspend fun ExpertSkillDetailVM.prefetchSystemSkillsResult() =
    repository.browse(
        tab = ExpertSkillTab.Skill,
        scope = ExpertSkillScope.System,
        category = "",
        page = 1,
    ).items
