/*
 * Builds the debug tools' demo section of the nav graph: a base route that lists demo
 * destinations, plus the demo graphs that the other builder extensions add. The list screen reads
 * the controller's graph, keeps each route that contains "demo" apart from its own, sorts them and
 * navigates to the one tapped. A demo route added to the same graph therefore shows up without
 * being listed by hand.
 */
package cn.evterel.app.feature.debugtools.demo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import newhome.LocalAppNavigator
import cn.evterel.app.feature.edit.addToNavGraph
import newhome.addWebAppPreviewRoute
import newhome.playerDemoGraph
import newhome.register

private const val DemoBaseRoute = "router/demo/base"

/**
 * The debug tools' demo screens. "router/demo/base" (opened from home's debug entry) lists every
 * destination of the nav graph whose route names a demo ("router/demo/...", "edit_mixed_attachment_demo"),
 * so each demo registered here shows there.
 */
fun NavGraphBuilder.allDemoScreen() {
    composable(DemoBaseRoute) {
        DemoBaseScreen()
    }
    addToNavGraph()
    addWebAppPreviewRoute()
    register()
    playerDemoGraph()
}

@Composable
private fun DemoBaseScreen() {
    val navController = LocalAppNavigator.current.navController
    // Keyed on the graph object, so the list is rebuilt only when a new graph is set. Iterating a
    // NavGraph yields only its direct children, so a route inside a nested graph is listed only if
    // that graph's own route contains "demo". Destinations without a route are dropped.
    val routes = remember(navController.graph) {
        navController.graph.mapNotNull { it.route }
            .filter { "demo" in it && it != DemoBaseRoute }
            .sorted()
    }
    Surface(modifier = Modifier.fillMaxSize()) {
        LazyColumn(modifier = Modifier.fillMaxSize().safeDrawingPadding()) {
            // Labels drop the "router/demo/" prefix, so "router/demo/foo" shows as "foo". Routes
            // without that prefix, such as "edit_mixed_attachment_demo", show whole.
            items(routes) { route ->
                Text(
                    text = route.removePrefix("router/demo/"),
                    modifier = Modifier.fillMaxWidth().clickable { navController.navigate(route) }.padding(16.dp),
                )
            }
        }
    }
}
