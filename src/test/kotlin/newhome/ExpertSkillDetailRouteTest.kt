/*
 * Checks that the expert-skill detail route survives a real navigation round trip. Its route
 * pattern and argument list are registered in a Compose nav graph, the args are sent through
 * DefaultAppNavigator, and routeArgs must read the same args back from the resulting back-stack
 * entry.
 */
package newhome

import android.app.Application
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExpertSkillDetailRouteTest {
    @Test
    fun theDetailRouteOpensWithItsArgumentsAndReadsThemBack() {
        val controller = NavHostController(RuntimeEnvironment.getApplication())
        // The composable destinations below look up a ComposeNavigator in this provider, so it has
        // to be added before the graph is built.
        controller.navigatorProvider.addNavigator(ComposeNavigator())
        val detail = ExpertSkillDetailRoute.INSTANCE
        controller.graph = controller.createGraph(startDestination = "home") {
            composable("home") {}
            composable(route = detail.routePattern(), arguments = detail.navArguments()) {}
        }
        // The from value holds a space and an ampersand, so the equality check at the end only
        // passes if these characters survive being put into the route and read back.
        val args = ExpertSkillDetailArgs(skillId = 42L, tab = "market", from = "search & ai")

        navigate(DefaultAppNavigator(controller), detail, args)

        val entry = controller.currentBackStackEntry!!
        assertEquals(detail.routePattern(), entry.destination.route)
        assertEquals(args, entry.routeArgs(detail))
    }
}
