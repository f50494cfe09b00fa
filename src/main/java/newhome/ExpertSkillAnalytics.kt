package newhome

import cn.evterel.app.feature.expertskill.data.ExpertSkillTab
import cn.evterel.app.foundation.ubc.UbcTracker
import kotlinx.serialization.json.JsonPrimitive

/** Tracking of the expert/skill pages: each event's non-null fields go out as the ext of one UBC event. */
object ExpertSkillAnalytics {
    private const val UBC_ID = "9223"

    fun track(vararg fields: Pair<String, Any?>) {
        UbcTracker.logEvent(
            ubcId = UBC_ID,
            params = { put("value", JsonPrimitive("expert_skill_click")) },
            ext = {
                fields.forEach { (key, value) ->
                    when (value) {
                        null -> Unit
                        is Number -> put(key, JsonPrimitive(value))
                        is Boolean -> put(key, JsonPrimitive(value))
                        else -> put(key, JsonPrimitive(value.toString()))
                    }
                }
            },
        )
    }

    /** A detail page that loaded, with the page it was opened from. */
    fun trackLoad(resource: ExpertSkillItem, source: String) {
        val isSkill = resource.tab == ExpertSkillTab.Skill
        track(
            "expose_page" to (if (isSkill) "skill_details" else "specialist_details"),
            "skill_name" to (if (isSkill) resource.name else null),
            "specialist_name" to (if (isSkill) null else resource.name),
            "source" to source,
        )
    }
}
