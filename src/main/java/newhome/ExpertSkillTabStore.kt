package newhome

import cn.evterel.app.feature.expertskill.data.ExpertSkillTab
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The expert/skill tab the search page shows now, as it publishes it on each change. */
object ExpertSkillTabStore {
    private val tab = MutableStateFlow<ExpertSkillTab?>(null)

    val currentTab: StateFlow<ExpertSkillTab?> = tab.asStateFlow()

    fun setCurrentTab(value: ExpertSkillTab) {
        tab.value = value
    }
}
