/*
 * Two tests against the dev server. The first builds LeftSideVM on a real repository whose API
 * answers the two project lists with an empty workspace, then loads. After that it adds a session
 * on the server, sends UPDATE on the event channel and waits for two sessions, newest first. The
 * second drives LeftSideRenameVM's create-project flow, with a connectivity shadow reporting an
 * internet-capable network, and checks the server's project and that the sheet closes. Only the
 * first test starts Koin, holding the session, identity, profile store, copy-session channel and
 * control stream.
 */
package cn.evterel.app.feature.left.side.vm

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import cn.evterel.app.feature.common.channel.copysession.CopySessionEventChannel
import cn.evterel.app.feature.common.channel.leftside.LeftSiderEventChannel
import cn.evterel.app.feature.common.privilege.VipGuideRepository
import cn.evterel.app.feature.common.profile.UserProfileStore
import cn.evterel.app.feature.common.profile.data.DefaultProfileApi
import cn.evterel.app.feature.left.side.data.DefaultLeftSideApi
import cn.evterel.app.feature.left.side.data.DefaultLeftSideRepository
import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import cn.evterel.app.foundation.sse.ControlStreamService
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import newhome.AppContextHolder
import newhome.DevServerFixture
import newhome.EditComposerStateSource
import newhome.LeftSideApi
import newhome.ResolvedIdentity
import newhome.ScreenNodes.awaitValue as await
import newhome.TestSession
import newhome.SessionUserInfo
import newhome.UserSessionProvider
import newhome.WorkspaceEnvelope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The drawer's VM lists the signed-in user's chats from the server and lists them again when the
 * side list is asked to refresh (Event.UPDATE); its create-project sheet creates the project there. Its own sandbox (instrumentedPackages) keeps the
 * per-process VIP guide store, which the VM starts, apart from the other tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["cn.evterel.app.feature.left.side.vm"])
class LeftSideVMTest : DevServerFixture() {
    /**
     * One TestSession backs the Koin binding and the two flows the test sets, so setting them
     * changes what the bound provider reports.
     */
    private val session = TestSession()
    private val account = session.accountFlow
    private val loggedIn = session.loggedInFlow
    /**
     * Reports no current identity and never changes.
     */
    private val identity = object : EditComposerStateSource {
        override fun current(): ResolvedIdentity? = null
        override fun getChanges() = emptyFlow<ResolvedIdentity?>()
    }

    @Test
    fun sessionsLoadFromTheServerAndReloadOnUpdate() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        startKoin {
            modules(module {
                single<UserSessionProvider> { session }
                single<EditComposerStateSource> { identity }
                single { UserProfileStore(DefaultProfileApi()) }
                single { CopySessionEventChannel() }
                single { ControlStreamService(session) }
            })
        }
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        // The account goes in before the logged-in flag turns true.
        account.value = SessionUserInfo("u", "u", "1", "", "", "u", "", "", "")
        loggedIn.value = true
        // Seeded before load, so the first fetch lists exactly one session.
        server.state.createSession("", "Trip plan", 0)
        // The server stand-in has no project lists: those two answer "no projects".
        @Suppress("UNCHECKED_CAST")
        val none = Json.decodeFromString(
            WorkspaceEnvelope.WorkspaceEnvelopeSerializer.INSTANCE as KSerializer<WorkspaceEnvelope>,
            """{"errno":0,"data":{"projects":[],"total":0}}""",
        )
        // Delegation keeps every other LeftSideApi call on the real HTTP API; only the two
        // project-list calls are replaced with the decoded empty envelope.
        val api = object : LeftSideApi by DefaultLeftSideApi() {
            override suspend fun topProjects(offset: Int, size: Int) = ApiResult.ApiSuccess(none)
            override suspend fun projects(offset: Int, size: Int) = ApiResult.ApiSuccess(none)
        }
        val channel = LeftSiderEventChannel()
        val vm = LeftSideVM(DefaultLeftSideRepository(api), channel, VipGuideRepository())

        // load starts the fetch; await polls until exactly one session is listed.
        vm.load()
        await { vm.sessionGroupState.value.sessions.takeIf { it.size == 1 } }
        // The replaced project lists raise no error either.
        assertEquals(null, vm.overlayState.value.error)

        // A chat made elsewhere shows once the side list is asked to refresh, newest first.
        server.state.createSession("", "Budget", 0)
        // The VM is given this channel; UPDATE makes it list again, and the await waits for the
        // count to reach two.
        channel.send(LeftSiderEventChannel.Event.UPDATE)
        val sessions = await { vm.sessionGroupState.value.sessions.takeIf { it.size == 2 } }
        // "Budget" was created after "Trip plan", so it comes first.
        assertEquals(listOf("Budget", "Trip plan"), sessions.map { it.title })
    }

    @Test
    fun aProjectMadeInTheDrawerIsCreatedOnTheServer() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.application = app
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        // The sheet checks for a network that reaches the internet before it sends.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // The capability goes on the active network, which is the one the sheet's check can see.
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        // Needs no Koin, only the repository.
        val vm = LeftSideRenameVM(DefaultLeftSideRepository(DefaultLeftSideApi()))
        var created = false
        // The callback flips the flag that the await below polls; takeIf gives null while it is
        // false.
        vm.onProjectCreated = { created = true }

        // The name has spaces around it, and the server ends up with "Trip", so it is trimmed
        // before it is sent.
        vm.openCreateProject(" Trip ")
        vm.confirm()
        await { created.takeIf { it } }

        assertEquals(listOf("Trip"), server.state.projects.values.map { it.name })
        // A null mode after the project is created means the sheet has closed.
        assertEquals(null, vm.uiState.value.mode)
    }
}
