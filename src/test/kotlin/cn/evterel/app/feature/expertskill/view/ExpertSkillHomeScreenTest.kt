/*
 * Renders the expert/skill home screen against skills seeded on the dev server and checks which
 * names reach the screen. The test sets the application holder and network base URL, replaces the
 * server's skills with four entries, and registers the expert skill module in Koin. It then shows
 * the screen under the app theme with a navigator and a composer source that always resolves to
 * one identity. Only after the expected names render does it check that the others are absent.
 */
package cn.evterel.app.feature.expertskill.view

import android.app.Application
import androidx.navigation.compose.rememberNavController
import cn.evterel.app.devserver.DevSkill
import cn.evterel.app.feature.expertskill.ExpertSkillModule
import cn.evterel.app.feature.expertskill.business.ExpertSkillContext
import cn.evterel.app.foundation.network.NetworkContext
import cn.evterel.app.foundation.uibase.theme.DarkThemeMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import newhome.AppContextHolder
import newhome.AppTheme
import newhome.ComposeHost
import newhome.DefaultAppNavigator
import newhome.DevServerFixture
import newhome.EditComposerStateSource
import newhome.ExpertSkillArgs
import newhome.ExpertSkillModuleFactory
import newhome.IdentityContextToken
import newhome.LocalAppNavigator
import newhome.ResolvedIdentity
import newhome.ScreenNodes.await
import newhome.ScreenNodes.idle
import newhome.ScreenNodes.texts
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The expert/skill home page opened on the skill tab lists the first public category's skills
// from the dev server (and not another category's, nor the experts).
// Its own sandbox (instrumentedPackages) keeps per-process state other tests leave apart from it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp", instrumentedPackages = ["cn.evterel.app.feature.expertskill.view"])
class ExpertSkillHomeScreenTest : DevServerFixture() {
    /**
     * Holds the composition the screen is shown in; one per test instance.
     */
    private val host = ComposeHost()

    @After
    fun stop() {
        // Releases the host after each test so nothing shown here stays live in the sandbox.
        host.close()
    }

    @Test
    fun skillTabListsTheFirstCategorysSkills() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        // The base URL is given as a lambda, so it is read from the fixture's server whenever it
        // is asked for.
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        // Clears first so the server holds only the four entries below.
        server.state.skills.clear()
        // Three entries are Office, but one of them is an expert, so Slides and Sheets are the
        // only Office skills; Poems is the Writing category's.
        listOf(
            DevSkill(1, "skill", "Slides", category = "Office"),
            DevSkill(2, "skill", "Poems", category = "Writing"),
            DevSkill(3, "expert", "Writer", category = "Office"),
            DevSkill(4, "skill", "Sheets", category = "Office"),
        ).forEach { server.state.skills[it.id] = it }
        startKoin { modules(ExpertSkillModuleFactory.toDefinition(ExpertSkillModule())) }
        val token = IdentityContextToken("u1", 1)
        // current always returns the same token, and getChanges never emits, so the identity
        // cannot change while the screen loads.
        val composer = object : EditComposerStateSource {
            override fun current() = ResolvedIdentity(token, true)
            override fun getChanges(): Flow<*> = emptyFlow<Unit>()
        }
        host.show {
            val navigator = DefaultAppNavigator(rememberNavController())
            AppTheme(listOf(LocalAppNavigator provides navigator), DarkThemeMode.Light) {
                ExpertSkillHomeScreen(ExpertSkillArgs("skill", "", "", "", false), navigator, ExpertSkillContext(composer, token))
            }
        }
        // Waits for both names first, so the absence check below cannot pass just because nothing
        // has loaded yet.
        await { "Slides" in texts() && "Sheets" in texts() }

        // The message carries every rendered text, so a failure shows what was actually on screen.
        assertFalse(texts().toString(), "Poems" in texts() || "Writer" in texts())
    }
}
