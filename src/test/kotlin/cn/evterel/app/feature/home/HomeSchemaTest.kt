/*
 * Receives a type 100 share link as a raw URI and follows it through to a copied conversation and
 * a return home. The test registers the share module and the session, control stream, copy channel
 * and auth singletons in Koin. It creates a shared conversation on the dev server and sets up a
 * navigator that is on a web page above home. After dispatching the link it pumps the main looper
 * until the copy coordinator reports SessionReady, then checks the copied messages, the session
 * state and the back stack.
 */
package cn.evterel.app.feature.home

import android.app.Application
import android.os.Looper
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import cn.evterel.app.feature.common.channel.copysession.CopySessionEventChannel
import cn.evterel.app.feature.common.share.ShareModule
import cn.evterel.app.feature.common.share.copysession.SessionState
import cn.evterel.app.feature.common.share.copysession.ShareSessionCopyCoordinator
import cn.evterel.app.feature.splash.PrivacyConsentManager
import cn.evterel.app.foundation.network.NetworkContext
import cn.evterel.app.foundation.sse.ControlStreamService
import cn.evterel.app.shared.schema.SchemaDispatchResult
import newhome.AuthManager
import newhome.DefaultAppNavigator
import newhome.DevServerFixture
import newhome.NavigatorHolder
import newhome.SchemaLinkDispatcher
import newhome.SessionExpiryAuthManager
import newhome.TestUser
import newhome.ShareModuleFactory
import newhome.TestSession
import newhome.UserSessionProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A share link (type 100) received as the app receives links: the shared conversation named by the
// landing page's /share/ segment is copied into a new chat, and the app goes back to home.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeSchemaTest : DevServerFixture() {

    @After
    fun tearDown() {
        // Clears the navigator set as a global holder's current one, so later tests do not reach
        // this controller.
        NavigatorHolder.INSTANCE.clearNavigator(null)
    }

    @Test
    fun aShareLinkCopiesTheSharedConversationAndReturnsHome() {
        // One signed-in session serves as the provider, the control stream's session and the
        // subject of the expiry check below.
        val signedIn = TestSession(TestUser)
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        startKoin {
            modules(
                ShareModuleFactory.toDefinition(ShareModule()),
                module {
                    single<UserSessionProvider> { signedIn }
                    single { ControlStreamService(signedIn) }
                    single { CopySessionEventChannel() }
                    single<AuthManager> { SessionExpiryAuthManager() }
                },
            )
        }
        // The conversation to be shared: two messages, reachable on the server under share id
        // share-9.
        val shared = server.state.createSession("", "Trip plan", 0)
        server.state.addMessage(shared, "user", "plan a trip")
        server.state.addMessage(shared, "assistant", "here is a plan")
        server.state.shares["share-9"] = shared.id
        // A home-then-web back stack, so returning home shows up as the web entry being popped.
        val controller = NavHostController(RuntimeEnvironment.getApplication())
        controller.navigatorProvider.addNavigator(ComposeNavigator())
        controller.graph = controller.createGraph(startDestination = "home") {
            composable("home") {}
            composable("web") {}
        }
        controller.navigate("web")
        NavigatorHolder.INSTANCE.setNavigator(DefaultAppNavigator(controller))
        PrivacyConsentManager.markStartupReady()
        // Marked expired before the dispatch; the test expects signedIn not to be expired by the
        // end.
        UserSessionProvider.markExpired()

        // The landing parameter decodes to a portal URL whose path ends in /share/share-9 with a
        // query after it; only that path segment names the share.
        val result = SchemaLinkDispatcher.dispatchRawUri(
            "sampleapp://sampleapp.example/home?type=100&landing=https%3A%2F%2Fportal.example%2Fshare%2Fshare-9%3Fx%3D1",
        )
        val coordinator = KoinPlatform.getKoin().get<ShareSessionCopyCoordinator>()
        val end = System.currentTimeMillis() + 10_000
        // Pumps the main looper for up to ten seconds until the coordinator reports that the copy
        // is ready.
        while (coordinator.state.value !is SessionState.SessionReady && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // The dispatch itself navigates nowhere; the return home is checked on the controller
        // below.
        assertEquals(SchemaDispatchResult.NoNavigation, result)
        assertFalse(signedIn.expiredState.value)
        // The most recently stored session is taken to be the copy.
        val copy = server.state.sessions.values.last()
        assertEquals(listOf("plan a trip", "here is a plan"), copy.messages.map { it.text })
        assertEquals(SessionState.SessionReady(shared.id, copy.id), coordinator.state.value)
        assertEquals("home", controller.currentDestination?.route)
        // Checks the whole back stack, so the web entry must be gone and not just covered.
        assertFalse(controller.currentBackStack.value.any { it.destination.route == "web" })
    }
}
