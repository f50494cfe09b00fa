/*
 * Drives the real drawer composable inside a test NavHost that also holds the app's screens,
 * against a DevServer seeded with enterprise 42 and one applying member. Koin supplies the
 * enterprise module plus hand-built singles for the session, the identity store and the drawer's
 * other needs, and the red dot repository wraps the app's API so it can flag its answer. The test
 * waits on that flag, taps the message center entry and approves the request, then opens the
 * handled tab by route. stop() tears down the host, the scope, the server and Koin in that order.
 */
package cn.evterel.app.feature.enterprise.view

import android.app.Application
import androidx.compose.material3.Text
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import cn.evterel.app.devserver.DevEnterprise
import cn.evterel.app.devserver.DevMember
import cn.evterel.app.devserver.DevServer
import cn.evterel.app.devserver.EnterpriseRoutes
import cn.evterel.app.feature.common.channel.copysession.CopySessionEventChannel
import cn.evterel.app.feature.common.channel.leftside.LeftSiderEventChannel
import cn.evterel.app.feature.common.privilege.VipGuideRepository
import cn.evterel.app.feature.common.profile.UserProfileStore
import cn.evterel.app.feature.common.profile.data.DefaultProfileApi
import cn.evterel.app.feature.enterprise.EnterpriseModule
import cn.evterel.app.feature.enterprise.data.DefaultEnterpriseRedDotApi
import cn.evterel.app.feature.enterprise.data.EnterpriseIdentityPreferences
import cn.evterel.app.feature.enterprise.data.EnterpriseIdentityRepository
import cn.evterel.app.feature.enterprise.identity.EnterpriseIdentityCoordinator
import cn.evterel.app.feature.enterprise.identity.EnterpriseIdentityStore
import cn.evterel.app.feature.left.side.data.DefaultLeftSideApi
import cn.evterel.app.feature.left.side.data.DefaultLeftSideRepository
import cn.evterel.app.feature.left.side.vm.LeftSideRenameVM
import cn.evterel.app.feature.left.side.vm.LeftSideVM
import cn.evterel.app.foundation.account.AccountSessionKey
import cn.evterel.app.foundation.network.NetworkContext
import cn.evterel.app.foundation.sse.ControlStreamService
import cn.evterel.app.foundation.uibase.theme.DarkThemeMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import newhome.AccountSession
import newhome.AppContextHolder
import newhome.AppTheme
import newhome.ComposeHost
import newhome.DefaultAppNavigator
import newhome.DropTarget
import newhome.EditComposerStateSource
import newhome.EnterpriseModuleFactory
import newhome.EnterpriseStrings
import newhome.FeatureLeftSideStrings2
import newhome.HomeLeftSider
import newhome.IdentityScopeRegistry
import newhome.IdentityStateSource
import newhome.LocalAppNavigator
import newhome.MessageCenterArgs
import newhome.MessageCenterRoute
import newhome.NavRoutes
import newhome.ProjectSessionRepository
import newhome.RedDotRepository
import newhome.Res
import newhome.ResolvedIdentity
import newhome.ScreenNodes.await
import newhome.ScreenNodes.idle
import newhome.ScreenNodes.tapText
import newhome.ScreenNodes.texts
import newhome.TestSession
import newhome.SessionUserInfo
import newhome.UserSessionProvider
import newhome.appScreens
import newhome.defaultSettings
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The drawer of an enterprise's super admin: a join request made since the admin last looked shows the message
 * center's red dot (reddot/detail); its entry clears the dot (reddot/clear) and opens the message center, whose
 * approve lets the applicant in (auditinfo); opened on its handled tab, it lists the request as approved. Its own
 * sandbox keeps the drawer's per-process stores apart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp", instrumentedPackages = ["cn.evterel.app.enterprise.messagecenter"])
class EnterpriseMessageCenterTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own DevServer and
     * ComposeHost, and stop() shuts both down.
     */
    private val server = DevServer.start()
    private val host = ComposeHost()
    /**
     * Runs the identity store's coroutines; the SupervisorJob keeps one failed child from
     * cancelling the rest, and stop() cancels the whole scope.
     */
    private val storeScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun stop() {
        // The host is closed first so no composable keeps calling the store or the server while
        // they are torn down; idle() then drains what the cancelled work posted to the main
        // looper, and stopKoin() comes late so the next test can start Koin again.
        host.close()
        storeScope.cancel()
        idle()
        server.stop()
        stopKoin()
        AppContextHolder.application = null
    }

    @Test
    fun redDotShowsANewRequestAndTheMessageCenterApprovesIt() {
        // The application holder and the base URL must be set before the store or any API makes a
        // request, so that requests reach the DevServer.
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        server.state.enterprises[42L] = DevEnterprise("Acme", "Team", 0L, seatTotal = 5, seatLeft = 3, superAdmin = true)
        // Stamping the request with the current time in seconds makes it newer than the admin's
        // last look, which the red dot needs in order to show.
        server.state.members += DevMember(3, "Cy", status = EnterpriseRoutes.STATUS_APPLYING).apply { applied = System.currentTimeMillis() / 1000 }
        // The session carries 101, the same account key used below for the preferences and the
        // store.
        val session = TestSession(SessionUserInfo("u", "u", "101", "", "", "u", "", "", ""))
        val preferences = EnterpriseIdentityPreferences(defaultSettings())
        val store = EnterpriseIdentityStore(EnterpriseIdentityRepository(), preferences, IdentityStateSource { emptyFlow() }, storeScope)
        // Blocking here leaves the store restored to enterprise 42 before Koin hands it out and
        // before anything is composed.
        runBlocking {
            preferences.write("101", DropTarget.Team("42"))
            store.restoreAccount(AccountSessionKey("101"))
        }
        val redDots = DefaultEnterpriseRedDotApi()
        var dotShown = false
        // An identity source with no current identity that never changes.
        val identity = object : EditComposerStateSource {
            override fun current(): ResolvedIdentity? = null
            override fun getChanges() = emptyFlow<ResolvedIdentity?>()
        }
        startKoin {
            modules(
                EnterpriseModuleFactory.toDefinition(EnterpriseModule()),
                module {
                    single { store }
                    single { EnterpriseIdentityCoordinator(store, EnterpriseIdentityRepository()) }
                    // The session is bound as UserSessionProvider for the definitions that ask for
                    // it, and ControlStreamService takes it directly.
                    single<UserSessionProvider> { session }
                    single { AccountSession(get()) }
                    // The app's red dot API, noting its answer so the test taps only once it is known.
                    single<RedDotRepository> {
                        // Kotlin delegation forwards every other member to redDots unchanged, so
                        // only hasRedDot is intercepted.
                        object : RedDotRepository by redDots {
                            override suspend fun hasRedDot(id: Long): Any? = redDots.hasRedDot(id).also { dotShown = it }
                        }
                    }
                    single<EditComposerStateSource> { identity }
                    single { UserProfileStore(DefaultProfileApi()) }
                    single { CopySessionEventChannel() }
                    single { ControlStreamService(session) }
                    single { IdentityScopeRegistry(get()) }
                    single<ProjectSessionRepository> { DefaultLeftSideRepository(DefaultLeftSideApi()) }
                    single { LeftSiderEventChannel() }
                    single { VipGuideRepository() }
                    viewModel { LeftSideVM(get(), get(), get()) }
                    viewModel { LeftSideRenameVM(get()) }
                },
            )
        }
        lateinit var navigator: DefaultAppNavigator
        // The navigator can only be built inside composition, because rememberNavController needs
        // it. It is therefore assigned here and used later by NavRoutes.navigate.
        host.show {
            navigator = DefaultAppNavigator(rememberNavController())
            AppTheme(listOf(LocalAppNavigator provides navigator), DarkThemeMode.Light) {
                // The drawer is the start destination, with every callback a no-op. appScreens
                // adds the app's routes to the same graph, so the routes opened from the drawer
                // and MessageCenterRoute resolve.
                NavHost(navigator.navController, startDestination = "drawer") {
                    composable("drawer") {
                        HomeLeftSider(true, {}, {}, {}, {}, {}, {}, {}, {}, { _, _ -> })
                        Text("drawer")
                    }
                    appScreens(navigator)
                }
            }
        }
        fun text(resource: StringResource) = runBlocking { getString(resource) }
        // Waits until hasRedDot has answered true, so the entry is tapped while the dot is shown.
        await { dotShown }

        tapText(text(FeatureLeftSideStrings2.getMessageCenter(Res.string)))
        // A positive redDotClearedAt shows that opening the entry cleared the dot on the server.
        await { "Cy" in texts() && server.state.enterprises.getValue(42L).redDotClearedAt > 0 }
        tapText(text(EnterpriseStrings.getMessageActionApprove(Res.string)))
        // Before the handled tab is opened, the applicant's status must become 2 on the server and
        // the row must leave the pending list.
        await { server.state.members.single { it.uk == 3L }.status == 2 && "Cy" !in texts() }
        // Opened on its handled tab (the route's tab argument), the page lists the approved request.
        NavRoutes.navigate(navigator, MessageCenterRoute, MessageCenterArgs("handled"))
        // The approved label must appear beside Cy on the handled tab.
        await { "Cy" in texts() && text(EnterpriseStrings.getMessageStatusApproved(Res.string)) in texts() }
    }
}
