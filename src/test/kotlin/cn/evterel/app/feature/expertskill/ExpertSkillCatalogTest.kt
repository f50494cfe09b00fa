/*
 * Replaces the dev server's catalogue with two skills and runs one DefaultExpertSkillApi through a
 * fixed sequence of calls. featureAuth gives 0, then authorize is called, then featureAuth gives
 * 1. The public list shows both skills in insertion order, activating skill 8 returns Enabled, and
 * the personal list then holds only skill 8.
 */
package cn.evterel.app.feature.expertskill

import android.app.Application
import cn.evterel.app.devserver.DevSkill
import cn.evterel.app.feature.expertskill.data.DefaultExpertSkillApi
import cn.evterel.app.feature.expertskill.data.ExpertSkillScope
import cn.evterel.app.feature.expertskill.data.ExpertSkillTab
import cn.evterel.app.feature.expertskill.data.SkillStatus
import cn.evterel.app.foundation.network.NetworkContext
import kotlinx.coroutines.runBlocking
import newhome.DevServerFixture
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The skill catalogue on the dev server through the app's skill API: experts open once authorised,
// a browsed skill installed with "activate" is enabled and shows in the personal list.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExpertSkillCatalogTest : DevServerFixture() {
    @Test
    fun activatedSkillJoinsThePersonalList() = runBlocking {
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        // Removes the server's starting catalogue, so the lists hold only the two skills seeded
        // here.
        server.state.skills.clear()
        listOf(DevSkill(7, "skill", "Slides", category = "office"), DevSkill(8, "skill", "Poems", category = "writing"))
            .forEach { server.state.skills[it.id] = it }
        val api = DefaultExpertSkillApi()

        assertEquals(0, api.featureAuth())
        api.authorize()
        assertEquals(1, api.featureAuth())
        // The names come back in the order the skills were put into the map.
        assertEquals(listOf("Slides", "Poems"), api.list(ExpertSkillTab.Skill, ExpertSkillScope.Public, "", 1, 20).items.map { it.name })
        assertEquals(SkillStatus.Enabled, api.updateStatus("activate", 8, ExpertSkillScope.Public).status)
        val mine = api.list(ExpertSkillTab.Skill, ExpertSkillScope.Personal, "", 1, 20)
        // Skill 7 was never activated, so only skill 8 appears, with Enabled status.
        assertEquals(listOf(8L to SkillStatus.Enabled), mine.items.map { it.id to it.status })
    }
}
