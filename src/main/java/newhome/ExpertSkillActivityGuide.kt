package newhome

import cn.evterel.app.feature.expertskill.data.ExpertSkillScope
import cn.evterel.app.feature.expertskill.data.ExpertSkillTab

/** The events of the "summon an expert" activity task on the expert/skill home page. */
object ExpertSkillActivityGuide {
    /** The expert tab was entered (public scope: with the chosen category's label). */
    fun track(tab: ExpertSkillTab, scope: ExpertSkillScope, categoryLabel: String?) {
        ExpertSkillAnalytics.track(
            "expose_page" to "expert_tab",
            "tab_name" to tab.value,
            "scope" to scope.value,
            "category" to categoryLabel,
        )
    }

    /** The create entry was tapped. */
    fun trackCreate(tab: ExpertSkillTab) {
        ExpertSkillAnalytics.track("click_type" to "create_entry", "tab_name" to tab.value)
    }

    /** The guide bubble was shown for the running task. */
    fun dismiss(taskId: String?) {
        ExpertSkillAnalytics.track("expose_page" to "activity_guide", "task_id" to taskId)
    }
}
