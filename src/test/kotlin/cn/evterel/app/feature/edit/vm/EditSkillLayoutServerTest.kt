package cn.evterel.app.feature.edit.vm

import android.app.Application
import cn.evterel.app.devserver.DevSkill
import cn.evterel.app.devserver.composerLayout
import cn.evterel.app.foundation.network.NetworkContext
import newhome.DevServerFixture
import newhome.EditModuleDefinitionsKt
import newhome.ScreenNodes
import newhome.TestSession
import newhome.TestUser
import newhome.UserSessionProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The composer's skill suggestions from the server, its view model made by the composer's Koin
// module: the layout's office scene names the skills shown, in the layout's order; an entry the
// catalogue no longer holds and an expert are not suggested.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditSkillLayoutServerTest : DevServerFixture() {
    @Test
    fun officeSuggestionsFollowTheServersLayout() {
        server.state.skills.clear()
        server.state.composerLayout.clear()
        listOf(DevSkill(7, "skill", "Translate"), DevSkill(9, "skill", "Summarize"), DevSkill(11, "expert", "Lawyer"))
            .forEach { server.state.skills[it.id] = it }
        server.state.composerLayout["office"] = listOf(9L, 12L, 7L, 11L)
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        startKoin {
            modules(module { single<UserSessionProvider> { TestSession(TestUser) } }, EditModuleDefinitionsKt.defaultEditModuleDefinition())
        }

        val vm = KoinPlatform.getKoin().get<EditSkillVM>()

        val shown = ScreenNodes.awaitValue { vm.uiState.value.suggestions.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Summarize", "Translate"), shown.map { it.title })
    }
}
