package cn.evterel.app.feature.common.webview

import android.app.Application
import androidx.compose.material3.Text
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import newhome.AppNavigator
import newhome.ComposeHost
import newhome.DefaultAppNavigator
import newhome.FullScreenWebViewArgs
import newhome.FullScreenWebViewRoute
import newhome.appScreens
import newhome.fullScreenWebViewRoute
import newhome.ScreenNodes.idle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A link the app opens in the full-screen web view (fullScreenWebViewRoute, as schema links and the
 * library's help pages build it) reaches the route the app registers: its entry hands the web-view
 * host a FullScreen session for that URL, and the session's back returns to the page before.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GenflowWebViewRoutesTest {
    private val host = ComposeHost()

    @After
    fun stop() {
        WebViewSessionRegistry.sessions.clear()
        idle()
        host.close()
    }

    @Test
    fun theFullScreenRouteRegistersItsSessionAndGoesBack() {
        lateinit var navigator: AppNavigator
        host.show {
            navigator = DefaultAppNavigator(rememberNavController())
            NavHost(navigator.navController, startDestination = "start") {
                composable("start") { Text("start page") }
                appScreens(navigator)
            }
        }
        idle()

        navigator.navigate(fullScreenWebViewRoute(FullScreenWebViewArgs("https://example.com/help", "help", "", true)))
        idle()
        val entry = navigator.navController.currentBackStackEntry!!
        assertTrue(entry.destination.route!!.startsWith(FullScreenWebViewRoute.ROUTE))
        val spec = WebViewSessionRegistry.sessions[entry.id] as WebViewSessionSpec.FullScreen
        assertEquals("https://example.com/help", spec.url)
        assertEquals("help", spec.id)
        assertTrue(spec.transparentContainer)

        spec.onBack.invoke()
        idle()
        assertEquals("start", navigator.navController.currentDestination?.route)
    }
}
