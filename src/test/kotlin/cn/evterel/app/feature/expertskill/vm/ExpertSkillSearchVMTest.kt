/*
 * Runs the expert skill search view model, as Koin builds it, through one submitted keyword
 * against three dev-server entries. It applies route args opening on the expert tab, sets the
 * keyword and submits, then pumps the main looper until the list holds content or ten seconds
 * pass. Finally it checks the tab, the listed names and the total.
 */
package cn.evterel.app.feature.expertskill.vm

import android.app.Application
import cn.evterel.app.devserver.DevSkill
import cn.evterel.app.feature.expertskill.data.ExpertSkillTab
import cn.evterel.app.foundation.network.NetworkContext
import newhome.DevServerFixture
import newhome.ExpertSkillArgs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

// The expert skill search as the module registers it: a submitted keyword searches experts and
// skills on the dev server together; with no expert found the skill tab is shown.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExpertSkillSearchVMTest : DevServerFixture() {
    @Test
    fun submittedKeywordListsTheMatchingSkills() {
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        server.state.skills.clear()
        // Only Poems contains "poe", and it is a skill; the one expert, Writer, does not match.
        listOf(DevSkill(7, "skill", "Slides"), DevSkill(8, "skill", "Poems"), DevSkill(9, "expert", "Writer"))
            .forEach { server.state.skills[it.id] = it }
        val vm = startExpertSkills<ExpertSkillSearchVM>()

        // Opened on the expert tab; since no expert matches, the search is expected to switch to
        // the skill tab.
        vm.applyRouteArgs(ExpertSkillArgs("expert", "", "", "", false))
        vm.onKeywordChange("poe")
        vm.onSubmit()
        val deadline = System.currentTimeMillis() + 10_000
        while (vm.uiState.value.listState !is ExpertSkillListState.ListStateContent && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }

        val state = vm.uiState.value
        assertEquals(ExpertSkillTab.Skill, state.tab)
        assertEquals(listOf("Poems"), (state.listState as ExpertSkillListState.ListStateContent).items.map { it.name })
        // total counts the one matching skill.
        assertEquals(1, state.total)
    }
}
