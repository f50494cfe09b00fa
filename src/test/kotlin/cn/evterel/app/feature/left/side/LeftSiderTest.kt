/*
 * Renders the left drawer inside a ComposeHost with a hand-built Koin graph, against the dev
 * server fixture. It checks that a chat created on the server is listed and that tapping it hands
 * back the chat's id and name. The drawer's API comes from DefaultLeftSideApi, except its two
 * project list calls, which answer an empty workspace, so only the sessions come from the server.
 * The host is closed after each test.
 */
package cn.evterel.app.feature.left.side

import android.app.Application
import androidx.navigation.compose.rememberNavController
import cn.evterel.app.feature.common.channel.copysession.CopySessionEventChannel
import cn.evterel.app.feature.common.channel.leftside.LeftSiderEventChannel
import cn.evterel.app.feature.common.privilege.VipGuideRepository
import cn.evterel.app.feature.common.profile.UserProfileStore
import cn.evterel.app.feature.common.profile.data.DefaultProfileApi
import cn.evterel.app.feature.left.side.data.DefaultLeftSideApi
import cn.evterel.app.feature.left.side.data.DefaultLeftSideRepository
import cn.evterel.app.feature.left.side.vm.LeftSideRenameVM
import cn.evterel.app.feature.left.side.vm.LeftSideVM
import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import cn.evterel.app.foundation.sse.ControlStreamService
import cn.evterel.app.foundation.uibase.theme.DarkThemeMode
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import newhome.AppContextHolder
import newhome.AppTheme
import newhome.ComposeHost
import newhome.DefaultAppNavigator
import newhome.DevServerFixture
import newhome.EditComposerStateSource
import newhome.IdentityScopeRegistry
import newhome.LeftSideApi
import newhome.LocalAppNavigator
import newhome.ProjectSessionRepository
import newhome.ResolvedIdentity
import newhome.ScreenNodes.await
import newhome.ScreenNodes.idle
import newhome.ScreenNodes.tapText
import newhome.ScreenNodes.texts
import newhome.TestSession
import newhome.TransmitSession
import newhome.SessionUserInfo
import newhome.UserSessionProvider
import newhome.WorkspaceEnvelope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The drawer lists the signed-in user's chats from the server, and a tap on one opens it. Its own
 * sandbox (instrumentedPackages) keeps the per-process VIP guide store, which the drawer's VM
 * starts, apart from the other tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp", instrumentedPackages = ["cn.evterel.app.feature.left.side"])
class LeftSiderTest : DevServerFixture() {
    // The drawer's loading spinner runs an endless animation; under Robolectric each frame is served
    // at once, so the composition holds such loops back (as Compose's test rule does).
    private val host = ComposeHost()

    /**
     * A signed-in test session for user u; its account and login flows are kept alongside it.
     */
    private val session = TestSession(SessionUserInfo("u", "u", "1", "", "", "u", "", "", ""))
    private val account = session.accountFlow
    private val loggedIn = session.loggedInFlow
    /**
     * An identity source that never resolves an identity and emits no changes, handed to Koin as
     * EditComposerStateSource.
     */
    private val identity = object : EditComposerStateSource {
        override fun current(): ResolvedIdentity? = null
        override fun getChanges() = emptyFlow<ResolvedIdentity?>()
    }

    @After
    fun stop() {
        // Closing the host ends the composition that the test showed; @After runs it even when the
        // test fails.
        host.close()
    }

    @Test
    fun listsTheUsersChatsAndATapOpensOne() {
        // The Robolectric application is stored before the network context and the Koin graph are
        // set up below.
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        // Points the network layer at the dev server; the lambda reads server.baseUrl whenever it
        // is invoked.
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        // The created session is kept so that its id can be checked after the tap.
        val trip = server.state.createSession("", "Trip plan", 0)
        // The server stand-in has no project lists (the app names no endpoint for them): those
        // two answer "no projects".
        @Suppress("UNCHECKED_CAST")
        val none = Json.decodeFromString(
            WorkspaceEnvelope.WorkspaceEnvelopeSerializer.INSTANCE as KSerializer<WorkspaceEnvelope>,
            """{"errno":0,"data":{"projects":[],"total":0}}""",
        )
        // Delegates every call to DefaultLeftSideApi except the two project lists, which return
        // the decoded empty envelope.
        val api = object : LeftSideApi by DefaultLeftSideApi() {
            override suspend fun topProjects(offset: Int, size: Int) = ApiResult.ApiSuccess(none)
            override suspend fun projects(offset: Int, size: Int) = ApiResult.ApiSuccess(none)
        }
        // Starts Koin's global context; each single is built once, on its first get, and both view
        // models take their dependencies from this module.
        startKoin {
            modules(module {
                single<UserSessionProvider> { session }
                single<EditComposerStateSource> { identity }
                single { UserProfileStore(DefaultProfileApi()) }
                single { CopySessionEventChannel() }
                single { ControlStreamService(session) }
                single { IdentityScopeRegistry(get()) }
                // The repository wraps the partly stubbed api, so session lists still reach the
                // dev server.
                single<ProjectSessionRepository> { DefaultLeftSideRepository(api) }
                single { LeftSiderEventChannel() }
                single { VipGuideRepository() }
                viewModel { LeftSideVM(get(), get(), get()) }
                viewModel { LeftSideRenameVM(get()) }
            })
        }
        // Written by the drawer's onSessionOpen callback and read by the asserts after the await.
        var opened: TransmitSession? = null
        host.show {
            val navigator = DefaultAppNavigator(rememberNavController())
            // Provides the navigator through LocalAppNavigator and fixes the light theme.
            AppTheme(listOf(LocalAppNavigator provides navigator), DarkThemeMode.Light) {
                LeftSider(onSessionOpen = { opened = it })
            }
        }
        await { "Trip plan" in texts() }

        tapText("Trip plan")
        // Polls until the callback has fired, before the asserts dereference opened.
        await { opened != null }
        assertEquals(trip.id, opened!!.sessionId)
        assertEquals("Trip plan", opened!!.sessionName)
    }
}
