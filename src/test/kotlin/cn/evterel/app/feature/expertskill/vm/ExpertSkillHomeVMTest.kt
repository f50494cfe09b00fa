/*
 * Drives the expert skill home view model, as Koin builds it, through its skill tab's first load,
 * paging and retry against dev-server data. Each test seeds the server, obtains the view model
 * with startExpertSkills and applies route args for the skill tab. It then pumps the main looper
 * until the list reaches the state it expects. awaitItems holds that wait for a given item count.
 */
package cn.evterel.app.feature.expertskill.vm

import android.app.Application
import cn.evterel.app.devserver.DevSkill
import cn.evterel.app.feature.expertskill.ExpertSkillModule
import cn.evterel.app.feature.expertskill.business.ExpertSkillContext
import cn.evterel.app.feature.expertskill.data.ExpertSkillScope
import cn.evterel.app.feature.expertskill.data.ExpertSkillTab
import cn.evterel.app.foundation.network.NetworkContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import newhome.DevServerFixture
import newhome.EditComposerStateSource
import newhome.ExpertSkillArgs
import newhome.ExpertSkillModuleFactory
import newhome.IdentityContextToken
import newhome.ResolvedIdentity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

// The expert skill home's view model as the expert skill module registers it: the route's skill
// tab loads the tab's public categories from the dev server and lists the first category's skills.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExpertSkillHomeVMTest : DevServerFixture() {
    @Test
    fun skillTabListsTheFirstCategorysSkills() {
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        // Clears first so the categories and items depend only on the four entries below.
        server.state.skills.clear()
        listOf(
            DevSkill(1, "skill", "Slides", category = "Office"),
            DevSkill(2, "skill", "Poems", category = "Writing"),
            DevSkill(3, "expert", "Writer", category = "Office"),
            DevSkill(4, "skill", "Sheets", category = "Office"),
        ).forEach { server.state.skills[it.id] = it }
        val vm = startExpertSkills<ExpertSkillHomeVM>()

        vm.applyRouteArgs(ExpertSkillArgs("skill", "", "", "", false))
        val deadline = System.currentTimeMillis() + 10_000
        // Waits for list content, pumping the main looper and sleeping so server replies can
        // arrive, for at most ten seconds.
        while (vm.uiState.value.listState !is ExpertSkillListState.ListStateContent && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }

        val state = vm.uiState.value
        assertEquals(ExpertSkillTab.Skill, state.tab)
        assertEquals(ExpertSkillScope.Public, state.scope)
        // Writer is Office too but only two categories come back, in the order Office, Writing.
        assertEquals(listOf("Office", "Writing"), state.categories.map { it.value })
        // With no category in the route, the first one is selected.
        assertEquals("Office", state.publicCategory)
        val content = state.listState as ExpertSkillListState.ListStateContent
        // Only Office skills, in id order: Poems is another category and Writer is an expert.
        assertEquals(listOf("Slides", "Sheets"), content.items.map { it.name })
        // Two items shown and two in total, so nothing remains to load.
        assertFalse(content.hasMore)
    }

    // A full first page is followed by the next one: more remain while fewer items than the
    // server's total are shown.
    @Test
    fun loadMoreAppendsTheNextPageUntilTheTotal() {
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        server.state.skills.clear()
        (1L..25L).forEach { server.state.skills[it] = DevSkill(it, "skill", "Skill $it", category = "Office") }
        val vm = startExpertSkills<ExpertSkillHomeVM>()

        vm.applyRouteArgs(ExpertSkillArgs("skill", "", "", "", false))
        // A first page of 18 out of 25 in total, so more remain.
        val first = awaitItems(vm, 18)
        // The appended page is expected to hold the other 7, bringing the count to the total of
        // 25.
        vm.loadMore()
        val all = awaitItems(vm, 25)

        assertTrue(first.hasMore)
        // Pages are appended in order, so ids 1 to 25 appear in sequence with none repeated.
        assertEquals((1..25).map { "Skill $it" }, all.items.map { it.name })
        assertFalse(all.hasMore)
    }

    // No categories came back for the tab (as after a failed fetch), so the list shows the
    // failure; retry asks for the categories again and lists the first one's skills.
    @Test
    fun retryAfterNoCategoriesFetchesThemAgain() {
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        server.state.skills.clear()
        // No skills are seeded, so the tab gets no categories and the list is expected to fail.
        val vm = startExpertSkills<ExpertSkillHomeVM>()

        vm.applyRouteArgs(ExpertSkillArgs("skill", "", "", "", false))
        val deadline = System.currentTimeMillis() + 10_000
        while (vm.uiState.value.listState !is ExpertSkillListState.ListStateFailure && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue(vm.uiState.value.listState is ExpertSkillListState.ListStateFailure)
        // Seeded only after the failure, so just the retry's fetch can find the Office category.
        server.state.skills[1L] = DevSkill(1, "skill", "Slides", category = "Office")
        vm.retry()

        assertEquals(listOf("Slides"), awaitItems(vm, 1).items.map { it.name })
        assertEquals("Office", vm.uiState.value.publicCategory)
    }

    /**
     * Returns the content once it holds exactly count items and no load-more is running, so it
     * never hands back a state in the middle of an append. After ten seconds it returns whatever
     * content there is; the cast throws if the list is not content, and callers' assertions catch
     * a wrong count.
     */
    private fun awaitItems(vm: ExpertSkillHomeVM, count: Int): ExpertSkillListState.ListStateContent {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            val content = vm.uiState.value.listState as? ExpertSkillListState.ListStateContent
            if (content != null && content.items.size == count && !vm.uiState.value.loadingMore) return content
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        return vm.uiState.value.listState as ExpertSkillListState.ListStateContent
    }
}

/** The expert skill module in Koin, and its view model [VM] for user u1's composer identity. */
internal inline fun <reified VM : Any> startExpertSkills(): VM {
    // reified VM lets koin.get resolve the requested view model type at each call site; the
    // context is passed as a Koin parameter.
    val koin = startKoin { modules(ExpertSkillModuleFactory.toDefinition(ExpertSkillModule())) }.koin
    val token = IdentityContextToken("u1", 1)
    val composer = object : EditComposerStateSource {
        override fun current() = ResolvedIdentity(token, true)
        override fun getChanges(): Flow<*> = emptyFlow<Unit>()
    }
    return koin.get<VM> { parametersOf(ExpertSkillContext(composer, token)) }
}
