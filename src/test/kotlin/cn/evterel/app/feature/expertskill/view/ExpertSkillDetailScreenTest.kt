/*
 * Starts Koin with the expert skill module, a composer source fixed to one identity, and an
 * IdentityScopeRegistry built on it. It then shows the app's screens in a ComposeHost and
 * navigates to ExpertSkillFeature with "skill" arguments. Once both seeded skills are listed, it
 * taps one and checks the detail page. The host is closed after the test.
 */
package cn.evterel.app.feature.expertskill.view

import android.app.Application
import newhome.showAppScreens
import cn.evterel.app.devserver.DevSkill
import cn.evterel.app.feature.expertskill.ExpertSkillModule
import cn.evterel.app.foundation.network.NetworkContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import newhome.AppContextHolder
import newhome.ComposeHost
import newhome.DevServerFixture
import newhome.EditComposerStateSource
import newhome.ExpertSkillArgs
import newhome.ExpertSkillFeature
import newhome.ExpertSkillModuleFactory
import newhome.IdentityContextToken
import newhome.IdentityScopeRegistry
import newhome.ResolvedIdentity
import newhome.navigate
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import newhome.ScreenNodes.await
import newhome.ScreenNodes.texts
import newhome.ScreenNodes.tapText

// The app's routes open the expert/skill home as the drawer does (ExpertSkillFeature); tapping a
// skill opens its detail page, which shows the skill with its Markdown description rendered.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp", instrumentedPackages = ["cn.evterel.app.feature.expertskill.view"])
class ExpertSkillDetailScreenTest : DevServerFixture() {
    /**
     * Created fresh for each test and closed in stop.
     */
    private val host = ComposeHost()

    @After
    fun stop() {
        host.close()
    }

    @Test
    fun homeOpensTheTappedSkillsDetail() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        server.state.skills.clear()
        // If the description is rendered as Markdown the asterisks disappear, so finding the text
        // "Make decks" later shows the rendering.
        server.state.skills[1] = DevSkill(1, "skill", "Slides", category = "Office", description = "**Make** decks")
        server.state.skills[2] = DevSkill(2, "skill", "Sheets", category = "Office")
        // current always resolves to this token, and getChanges never emits, so the identity stays
        // fixed for the whole test.
        val token = IdentityContextToken("u1", 1)
        val composer = object : EditComposerStateSource {
            override fun current() = ResolvedIdentity(token, true)
            override fun getChanges(): Flow<*> = emptyFlow<Unit>()
        }
        startKoin {
            modules(
                ExpertSkillModuleFactory.toDefinition(ExpertSkillModule()),
                module {
                    single<EditComposerStateSource> { composer }
                    // get() hands the registry the EditComposerStateSource defined just above.
                    single { IdentityScopeRegistry(get()) }
                },
            )
        }
        val navigator = host.showAppScreens()

        navigate(navigator, ExpertSkillFeature.INSTANCE, ExpertSkillArgs("skill", "", "", "", false))
        // Waits until the home has listed both Office skills from the server.
        await { "Slides" in texts() && "Sheets" in texts() }
        tapText("Slides")

        await { "技能详情" in texts() && "Make decks" in texts() }
        // The home's other skill is no longer among the shown texts, so only the detail page is on
        // screen.
        assertFalse(texts().toString(), "Sheets" in texts())
    }
}
