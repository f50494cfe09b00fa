/*
 * Drives the expert skill detail view model, as Koin builds it from the expert skill module,
 * against one seeded dev-server item. The test seeds id 42 and fetches the view model with an
 * ExpertSkillContext parameter. It applies route args naming that id, then pumps the main looper
 * until loading ends or ten seconds pass. Finally it checks the loaded name, aliases and tab flag.
 */
package cn.evterel.app.feature.expertskill.vm

import android.app.Application
import cn.evterel.app.devserver.DevSkill
import cn.evterel.app.feature.expertskill.ExpertSkillModule
import cn.evterel.app.feature.expertskill.business.ExpertSkillContext
import cn.evterel.app.foundation.network.NetworkContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import newhome.DevServerFixture
import newhome.EditComposerStateSource
import newhome.ExpertSkillDetailArgs
import newhome.ExpertSkillModuleFactory
import newhome.IdentityContextToken
import newhome.ResolvedIdentity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

// The expert skill detail page's view model as the expert skill module registers it: the route's
// skill id loads the item and its body from the dev server for the identity the page was opened in.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExpertSkillDetailVMTest : DevServerFixture() {
    @Test
    fun routeSkillIdLoadsTheDetail() {
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        // An expert with one prompt; the test expects the prompts to come back as the resource's
        // aliases.
        server.state.skills[42L] = DevSkill(42, "expert", "Writer", prompts = listOf("draft a post"))
        val koin = startKoin { modules(ExpertSkillModuleFactory.toDefinition(ExpertSkillModule())) }.koin
        val token = IdentityContextToken("u1", 1)
        val composer = object : EditComposerStateSource {
            override fun current() = ResolvedIdentity(token, true)
            override fun getChanges(): Flow<*> = emptyFlow<Unit>()
        }
        // The context is passed as a Koin parameter, so the view model gets this composer and
        // token.
        val vm = koin.get<ExpertSkillDetailVM> { parametersOf(ExpertSkillContext(composer, token)) }

        vm.applyRouteArgs(ExpertSkillDetailArgs(skillId = 42L, source = "market"))
        // Polls with a 10-second bound: idling the main looper runs posted work, and the sleep
        // gives the server's replies time to arrive. On timeout the loop just ends, and the
        // loading assertion below reports it.
        val deadline = System.currentTimeMillis() + 10_000
        while (vm.uiState.value.loading && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }

        val state = vm.uiState.value
        assertFalse(state.loading)
        assertEquals("Writer", state.resource?.name)
        assertEquals(listOf("draft a post"), state.resource?.aliases)
        // The item's type is expert, so the page is expected not to be on the skill tab.
        assertFalse(state.isSkillTab)
    }
}
